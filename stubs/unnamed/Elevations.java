package unnamed;

/** Stand-in for Android Compose material3's DividerDefaults.Thickness (1 dp). */
public final class Elevations {
    public static final float DEFAULT = 1.0F;

    private Elevations() {
    }
}
