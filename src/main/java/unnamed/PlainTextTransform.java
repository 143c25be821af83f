/*
 * Converts an HTML string into trimmed plain text by parsing it with Html.fromHtml using flags 0.
 * A parse failure gives an empty string instead of an exception. PLAIN_TEXT is the shared
 * instance, registered as a reference to plainText on MarkdownBlocks.
 */
package unnamed;

import android.text.Html;

import java.util.Set;

public final class PlainTextTransform extends ReflectiveFunctionReference implements Converter {

    public static final PlainTextTransform PLAIN_TEXT = new PlainTextTransform(1, MarkdownBlocks.class,
            "plainText",
            "plainText(Ljava/lang/String;)Ljava/lang/String;",
            1);

    @Override
    public final Object apply(final Object value) {

        final String text = (String) value;
        // A null input fails here with a NullPointerException.
        text.getClass();
        Set elements = MarkdownBlocks.ELEMENTS;
        Object result;
        try {
            result = Html.fromHtml(text, 0).toString();
        } catch (Throwable e) {
            // The failure is wrapped rather than thrown, so the next step can turn it into an
            // empty string.
            result = new Failure(e);
        }
        return StringUtil.trim(
                        (String) (result instanceof Failure ? "" : result)).toString();
    }

    public PlainTextTransform(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
