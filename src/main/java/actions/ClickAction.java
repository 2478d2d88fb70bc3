/*
 * A single no-argument action; the test shows ClickHandler kind 3 calling execute.
 */
package actions;

public interface ClickAction {
    void execute();
}
