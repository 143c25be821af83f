package unnamed;

/** Stand-in for material-icons' Outlined.Delete (its name only; this host draws no paths). */
public final class ActionIcons {
    private static VectorIcon delete;

    private ActionIcons() {
    }

    public static VectorIcon dangerIcon() {
        if (delete == null) {
            delete = new VectorIconBuilder("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return delete;
    }
}
