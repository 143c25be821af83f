package unnamed;

import android.util.Log;

/** R8-merged holder of logging helpers; report logs a warning made of a message and a value. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void report(Object value, String message) {
        Log.w(TAG, message + value);
    }

    /** Logs that a when over an enum met a value none of its branches names. */
    public static void noMatchingBranch() {
        Log.w(TAG, "no matching branch");
    }

    /** Kotlin's NoWhenBranchMatchedException: a when over an enum met a value none of its branches names. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's require(false) { message }: throws IllegalArgumentException with the message. */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's KotlinNothingValueException, after a call typed Nothing returned. */
    public static void abort() {
        throw new kotlin.KotlinNothingValueException();
    }
}
