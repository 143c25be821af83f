// Stand-in for Android Compose's snapshot apply observer as a composition registers it.
package unnamed;

public interface ChangeObserver extends Completion {
}
