package unnamed;

/** R8-merged holder of the message a screen shows for a failed load. */
public final class LoadErrors {
    private LoadErrors() {
    }

    /**
     * The message a screen shows for a failed load: the failure's own message, or the screen's
     * string resId when it has none.
     */
    public static String messageOf(Throwable e, android.content.Context context, int resId) {
        String message = e.getMessage();
        return message != null && !message.trim().isEmpty() ? message : context.getString(resId);
    }
}
