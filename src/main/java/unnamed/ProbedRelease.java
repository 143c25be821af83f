/*
 * Wraps one string: the value a picked release stores, with nothing else attached.
 */
package unnamed;

/** One release found by probing, offered in the detail's release picker; value is what picking it stores. */
public final class ProbedRelease {
    public final String value;

    public ProbedRelease(String value) {
        this.value = value;
    }
}
