// Stand-in for Android Compose material's TextFieldColors (no registry here serves Compose).
package unnamed;

/** The colours of a text field; the stand-in draws no colours, so it holds none. */
public final class FieldStyle {
    public static final FieldStyle DEFAULT = new FieldStyle();

    private FieldStyle() {
    }
}
