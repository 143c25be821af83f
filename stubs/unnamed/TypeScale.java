package unnamed;

/** Stand-in for Android Compose material3's Typography, as the theme provides it (this host's Text takes no style from it). */
public final class TypeScale {
    public TypeScale() {
    }
}
