package unnamed;

/** Stand-in for Android Compose's text layout result as a selection reads it: the laid-out paragraph's text. */
public class LayoutSource {
    public Paragraph paragraph;

    public LayoutSource(String text) {
        this.paragraph = new Paragraph(new Layout(text));
    }

    public static final class Paragraph {
        public final Layout layout;

        public Paragraph(Layout layout) {
            this.layout = layout;
        }
    }

    public static final class Layout {
        public final String text;

        public Layout(String text) {
            this.text = text;
        }
    }
}
