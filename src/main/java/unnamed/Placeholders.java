package unnamed;

import io.github.quatetix.lspstore.R;

/** What a list screen shows instead of its rows: loading, an error with a retry, or an empty message. */
public final class Placeholders {
    private Placeholders() {
    }

    /** A progress indicator filling the modifier. */
    public static void loading(ComposableStep modifier, ComposeScope composer, int changed) {
        // Passes modifier and changed through unchanged.
        Theming.showLoading(modifier, composer, changed);
    }

    /** The error message and a retry button running onRetry. */
    public static void error(String message, Clock onRetry, ComposableStep modifier, ComposeScope composer, int changed) {
        // The message is emitted before the retry button, so it sits above it under the TOP
        // arrangement.
        ComposeNodes.layout(composer, modifier, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            Text.text(message, null, TextType.Body, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            // The button label comes from the retry string resource, looked up in the inner scope.
            Components.textButton(onRetry, StringResources.stringResource(R.string.retry, inner), null, TextStyles.Text, SizeKind.Small, true, false, false, null, inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The empty message; the two slots after the modifier (an action's label and the action) are optional. */
    public static void empty(String message, ComposableStep modifier, Object icon, Object action, ComposeScope composer, int changed, int defaults) {
        ComposeNodes.layout(composer, modifier, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            Text.text(message, null, TextType.Body, 0L, 0, 0, null, 0L, null, (ComposeScope) c, 0, 0);
            // The button appears only when action is given. icon is then cast to String and used
            // as the button's label.
            if (action != null) {
                Components.textButton((Clock) action, (String) icon, null, TextStyles.Text, SizeKind.Small, true, false, false, null, (ComposeScope) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
