// Stand-in for the SDK's provider of an instance.
package inject;

public interface InstanceProvider {
    Object get();
}
