/*
 * Exposes Constraints.DEFAULT as a shared static default spec.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Constraints defaultSpec = Constraints.DEFAULT;
}
