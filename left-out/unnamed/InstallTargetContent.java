/*
 * Composes the install section of a module detail screen. It collects the current install run from
 * a state source, decides whether the shown header is the active one and which text to show, and
 * remembers a target-selection action. All of this goes to InstallPanel.render, and the work runs
 * only when the composer asks for it; otherwise the group is skipped.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import io.github.quatetix.lspstore.domain.model.ResolvedInstallTarget$Companion;

public final class InstallTargetContent implements Callback2 {
    public final Slot2 stateSource;
    public final ModuleDetailUiState uiState;
    public final Header header;
    public final Header activeHeader;
    public final ResolvedInstallTarget target;
    public final String label;
    public final Callback onTarget;
    public final ResultProducer action;
    public final StateHolder2 query;

    public InstallTargetContent(Slot2 stateSource, ModuleDetailUiState uiState, Header header, Header activeHeader, ResolvedInstallTarget target, String label, Callback onTarget, ResultProducer action, StateHolder2 query) {
        this.stateSource = stateSource;
        this.uiState = uiState;
        this.header = header;
        this.activeHeader = activeHeader;
        this.target = target;
        this.label = label;
        this.onTarget = onTarget;
        this.action = action;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        if (composeScope.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            ModuleDetailUiState detailState = this.uiState;
            ModuleInstallRun installRun = detailState.installRun;
            // The install run from the UI state is only the initial value; the collected value
            // read here is what gets shown.
            ModuleInstallRun runState = (ModuleInstallRun) Tree.collectState(this.stateSource, installRun, composeScope, 0).getValue();
            Header currentHeader = this.header;
            ContentRef contentRef = currentHeader != null ? currentHeader.content : null;
            // isActive needs both a ready UI state and a header that Equality.same finds equal to
            // activeHeader.
            boolean isActive = detailState.isReady() && Equality.same(currentHeader, this.activeHeader);
            ResolvedInstallTarget installTarget = this.target;
            boolean hasTarget = installTarget != null;
            String text;
            // For example, no header with query "abc" gives the no-match string, and a header with
            // items gives label. No header with a blank query, or a header with no items, gives
            // the no-release string.
            if (currentHeader == null && !StringUtil.isBlank((String) this.query.getValue())) {
                text = StringResources.load(composeScope, 1078918073, R.string.install_no_match, composeScope, false);
            } else if (currentHeader != null && !currentHeader.items().isEmpty()) {
                // An empty group under its own key stands where the other branches load a string
                // resource.
                composeScope.startGroup(1078925047);
                composeScope.endGroup(false);
                text = this.label;
            } else {
                text = StringResources.load(composeScope, 1078922550, R.string.install_no_release, composeScope, false);
            }
            boolean targetChanged = composeScope.changed(installTarget);
            Callback callback = this.onTarget;
            // The TargetAction is rebuilt only when the target or the callback instance has
            // changed, or when nothing is remembered yet. Otherwise recompositions reuse the same
            // action object.
            boolean invalid = targetChanged | composeScope.changedInstance(callback);
            Object remembered = composeScope.rememberedValue();
            if (invalid || remembered == ComposeSlots.EMPTY) {
                remembered = new TargetAction(installTarget, callback, (byte) 14);
                composeScope.updateRememberedValue(remembered);
            }
            ResultProducer onSelect = (ResultProducer) remembered;
            byte flags = ModuleDetailUiState.DEFAULT_CHANGED;
            ResolvedInstallTarget$Companion companion = ResolvedInstallTarget.Companion;
            InstallPanel.render(detailState, runState, contentRef, installTarget, isActive, hasTarget, text, onSelect, this.action, composeScope, flags);
        } else {
            composeScope.skipGroup();
        }
        return NoResult.INSTANCE;
    }
}
