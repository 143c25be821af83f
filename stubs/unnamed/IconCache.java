package unnamed;

/**
 * Stand-in for material-icons' lazily built icons the module card uses (their names only; this
 * host draws no paths): Outlined.Schedule (built by the card itself into schedule) and the
 * trailing KeyboardArrowRight.
 */
public final class IconCache {
    public static VectorIcon schedule;
    private static VectorIcon trailing;

    private IconCache() {
    }

    public static VectorIcon trailingIcon() {
        if (trailing == null) {
            trailing = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96).build();
        }
        return trailing;
    }
}
