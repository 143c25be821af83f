package unnamed;

/**
 * Invented name for a boxed kotlin.Result: the value, or a Failure holding the exception instead
 * (as runCatching returns it).
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
