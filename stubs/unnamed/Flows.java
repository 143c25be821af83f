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
}
