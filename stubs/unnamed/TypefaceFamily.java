// Stand-in for Android Compose's FontFamily, which no registry here serves; only the generic
// monospace family is used.
package unnamed;

public abstract class TypefaceFamily {
    public static final GenericTypefaceFamily monospace = new GenericTypefaceFamily("monospace");
}
