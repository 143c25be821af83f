// Stand-in for Android Compose's RememberObserver (no registry here serves Compose).
package unnamed;

/** A remembered value that is told when it leaves the composition (Subscriptions.registry). */
public interface Subscription {
}
