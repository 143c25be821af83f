/*
 * Composable lambdas for settings rows, one behavior per kind. Kinds 0, 2 and the default build a
 * list of OptionItem labels, find the selected index from SettingsUiState, remember a
 * SelectionHandler wrapping block, and pass all three to SegmentedControls.segmentedControl. Kind
 * 1 delegates the whole row to SettingsRows.settingsRow. Kind 0 labels OptionLists.OPTIONS and
 * selects themeMode, kind 2 labels 1 to 5 and selects from maxConcurrentDownloads, and the default
 * labels SpeedLevels.VALUES and selects retentionDays.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class OptionRowContent implements ComposableFunction2 {
    public final byte kind;
    public final SettingsUiState state;
    public final Converter block;

    /**
     * This constructor always gives kind 1; n is ignored.
     */
    public OptionRowContent(SettingsUiState state, Converter block, int n) {
        this.kind = 1;
        this.state = state;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composeScope, Object integer) {
        byte kind = this.kind;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        Converter block = this.block;
        SettingsUiState state = this.state;
        switch (kind) {
            case 0: {
                ComposeScope scope = (ComposeScope) composeScope;
                int flags = (Integer) integer;
                List options = OptionLists.OPTIONS;
                // The body runs only when shouldExecute agrees, given bit 0 and whether the low
                // two flag bits differ from 2; otherwise skipCurrentGroup is called instead.
                if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This group brackets the label loop, which reads string resources through the
                    // scope; the endGroup below must always follow it.
                    scope.startGroup(1244657987);
                    // The size is used only as the initial list capacity.
                    int size = CollectionMapper.sizeOrDefault(options, 10);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        String label = StringResources.stringResource(OptionLists.labelResId((NavigationMode) iterator.next()), scope);
                        list.add(new OptionItem(label));
                    }
                    scope.endGroup(false);
                    // indexOf gives -1 when themeMode is not in OPTIONS; that value is passed on
                    // unchanged.
                    int selectedIndex = options.indexOf(state.themeMode);
                    boolean changed = scope.changed(block);
                    Object handler = scope.rememberedValue();
                    // The handler is rebuilt only when block changed or nothing is remembered yet,
                    // so recompositions reuse one instance. Its byte tag tells SelectionHandler what
                    // an index stands for.
                    if (changed || handler == empty) {
                        handler = new SelectionHandler(block, (byte) 1);
                        scope.updateRememberedValue(handler);
                    }
                    SegmentedControls.segmentedControl(list, selectedIndex, (Converter) handler, null, null, scope, 0, 24);
                } else {
                    scope.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) composeScope;
                ((Integer) integer).getClass();
                // This branch has no skip check: it always calls settingsRow, after the line above
                // throws on a null flags argument.
                SettingsRows.settingsRow(state, block, scope, ImageResources.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                ComposeScope scope = (ComposeScope) composeScope;
                int flags = (Integer) integer;
                if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Range 1 to 5 with step 1 gives labels "1" through "5" at indices 0 through
                    // 4.
                    IntRange levels = new IntRange(1, 5, 1);
                    int size = CollectionMapper.sizeOrDefault(levels, 10);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = levels.iterator();
                    while (((StepIterator) iterator).hasNext) {
                        String label = String.valueOf(((IntStepIterator) iterator).nextInt());
                        list.add(new OptionItem(label));
                    }
                    // Converts the count to an index with bounds 0 and 4: a count of 3 gives index
                    // 2, the label "3".
                    int selectedIndex = Icons2.clamp(state.maxConcurrentDownloads - 1, 0, 4);
                    boolean changed = scope.changed(block);
                    Object handler = scope.rememberedValue();
                    if (changed || handler == empty) {
                        // Same remember pattern as kind 0, with tag 2.
                        handler = new SelectionHandler(block, (byte) 2);
                        scope.updateRememberedValue(handler);
                    }
                    SegmentedControls.segmentedControl(list, selectedIndex, (Converter) handler, null, null, scope, 0, 24);
                } else {
                    scope.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                ComposeScope scope = (ComposeScope) composeScope;
                int flags = (Integer) integer;
                if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    scope.startGroup(-1306431612);
                    Iterable values = SpeedLevels.VALUES;
                    int size = CollectionMapper.sizeOrDefault(values, 10);
                    ArrayList list = new ArrayList<>(size);
                    // Each branch below opens and closes a group with its own key, even when the
                    // group is empty, so the group sequence differs by branch.
                    for (Number number : (Iterable<Number>) values) {
                        int value = number.intValue();
                        String label;
                        // -1 becomes the infinity sign and 0 becomes "0". Any other value, say 7,
                        // is formatted through the retention_days resource with 7 as its argument.
                        if (value != -1) {
                            if (value != 0) {
                                scope.startGroup(-242111518);
                                label = StringResources.stringResourceWithArgs(R.string.retention_days, new Object[]{value}, scope);
                                scope.endGroup(false);
                            } else {
                                scope.startGroup(1084432291);
                                scope.endGroup(false);
                                label = "0";
                            }
                        } else {
                            scope.startGroup(1084400305);
                            scope.endGroup(false);
                            label = "\u221e";
                        }
                        list.add(new OptionItem(label));
                    }
                    scope.endGroup(false);
                    // Gives -1 when retentionDays is not among VALUES.
                    int selectedIndex = SpeedLevels.VALUES.indexOf(state.retentionDays);
                    boolean changed = scope.changed(block);
                    Object handler = scope.rememberedValue();
                    if (changed || handler == empty) {
                        // Remembered like the other kinds, with tag 3.
                        handler = new SelectionHandler(block, (byte) 3);
                        scope.updateRememberedValue(handler);
                    }
                    SegmentedControls.segmentedControl(list, selectedIndex, (Converter) handler, null, null, scope, 0, 24);
                } else {
                    scope.skipCurrentGroup();
                }
                return unit;
            }
        }
    }

    /**
     * Kind comes from type; any value other than 0, 1 or 2 runs the default branch.
     */
    public OptionRowContent(SettingsUiState state, Converter block, byte type) {
        this.kind = type;
        this.state = state;
        this.block = block;
    }
}
