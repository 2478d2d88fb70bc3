// Stand-in for a dependency that an SDK component is built with.
package dependencies;

public final class ComponentDependency {
}
