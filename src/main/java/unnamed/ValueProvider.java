/*
 * A ValueSource that also returns its current value through a no-argument get.
 */
package unnamed;

public interface ValueProvider extends ValueSource {
    Object get();
}
