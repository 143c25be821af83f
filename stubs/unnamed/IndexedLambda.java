package unnamed;

import android.text.Html;

/**
 * Stand-in for Android Compose's AnnotatedString.fromHtml(html, linkStyles) as the README's inline
 * converter (tag 20) calls it: the HTML's text without its tags, as InlineContent.
 */
public final class IndexedLambda implements Converter {
    public final Object captured;
    public final byte tag;

    public IndexedLambda(Object captured, byte tag) {
        this.captured = captured;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object html) {
        String text = Html.fromHtml((String) html, Html.FROM_HTML_MODE_COMPACT).toString().trim();
        return new InlineContent(text, null);
    }
}
