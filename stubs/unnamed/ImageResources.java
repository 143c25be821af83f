package unnamed;

/**
 * Stand-in for Android Compose's updateChangedFlags (RecomposeScopeImpl), under the merged name
 * the code calls: for a restart with the captured $changed, each argument marked Different
 * becomes Same (the replayed arguments are the ones stored), Static and Same stay.
 */
public final class ImageResources {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private ImageResources() {
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }

    /**
     * The app's own install rule, merged into this class: the release is worth installing over
     * the installed module when its version code is higher, or, at the same code, when the
     * installed package is still the confirmed install of another variant name. A release without
     * a version is never offered.
     */
    public static boolean canInstall(Release release, InstalledModule installed, String name, ConfirmedInstallRecord confirmed) {
        if (release.version == null) {
            return false;
        }
        if (release.version.code != installed.versionCode) {
            return release.version.code > installed.versionCode;
        }
        return confirmed != null && confirmed.matches(installed) && name != null && !name.equals(confirmed.version);
    }

    private static VectorIcon visibleIcon;

    /** Stand-in for material-icons' Outlined.Visibility (its name only; this host draws no paths). */
    public static VectorIcon restoreIcon() {
        if (visibleIcon == null) {
            visibleIcon = new VectorIconBuilder("Outlined.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return visibleIcon;
    }

    /** The Outlined.Translate vector, built on first use by its caller and kept here. */
    public static VectorIcon translateIcon;

    /** The app's one-line choice row (R8-merged under this name); a click runs onClick. */
    public static void textRow(String text, boolean selected, Clock onClick, ComposableStep modifier, ComposeScope composer, int changed) {
        SelectableRows.row(modifier, selected, onClick, text, null, composer);
    }

    /** The cached Filled.Science vector, built by its first reader (PlaybackControls). */
    public static VectorIcon scienceIcon;

    private static VectorIcon repeatOnIcon;

    /** Stand-in for material-icons' Filled.RepeatOn (its name only). */
    public static VectorIcon getRepeatAllIcon() {
        if (repeatOnIcon == null) {
            repeatOnIcon = VectorIcons.named("Filled.RepeatOn");
        }
        return repeatOnIcon;
    }

    /** painterResource(id): the drawable of the resource id, from the composition's context. */
    public static ResourcePainter painterResource(int id, ComposeScope composer) {
        // Loads any drawable through Context.getDrawable, whereas Compose's painterResource
        // accepts only vector XML and raster image resources and builds its own painter from them.
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LocalContext);
        return new ResourcePainter(id, context.getDrawable(id));
    }
}
