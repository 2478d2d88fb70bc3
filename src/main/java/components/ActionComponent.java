/*
 * A single no-argument action; the test shows ClickHandler kind 2 calling performAction.
 */
package components;

public interface ActionComponent {
    void performAction();
}
