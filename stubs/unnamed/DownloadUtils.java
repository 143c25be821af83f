package unnamed;

import kotlinx.coroutines.JobKt;

/** Thin hand-ons a download body calls: kotlinx's ensureActive and a Content-Range start. */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    /** kotlinx.coroutines' CoroutineContext.ensureActive: throws once the job is cancelled. */
    public static void ensureActive(JobContext context) {
        if (context != null) {
            JobKt.ensureActive(context.context);
        }
    }

    /**
     * The first byte of a Content-Range header ("bytes 100-199/500" gives 100); null when the
     * header is missing or not of that form.
     */
    public static Long parseRangeStart(String contentRange) {
        if (contentRange == null) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*bytes\\s+(\\d+)-\\d+/(\\d+|\\*)\\s*$", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(contentRange);
        return m.matches() ? kotlin.text.StringsKt.toLongOrNull(m.group(1)) : null;
    }
}
