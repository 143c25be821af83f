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

    /** kotlin.Result's exceptionOrNull over a boxed outcome: the Failure's throwable, else null. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure ? ((Failure) outcome).exception : null;
    }
}
