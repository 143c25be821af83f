package unnamed;

/** Stand-in for Android Compose's TextDecoration; PRESET is Underline, the style of links. */
public final class Decoration {
    public static final Decoration PRESET = new Decoration("Underline");

    public final String name;

    private Decoration(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextDecoration." + name;
    }
}
