/*
 * Exposes a pair and checks two values against it with equals, position by position.
 */
package unnamed;

public interface PairMatcher {

    Object getFirst();

    Object getSecond();

    default boolean matches(Object first, Object second) {
        // The given values are the receivers of equals, so a null first or second throws
        // NullPointerException.
        return first.equals(getFirst()) && second.equals(getSecond());
    }
}
