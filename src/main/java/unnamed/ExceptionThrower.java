/*
 * Static helpers that build an exception message by appending their arguments, in parameter order,
 * to a prefix string and then throw; each is declared void but never returns normally. Instances
 * act as a FeatureFlag that is always disabled and as a DoubleOperator that returns its input
 * unchanged; kind is stored but not read here.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionThrower implements FeatureFlag, DoubleOperator {
    public static final int ZERO = 0;
    public final byte kind;

    public ExceptionThrower(byte kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message is str, i, obj, i3, then ")." in that order: with str "Index ", i 5, obj " out
     * of bounds for length " and i3 3, it reads "Index 5 out of bounds for length 3).".
     */
    public static void throwIndexOutOfBounds(int i, int i3, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i3);
        sb.append(").");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The only helper whose checked exception is declared in its throws clause.
     */
    public static void throwChecked(String str) throws CheckedException {
        throw new CheckedException(str);
    }

    public static void throwIllegalStateWithInt(String str, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithThree(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The last argument is appended as a single char, so 46 adds '.'.
     */
    public static void throwIllegalArgumentWithChar(String str, Object obj, Object obj2, Object obj3, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The given throwable is kept as the cause of the RuntimeException.
     */
    public static void throwRuntime(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new RuntimeException(sb.toString(), th);
    }

    /**
     * Appends to the caller's own builder, so that StringBuilder holds the full message
     * afterwards.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithThree(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateTrimmed(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * The IOException is caught at once and passed through sneakyThrow, so it leaves this method
     * without a throws clause; any Throwable raised while building the message takes the same
     * path.
     */
    public static void throwIoError(Object obj, String str) {
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            throw new IOException(sb.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final double apply(double d) {
        return d;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
