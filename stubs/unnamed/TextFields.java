package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Android Compose material's OutlinedTextField as the code calls it: the value, the
 * change callback, four slots (modifier, label, placeholder, icon), the hint text, the keyboard
 * options and actions. A user types into it with LayoutNode.performTextInput.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void field(String value, Function1 onValueChange, ComposableStep modifier, Object label, Object placeholder,
            Object icon, String hint, Object keyboardOptions, Object keyboardActions, ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1206536227);
        ComposableStep base = modifier == null ? Dimensions.IDENTITY : modifier;
        // The label, placeholder and icon slots and the keyboard options and actions do nothing
        // here, unlike material's OutlinedTextField, which shows and applies them.
        ComposableStep field = ComposeNodes.textField(base, value == null ? "" : value, true, onValueChange);
        ComposeNodes.layout(composer, field, new RowColumnPolicy(false, new EdgeArrangement((byte) 1), null, 1f), (c, f) -> {
            if ((value == null || value.isEmpty()) && hint != null) {
                ComposeNodes.text((ComposeScope) c, null, hint);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /** OutlinedTextFieldDefaults.colors() as the updates screen's search field reads it. */
    public static FieldStyle defaultStyle() {
        return FieldStyle.DEFAULT;
    }

    /**
     * A single-line search field (value, change callback, modifier, label, colours, two unused
     * slots, keyboard options and actions): the label shows while the value is empty.
     */
    public static void searchField(String value, Function1 onValueChange, ComposableStep modifier, String label, FieldStyle style,
            Object leadingIcon, Object trailingIcon, Object keyboardOptions, Object keyboardActions, ComposeScope composer, int changed, int defaults) {
        field(value, onValueChange, modifier, null, null, null, label, keyboardOptions, keyboardActions, composer, changed, defaults);
    }
}
