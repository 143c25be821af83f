package unnamed;

/** Stand-in for the section layout: a column of the header, the content and the label below it. */
public final class SectionLayout {
    private SectionLayout() {
    }

    public static void render(ComposableBlock header, String title, SectionStyle style, Callback2 content, SectionAlign align, ComposableBlock label, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, SizeModifiers.FULL_WIDTH, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            header.invoke(c, 0);
            if (content != null) {
                content.invoke(c, 0);
            }
            label.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
