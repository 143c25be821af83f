/*
 * Static helpers for UI code: formatSize renders byte counts in binary units, and composableLambda
 * delegates to ComposableLambdas.remember with the caller's composer.
 */
package unnamed;

import java.util.Locale;

/** R8-merged holder; the member here formats byte counts for the screens and notifications. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * A byte count in the largest unit (B, KB, MB, GB, TB, steps of 1024) that keeps it at least 1,
     * with one decimal from KB on: 1536 gives "1.5 KB". Zero or less gives zeroText. mask is the
     * default-argument mask of the call; every argument given here is used.
     */
    public static String formatSize(int mask, long bytes, String zeroText) {
        if (bytes <= 0L) {
            return zeroText;
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        // Division stops at TB, so 1024^5 bytes gives "1024.0 TB", while 1048576 divides twice to
        // "1.0 MB".
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        if (unit == 0) {
            // Plain bytes print as the integer count with no decimal: 1023 gives "1023 B".
            return bytes + " B";
        }
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** A remembered composable lambda under key wrapping block (rebuilt content keeps its slot). */
    public static ComposableBlock composableLambda(int key, Object block, ComposeScope composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
