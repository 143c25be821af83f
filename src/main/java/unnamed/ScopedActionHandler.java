/*
 * A two-argument callback whose branch is chosen by the kind byte, with target and number captured
 * per branch. Kind 1 applies a converter to one row of an ActionContext's InstalledUiState through
 * the updater. It then launches a delayed follow-up when the row's status has changed to one of
 * two statuses. Kind 0 renders a selectable row. Kind 2, and any other value, render the item at
 * global index number from an interval list, or skip the group when the composer says the content
 * need not run.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedActionHandler implements ComposableFunction2 {
    public final Object target;
    public final int number;
    public final byte kind;

    public ScopedActionHandler(final byte kind, final int number, final Object target) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 1: {
                final ActionContext actionContext = (ActionContext)this.target;
                final String key = (String)o;
                final Converter converter = (Converter)o2;
                final StateHolder state = actionContext.state;
                final int generation = this.number;
                // Nothing happens once the context has moved past the generation captured in
                // number.
                if (actionContext.isCurrent(generation)) {
                    // The status is read before and after the dispatch so that only a real change
                    // of status leads to a follow-up; a missing row counts as null.
                    final Cell cell = (Cell)((InstalledUiState)state.getValue()).rowStates.get(key);
                    InstallStatus status;
                    if (cell != null) {
                        status = cell.status;
                    }
                    else {
                        status = null;
                    }
                    // The row update itself is done by a kind-2 RouteActionHandler handed to the
                    // updater; the state is then read again to see which status it left.
                    actionContext.updater.dispatch(new RouteActionHandler(actionContext, generation, key, converter, (byte)2));
                    final Cell cell2 = (Cell)((InstalledUiState)state.getValue()).rowStates.get(key);
                    InstallStatus status2;
                    if (cell2 != null) {
                        status2 = cell2.status;
                    }
                    else {
                        status2 = null;
                    }
                    if (status2 != null && status2 != status) {
                        // only two statuses, by ordinal, get a delayed follow-up
                        switch (status2.ordinal()) {
                            default: {
                                return Unit.INSTANCE;
                            }
                            case 5: {
                                // The delayed action receives the generation, key and new status;
                                // ordinal 5 uses a delay of 1200 and ordinal 8 a delay of 3000.
                                Coroutines2.launch(actionContext.scope, null, null, new DelayedAction(1200L, actionContext, generation, key, status2, null), 3);
                                return Unit.INSTANCE;
                            }
                            case 8: {
                                Coroutines2.launch(actionContext.scope, null, null, new DelayedAction(3000L, actionContext, generation, key, status2, null), 3);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final TableRow selectableRow = (TableRow)this.target;
                final ComposeScope composeScope = (ComposeScope)o;
                ((Integer)o2).getClass();
                // The changed flags passed on are number with its lowest bit set.
                ItemRenderers.renderSelectableRow(selectableRow, composeScope, ImageResources.updateChangedFlags(this.number | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final TabBinding tabBinding = (TabBinding)this.target;
                final ComposeScope composeScope = (ComposeScope)o;
                final int intValue = (int)o2;
                // The content runs only when shouldExecute allows it, given the low bits of the
                // flags; otherwise the group is skipped.
                if (composeScope.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // number is a global item index, and the interval that holds it supplies
                    // startIndex; for example, index 7 in an interval starting at 5 is passed on
                    // as local index 2.
                    final Slot slot = tabBinding.intervalContent.intervals.get(this.number);
                    final int localIndex = this.number - slot.startIndex;
                    final ComposableContent3 item = ((ItemSlot)slot.value).item;
                    final Integer boxedIndex = localIndex;
                    final Integer boxedFlags = 6;
                    item.invoke(RowScope.INSTANCE, boxedIndex, composeScope, boxedFlags);
                    return Unit.INSTANCE;
                }
                composeScope.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                final ListContent listContent = (ListContent)this.target;
                final ComposeScope composeScope2 = (ComposeScope)o;
                final int intValue2 = (int)o2;
                if (composeScope2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    final Slot slot2 = listContent.intervalContent.intervals.get(this.number);
                    final int index = this.number - slot2.startIndex;
                    ((SlotHolder)slot2.value).item.invoke(listContent.itemScope, index, composeScope2, 0);
                    return Unit.INSTANCE;
                }
                composeScope2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
