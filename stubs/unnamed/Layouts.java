package unnamed;

/** Job making, handed on to kotlinx.coroutines. */
public final class Layouts {
    private Layouts() {
    }

    /** kotlinx's Job(): a new active job with no parent. */
    public static ParentJob newJob() {
        return new ParentJob(null);
    }
}
