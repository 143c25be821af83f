/*
 * Compose callback for an app list screen; kind chooses between two pieces of UI, both reading
 * AppListState from the shared state box. Kind 0 fills the content area with the first matching
 * state: loading, an error with a retry wired to refresh, an empty message, or the item list. Any
 * other kind renders a clear button calling clearAll, only while the list has items. Each replace
 * group it opens is closed before returning.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import kotlin.Unit;

public final class ProgressContent implements ComposeCallback {
    public final byte kind;
    public final AppListViewModel viewModel;
    public final StateHolderBox state;

    public ProgressContent(AppListViewModel viewModel, StateHolderBox state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker composer = ComposerSentinels.EMPTY;
        StateHolderBox state = this.state;
        switch (b) {
            case 0: {
                ContentScope contentScope = (ContentScope) obj;
                ComposeScope composeScope = (ComposeScope) obj2;
                int intValue = (Integer) obj3;
                // When neither bit of mask 6 is set, the content scope's change state is computed
                // here and merged in: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composeScope.changed(contentScope) ? 4 : 2;
                }
                // Masking with 0x13 keeps the bits 1, 2 and 16; only the value 18 (unchanged scope
                // plus bit 16, low bit clear) makes the second argument false, and a false result
                // from shouldExecute leads to skipToGroupEnd.
                if (composeScope.shouldExecute(1 & intValue, (intValue & 0x13) != 18)) {
                    boolean z = ((AppListState) state.getValue()).loading;
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    if (z) {
                        // Loading takes priority: neither the error nor the list is shown while
                        // loading is true.
                        composeScope.startReplaceGroup(-1923802159);
                        Placeholders.loading(PaddingModifiers.withContentPadding(modifier, contentScope), composeScope, 0);
                        composeScope.endGroup(false);
                    } else {
                        String error = ((AppListState) state.getValue()).error;
                        AppListViewModel viewModel = this.viewModel;
                        if (error != null) {
                            composeScope.startReplaceGroup(-1923799086);
                            String str = ((AppListState) state.getValue()).error;
                            // The retry reference is rebuilt only when the view model instance
                            // changed or the slot holds the EMPTY sentinel; otherwise the
                            // remembered one is reused.
                            boolean h = composeScope.changedInstance(viewModel);
                            Object M = composeScope.rememberedValue();
                            if (h || M == composer) {
                                ViewModelActionReference reference = new ViewModelActionReference(0, viewModel, AppListViewModel.class, "refresh", "refresh()V", 0, (byte) 18);
                                composeScope.updateRememberedValue(reference);
                                M = reference;
                            }
                            Placeholders.error(str, (Clock) M, PaddingModifiers.withContentPadding(modifier, contentScope), composeScope, 0);
                            composeScope.endGroup(false);
                        } else if (((AppListState) state.getValue()).items.isEmpty()) {
                            composeScope.startReplaceGroup(-1923794913);
                            Placeholders.empty(StringResources.stringResource(R.string.app_list_empty, composeScope), PaddingModifiers.withContentPadding(modifier, contentScope), null, null, composeScope, 0, 12);
                            composeScope.endGroup(false);
                        } else {
                            composeScope.startReplaceGroup(-1923789608);
                            // A non-empty list is drawn in a full-size, content-padded list whose
                            // rows come from a LambdaDispatcher over the same state and view
                            // model.
                            Tree.list(PaddingModifiers.withContentPadding(SizeModifiers.FULL_SIZE, contentScope), 1120.0f, Colors.composableLambda(306864793, new LambdaDispatcher(state, viewModel, (byte) 2), composeScope), composeScope, 432, 0);
                            composeScope.endGroup(false);
                        }
                    }
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope composeScope2 = (ComposeScope) obj2;
                int intValue2 = (Integer) obj3;
                // This branch never reads the first argument, so only mask 0x11 is tested: a value
                // of 16 with the low bit clear makes the second argument false.
                if (composeScope2.shouldExecute(1 & intValue2, (intValue2 & 0x11) != 16)) {
                    if (!((AppListState) state.getValue()).items.isEmpty()) {
                        composeScope2.startReplaceGroup(-775481578);
                        AppListViewModel viewModel2 = this.viewModel;
                        boolean h2 = composeScope2.changedInstance(viewModel2);
                        Object M2 = composeScope2.rememberedValue();
                        // Same caching rule as the retry action: a new clearAll reference is built
                        // only when the view model changed or nothing is remembered yet.
                        if (h2 || M2 == composer) {
                            ViewModelActionReference reference = new ViewModelActionReference(0, viewModel2, AppListViewModel.class, "clearAll", "clearAll()V", 0, (byte) 17);
                            composeScope2.updateRememberedValue(reference);
                            M2 = reference;
                        }
                        Components.textButton((Clock) M2, StringResources.stringResource(R.string.clear, composeScope2), null, TextStyles.Text, SizeKind.Small, false, false, false, null, composeScope2, 27648, 484);
                        composeScope2.endGroup(false);
                    } else {
                        // An empty group is still opened and closed when there are no items, so
                        // both cases produce exactly one group.
                        composeScope2.startReplaceGroup(-775156760);
                        composeScope2.endGroup(false);
                    }
                } else {
                    composeScope2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
