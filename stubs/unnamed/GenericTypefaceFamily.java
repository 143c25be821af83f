// Stand-in for Android Compose's GenericFontFamily (a font family known by its name, such as
// "monospace"), which no registry here serves.
package unnamed;

public final class GenericTypefaceFamily extends TypefaceFamily {
    public final String name;

    public GenericTypefaceFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
