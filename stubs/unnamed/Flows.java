package unnamed;

/**
 * R8-merged holder; changedFlags is Android Compose's updateChangedFlags (as ImageResources'),
 * under the name the restart blocks call.
 */
public final class Flows {
    private Flows() {
    }

    public static int changedFlags(int flags) {
        return ImageResources.updateChangedFlags(flags);
    }

    /** Cache of the Filled.Share icon, built by the first screen that shows it. */
    public static VectorIcon shareIcon;

    /** Saver(save, restore), as rememberSaveable takes it (the saver kind of LayoutNodeHolder). */
    public static LayoutNodeHolder create(Object save, Object restore) {
        return new LayoutNodeHolder(save, restore, (byte) 15);
    }
}
