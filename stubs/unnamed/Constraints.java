package unnamed;

/** Stand-in: a shared default spec the Compose defaults hold (Constraints.DEFAULT). */
public final class Constraints {
    public static final Constraints DEFAULT = new Constraints();

    /**
     * As a text field's layout result proxy holds it: the text's last layout (a LayoutResult), or
     * null before the text is laid out.
     */
    public Object layoutResult;
}
