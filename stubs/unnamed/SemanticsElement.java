package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Android Compose's semantics modifiers (text, clickable, toggleable, text field):
 * the element a layout node's modifier carries so a user (or the start command) can read what
 * the node shows and act on it. Each field is null when the element does not set it.
 */
public final class SemanticsElement implements ComposableStep {
    /** Text the node shows. */
    public String text;
    /** Label for controls without text (icons). */
    public String contentDescription;
    /** Run on a click. */
    public Function0<?> onClick;
    /** Toggle state (switch, checkbox, radio) or null. */
    public Boolean checked;
    /** Gets the new toggle state. */
    public Function1<Object, ?> onToggle;
    /** Current text of an editable field, or null for no field. */
    public String editableText;
    /** Gets the new text typed into the field. */
    public Function1<Object, ?> onValueChange;
    public boolean enabled = true;

    @Override
    public boolean accepts(Converter predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
