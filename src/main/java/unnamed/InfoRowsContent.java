/*
 * Renders one group of diagnostics rows from a DiagnosticsState, where the index fixed at
 * construction picks the group. Group 0 shows version, Android and device; 1 shows module and
 * package counts; 2 shows index and download sizes. Any other value shows update state, connection
 * and translation mode. Each group emits ItemRow entries labelled from string resources. The last
 * row of a group is passed true with 384 and 0, instead of false with 0 and 4.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import kotlin.Unit;

public final class InfoRowsContent implements ComposableContent2 {

    public final DiagnosticsState info;
    public final byte index;

    public InfoRowsContent(final DiagnosticsState info, final byte index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composer, final Object changed) {
        final byte index = this.index;
        final Unit unit = Unit.INSTANCE;
        final DiagnosticsState info = this.info;
        final ContentScope scope = (ContentScope) receiver;
        final ComposeScope composeScope = (ComposeScope) composer;
        final int intValue = (Integer) changed;
        // The index is read on every call, so one class serves all four groups; values above 2 and
        // negative bytes fall to the default group.
        switch (index) {
            default: {
                scope.getClass();
                // shouldRender receives bit 0 of changed and whether bits 0x11 differ from 0x10.
                // For example changed=0x10 passes 0 and false, and changed=0x11 passes 1 and true.
                // When it returns false the group calls skip instead of emitting rows.
                if (composeScope.shouldRender(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ItemRow.render(StringResources.get(R.string.diagnostics_update_state, composeScope), info.translationState, false, composeScope, 0, 4);
                    ItemRow.render(StringResources.get(R.string.diagnostics_connected, composeScope), String.valueOf(info.isLegacy), false, composeScope, 0, 4);
                    ItemRow.render(StringResources.get(R.string.diagnostics_translation_mode, composeScope), info.connectionMode, true, composeScope, 384, 0);
                }
                else {
                    composeScope.skip();
                }
                return unit;
            }
            case 2: {
                scope.getClass();
                if (composeScope.shouldRender(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Both sizes go through formatSize with 4 and the fallback text "0 MB".
                    ItemRow.render(StringResources.get(R.string.diagnostics_index_size, composeScope), ComposeUtils.formatSize(4, info.elapsedSeconds, "0 MB"), false, composeScope, 0, 4);
                    ItemRow.render(StringResources.get(R.string.diagnostics_download_size, composeScope), ComposeUtils.formatSize(4, info.storageUsed, "0 MB"), true, composeScope, 384, 0);
                }
                else {
                    composeScope.skip();
                }
                return unit;
            }
            case 1: {
                scope.getClass();
                if (composeScope.shouldRender(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Counts are shown as their decimal text through String.valueOf.
                    ItemRow.render(StringResources.get(R.string.diagnostics_modules, composeScope), String.valueOf(info.connectedDevices), false, composeScope, 0, 4);
                    ItemRow.render(StringResources.get(R.string.diagnostics_packages, composeScope), String.valueOf(info.connectedIps), true, composeScope, 384, 0);
                }
                else {
                    composeScope.skip();
                }
                return unit;
            }
            case 0: {
                scope.getClass();
                if (composeScope.shouldRender(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ItemRow.render(StringResources.get(R.string.diagnostics_version, composeScope), info.version, false, composeScope, 0, 4);
                    ItemRow.render(StringResources.get(R.string.diagnostics_android, composeScope), info.systemInfo, false, composeScope, 0, 4);
                    ItemRow.render(StringResources.get(R.string.diagnostics_device, composeScope), info.deviceInfo, true, composeScope, 384, 0);
                }
                else {
                    composeScope.skip();
                }
                return unit;
            }
        }
    }
}
