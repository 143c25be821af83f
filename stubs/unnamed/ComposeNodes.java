package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the emitting core of Android Compose's foundation (Layout, BasicText) and its
 * semantics modifiers (clickable, toggleable, text field, contentDescription). The stand-ins of
 * the material parts (texts, buttons, switches, fields) emit their nodes through these, so a
 * user can read and act on them in the node tree (LayoutNode.semantics()).
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /**
     * materializeModifier: the modifier set on a node. The stand-in has no composed modifiers, so
     * it is the modifier itself.
     */
    public static ComposableStep materialize(ComposeScope composer, ComposableStep modifier) {
        // Composed modifiers pass through unchanged, while Compose's materialize replaces each
        // composed element with what its factory builds.
        return modifier == null ? Dimensions.IDENTITY : modifier;
    }

    /** Emits a layout node with a measure policy; content emits its children. */
    public static void layout(ComposeScope composer, ComposableStep modifier, LayoutPolicy policy, ComposableFunction2 content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
        NodeUpdater.set(composer, NodeSetters.setLocalMap, composer.currentLocalMap());
        NodeUpdater.set(composer, NodeSetters.setModifier, modifier == null ? Dimensions.IDENTITY : modifier);
        NodeUpdater.set(composer, NodeSetters.setKeyHash, Long.hashCode(composer.compositeKeyHash));
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode(true);
    }

    /** Emits a leaf node showing text. */
    public static void text(ComposeScope composer, ComposableStep modifier, String text) {
        ComposableStep base = modifier == null ? Dimensions.IDENTITY : modifier;
        // No measure policy is set, unlike BasicText, which measures and draws the string.
        layout(composer, base.andThen(textSemantics(text)), null, null);
    }

    public static SemanticsElement textSemantics(String text) {
        SemanticsElement s = new SemanticsElement();
        s.text = text;
        return s;
    }

    public static ComposableStep clickable(ComposableStep modifier, boolean enabled, Function0<?> onClick) {
        SemanticsElement s = new SemanticsElement();
        s.onClick = onClick;
        s.enabled = enabled;
        // Only a semantics element is added, while Compose's clickable also installs pointer
        // input, focus and an indication.
        return modifier.andThen(s);
    }

    public static ComposableStep toggleable(ComposableStep modifier, boolean checked, boolean enabled, Function1<Object, ?> onToggle) {
        SemanticsElement s = new SemanticsElement();
        s.checked = checked;
        s.onToggle = onToggle;
        s.enabled = enabled;
        return modifier.andThen(s);
    }

    public static ComposableStep textField(ComposableStep modifier, String value, boolean enabled, Function1<Object, ?> onValueChange) {
        SemanticsElement s = new SemanticsElement();
        s.editableText = value;
        s.onValueChange = onValueChange;
        s.enabled = enabled;
        return modifier.andThen(s);
    }

    public static ComposableStep contentDescription(ComposableStep modifier, String description) {
        SemanticsElement s = new SemanticsElement();
        s.contentDescription = description;
        return modifier.andThen(s);
    }
}
