package unnamed;

/** Stand-in for the Compose runtime's ComposeNodeLifecycleCallback (a node released with its slot). */
public interface NodeReleasable {
}
