// Stand-in for Android Compose's ComposeNodeLifecycleCallback (no registry here serves Compose).
package unnamed;

/** A node told when the slot holding it is released (Subscriptions.attach). */
public interface Listener {
}
