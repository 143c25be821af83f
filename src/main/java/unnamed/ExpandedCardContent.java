/*
 * Composable content that receives padding from an enclosing scope and lays out a padded,
 * full-size list. It delegates the list body to an UpdateScreenContent built from the padding plus
 * all eighteen captured fields. The class only carries values through unchanged, so a new field
 * has to be added to the constructor and to the UpdateScreenContent call in the same order.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ExpandedCardContent implements ComposableContent2 {

    public final ModuleInstallViewModel viewModel;
    public final List navigator;
    public final StateHolder2 headerState;
    public final int theme;
    public final StateHolder2 sheetState;
    public final ReflectiveFunctionReference settings;
    public final List items;
    public final List tags;
    public final List options;
    public final int count;
    public final ScrollState colors;
    public final boolean enabled;
    public final Converter shape;
    public final Clock onClick;
    public final StateHolder2 hoverState;
    public final FocusManager provider;
    public final Clock onDismiss;
    public final StateHolder2 focusState;

    public ExpandedCardContent(ModuleInstallViewModel viewModel, List navigator, StateHolder2 headerState, int theme, StateHolder2 sheetState, ReflectiveFunctionReference settings, List items, List tags, List options, int count, ScrollState colors, boolean enabled, Converter shape, Clock onClick, StateHolder2 hoverState, FocusManager provider, Clock onDismiss, StateHolder2 focusState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.headerState = headerState;
        this.theme = theme;
        this.sheetState = sheetState;
        this.settings = settings;
        this.items = items;
        this.tags = tags;
        this.options = options;
        this.count = count;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.hoverState = hoverState;
        this.provider = provider;
        this.onDismiss = onDismiss;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ContentScope padding = (ContentScope) paddingArg;
        ComposeScope composer = (ComposeScope) composerArg;
        int intValue = (Integer) changedArg;
        // getClass() only makes a null padding scope fail early.
        padding.getClass();
        // When neither the 2 bit nor the 4 bit is set, the caller did not say whether padding
        // changed. The composer is then asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // With flags 18, 18 & 19 is 18, so the second argument is false and the body may be
        // skipped, keeping the earlier output. Any other pattern of those three bits asks for the
        // body to run.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The inner content is wrapped under a fixed key, so it stays the same composable group
        // across recompositions.
        Tree.list(PaddingModifiers.paddingOf(SizeModifiers.FILL_SIZE, padding), 1120.0f, ComposeUtils.composableLambda(-63491345, new UpdateScreenContent(padding, this.viewModel, this.navigator, this.headerState, this.theme, this.sheetState, this.settings, this.items, this.tags, this.options, this.count, this.colors, this.enabled, this.shape, this.onClick, this.hoverState, this.provider, this.onDismiss, this.focusState), composer), composer, 432, 0);
        return Unit.INSTANCE;
    }
}
