/*
 * Renders the updates screen body as a column. At the top is a row holding a search field and an
 * icon button wired to onBack. Below it comes exactly one of: a loading placeholder, an error
 * view, an empty view, a no-match view, or a selector row followed by the installed list. The
 * branch is picked by reading the uiState value in order: isLoading, then error, then
 * installedCount together with pendingInstalls, then whether updates is empty. Each callback
 * handed to a child view is kept through rememberedValue and rebuilt only when the state holder or
 * view-model instance it captures changes.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.List;

public final class UpdateScreenContent implements ComposableFunction2 {
    public final ContentScope navigator;
    public final ModuleInstallViewModel viewModel;
    public final List updates;
    /**
     * Holds the search text. Its String value feeds the search field, and whether it is blank
     * picks the no-match or empty message.
     */
    public final StateHolder2 currentVersion;
    public final int listIndex;
    /**
     * State captured by the selector row's change callback. A different holder object rebuilds
     * that callback.
     */
    public final StateHolder2 skipHandler;
    public final ReflectiveFunctionReference fallbackAction;
    public final List items;
    public final List filters;
    public final List sections;
    /**
     * The list is flagged as selected only when listIndex equals selectedIndex and selectedIndex
     * is non-negative.
     */
    public final int selectedIndex;
    public final ScrollState listState;
    public final boolean showIgnored;
    public final Converter onClose;
    public final Clock actions;
    /**
     * Holds the InstalledUiState whose loading flag, error, installed count and pending installs
     * choose the branch shown.
     */
    public final StateHolder2 uiState;
    public final FocusManager searchQuery;
    public final Clock onBack;
    /**
     * Read only by the ContentAction handed to the installed list.
     */
    public final StateHolder2 showDialog;

    public UpdateScreenContent(ContentScope navigator, ModuleInstallViewModel moduleInstallViewModel, List updateList, StateHolder2 stateHolder2, int i, StateHolder2 skipHandler, ReflectiveFunctionReference reflectiveFunctionReference, List list, List list2, List list3, int i2, ScrollState listState, boolean z, Converter converter, Clock producer, StateHolder2 stateHolder22, FocusManager searchQuery, Clock producer2, StateHolder2 stateHolder23) {
        this.navigator = navigator;
        this.viewModel = moduleInstallViewModel;
        this.updates = updateList;
        this.currentVersion = stateHolder2;
        this.listIndex = i;
        this.skipHandler = skipHandler;
        this.fallbackAction = reflectiveFunctionReference;
        this.items = list;
        this.filters = list2;
        this.sections = list3;
        this.selectedIndex = i2;
        this.listState = listState;
        this.showIgnored = z;
        this.onClose = converter;
        this.actions = producer;
        this.uiState = stateHolder22;
        this.searchQuery = searchQuery;
        this.onBack = producer2;
        this.showDialog = stateHolder23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        // shouldExecute receives bit 0 of the flags and whether the two low bits differ from 2.
        // When it returns false, the whole body is replaced by skipToGroupEnd.
        if (composeScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The column modifier fills the available size, pads it using navigator, then wraps
            // the result with insetsPadding.
            ComposableStep callback = ModifierSupport.insetsPadding(PaddingModifiers.padding(SizeModifiers.fillSize, this.navigator));
            RowColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composeScope, 0);
            // This hash of the current offset is stored under cardShape as the node's key below.
            int offset = Long.hashCode(composeScope.offset);
            LocalMap s = composeScope.currentLocals();
            ComposableStep updateModifier = MathUtil.materialize(composeScope, callback);
            Platform.companion.getClass();
            ChildKey primaryTextStyle = Defaults.primaryTextStyle;
            // This node stays open until the final endGroup(true) of invoke. In inserting mode a
            // new node is created; otherwise the existing one is reused.
            composeScope.startNode();
            if (composeScope.inserting) {
                composeScope.createNode(primaryTextStyle);
            } else {
                composeScope.useNode();
            }
            SlotKey tertiaryShape = Defaults.tertiaryShape;
            // Measure policy, locals, key hash, the apply step and the materialized modifier are
            // written in this order through the Defaults keys. The inner row repeats the same
            // sequence.
            Layouts.set(composeScope, tertiaryShape, columnPolicy);
            SlotKey secondaryShape = Defaults.secondaryShape;
            Layouts.set(composeScope, secondaryShape, s);
            SlotKey cardShape = Defaults.cardShape;
            Layouts.setKeyHash(composeScope, Integer.valueOf(offset), cardShape);
            ReadOp dialogShape = Defaults.dialogShape;
            Layouts.apply(composeScope, dialogShape);
            SlotKey primaryShape = Defaults.primaryShape;
            Layouts.set(composeScope, primaryShape, updateModifier);
            ComposableStep m = PaddingModifiers.paddingWithMask(SizeModifiers.fillWidth, 12.0F, 8.0F, 0.0F, 4.0F, 4);
            VerticalAlignment centerVertical = Alignments.centerVertical;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertical, composeScope, 48);
            int rowHash = Long.hashCode(composeScope.offset);
            LocalMap s2 = composeScope.currentLocals();
            ComposableStep updateModifier2 = MathUtil.materialize(composeScope, m);
            // Opens the search row node, which is closed by the endGroup(true) right after the
            // icon button.
            composeScope.startNode();
            if (composeScope.inserting) {
                composeScope.createNode(primaryTextStyle);
            } else {
                composeScope.useNode();
            }
            Layouts.set(composeScope, tertiaryShape, rowPolicy);
            Layouts.set(composeScope, secondaryShape, s2);
            Slot.updateCompositeKey(rowHash, composeScope, cardShape, composeScope, dialogShape);
            Layouts.set(composeScope, primaryShape, updateModifier2);
            StateHolder2 stateHolder2 = this.currentVersion;
            String str = (String) stateHolder2.getValue();
            // The setter for the search text is rebuilt only when the search state holder changes
            // or nothing has been remembered yet.
            boolean changed = composeScope.changed(stateHolder2);
            Object updateChangedFlags = composeScope.rememberedValue();
            if (changed || updateChangedFlags == ComposerSentinels.EMPTY) {
                updateChangedFlags = new StateSetter(stateHolder2, (byte) 4);
                composeScope.updateRememberedValue(updateChangedFlags);
            }
            Converter stateSetter = (Converter) updateChangedFlags;
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            String label = StringResources.getString(R.string.search_updates, composeScope);
            FieldStyle fieldStyle = TextFields.defaultStyle();
            KeyboardConfig keyboardConfig = new KeyboardConfig(3, 119);
            FocusManager searchQuery = this.searchQuery;
            // changedInstance compares by instance, so a new FocusManager object rebuilds the
            // search action even if it is equal to the old one.
            boolean changedSearch = composeScope.changedInstance(searchQuery);
            Object searchAction = composeScope.rememberedValue();
            if (changedSearch || searchAction == ComposerSentinels.EMPTY) {
                searchAction = new SearchAction(searchQuery, (byte) 2);
                composeScope.updateRememberedValue(searchAction);
            }
            Converter onSearch = (Converter) searchAction;
            // onSearch is the only non-null action inside KeyboardActionsConfig; it sits in the
            // second position.
            TextFields.searchField(str, stateSetter, weightModifier, label, fieldStyle, null, null, keyboardConfig, new KeyboardActionsConfig(null, onSearch, 47), composeScope, 12582912, 96);
            // The button receives a method reference to onBack.invoke, created anew on every run
            // of this body.
            IconButtons.iconButton(1572864, composeScope, this.onBack::invoke, UiHelpers.clearButtonContent, null, null, null, false);
            composeScope.endGroup(true);
            StateHolder2 stateHolder22 = this.uiState;
            // Loading takes priority. While isLoading is true, neither the error nor the counts
            // are read.
            boolean z = ((InstalledUiState) stateHolder22.getValue()).isLoading;
            Dimensions dimens = Dimensions.INSTANCE;
            Modifiers fill = Modifiers.INSTANCE;
            if (z) {
                // Each branch below is wrapped in its own startGroup and endGroup(false) pair,
                // with a distinct integer key.
                composeScope.startGroup(771072485);
                Placeholders.loading(Modifiers.fill(fill, dimens), composeScope, 0);
                composeScope.endGroup(false);
            } else {
                String str2 = ((InstalledUiState) stateHolder22.getValue()).error;
                ModuleInstallViewModel moduleInstallViewModel = this.viewModel;
                if (str2 != null) {
                    composeScope.startGroup(771075718);
                    // error is read again from the state value; the getClass call throws
                    // NullPointerException if this second read is null.
                    String str3 = ((InstalledUiState) stateHolder22.getValue()).error;
                    str3.getClass();
                    // The retry callback binds the view model's refresh method. It is rebuilt only
                    // when the view-model instance changes.
                    boolean changed2 = composeScope.changedInstance(moduleInstallViewModel);
                    Object updateChangedFlags2 = composeScope.rememberedValue();
                    if (changed2 || updateChangedFlags2 == ComposerSentinels.EMPTY) {
                        // Every refresh binding in this method passes a different final byte, 26
                        // through 29.
                        updateChangedFlags2 = new SwitchTask(0, moduleInstallViewModel, ModuleInstallViewModel.class, "refresh", "refresh()V", 0, (byte) 26);
                        composeScope.updateRememberedValue(updateChangedFlags2);
                    }
                    Placeholders.error(str3, (Clock) ((ReflectiveFunctionReference) updateChangedFlags2), Modifiers.fill(fill, dimens), composeScope, 0);
                    composeScope.endGroup(false);
                } else {
                    int i = ((InstalledUiState) stateHolder22.getValue()).installedCount;
                    // The check_again and updates_empty ids are held in locals because the
                    // no-match branch reuses them.
                    int i2 = R.string.check_again;
                    int i3 = R.string.updates_empty;
                    // The empty view needs both a zero installed count and no pending installs; a
                    // zero count alone with pending installs present falls through.
                    if (i == 0 && ((InstalledUiState) stateHolder22.getValue()).pendingInstalls.isEmpty()) {
                        composeScope.startGroup(771080783);
                        String string = StringResources.getString(R.string.updates_empty, composeScope);
                        ComposableStep fill2 = Modifiers.fill(fill, dimens);
                        String label2 = StringResources.getString(R.string.check_again, composeScope);
                        boolean changed3 = composeScope.changedInstance(moduleInstallViewModel);
                        Object updateChangedFlags3 = composeScope.rememberedValue();
                        if (changed3 || updateChangedFlags3 == ComposerSentinels.EMPTY) {
                            updateChangedFlags3 = new SwitchTask(0, moduleInstallViewModel, ModuleInstallViewModel.class, "refresh", "refresh()V", 0, (byte) 27);
                            composeScope.updateRememberedValue(updateChangedFlags3);
                        }
                        Placeholders.empty(string, fill2, label2, (Clock) ((ReflectiveFunctionReference) updateChangedFlags3), composeScope, 0, 0);
                        composeScope.endGroup(false);
                    } else {
                        List updateList = this.updates;
                        // Reached when the installed count is non-zero or installs are pending,
                        // yet the updates list is empty.
                        if (updateList.isEmpty()) {
                            composeScope.startGroup(-1865944737);
                            boolean queryBlank = StringChecks.isBlank((String) stateHolder2.getValue());
                            // A blank query shows updates_empty with a check_again button that
                            // refreshes. A non-blank query, for example "abc", shows
                            // updates_no_match with a clear button whose action wraps the search
                            // state.
                            String string2 = StringResources.getString(!queryBlank ? R.string.updates_no_match : i3, composeScope);
                            ComposableStep fill3 = Modifiers.fill(fill, dimens);
                            String label3 = StringResources.getString(!queryBlank ? R.string.clear : i2, composeScope);
                            Clock action;
                            if (!queryBlank) {
                                // Each of the two action choices opens a nested group with its own
                                // key before remembering its callback.
                                composeScope.startGroup(-1865388721);
                                boolean changed4 = composeScope.changed(stateHolder2);
                                Object updateChangedFlags4 = composeScope.rememberedValue();
                                if (changed4 || updateChangedFlags4 == ComposerSentinels.EMPTY) {
                                    // DismissAction wraps the search state holder and is rebuilt
                                    // only when that holder changes.
                                    updateChangedFlags4 = new DismissAction(stateHolder2, (byte) 12);
                                    composeScope.updateRememberedValue(updateChangedFlags4);
                                }
                                action = (Clock) updateChangedFlags4;
                                composeScope.endGroup(false);
                            } else {
                                composeScope.startGroup(-1865305269);
                                boolean changed5 = composeScope.changedInstance(moduleInstallViewModel);
                                Object updateChangedFlags5 = composeScope.rememberedValue();
                                if (changed5 || updateChangedFlags5 == ComposerSentinels.EMPTY) {
                                    updateChangedFlags5 = new SwitchTask(0, moduleInstallViewModel, ModuleInstallViewModel.class, "refresh", "refresh()V", 0, (byte) 28);
                                    composeScope.updateRememberedValue(updateChangedFlags5);
                                }
                                ReflectiveFunctionReference reflectiveFunctionReference = (ReflectiveFunctionReference) updateChangedFlags5;
                                composeScope.endGroup(false);
                                action = (Clock) reflectiveFunctionReference;
                            }
                            Placeholders.empty(string2, fill3, label3, action, composeScope, 0, 0);
                            composeScope.endGroup(false);
                        } else {
                            composeScope.startGroup(-1865085696);
                            StateHolder2 skipHandler = this.skipHandler;
                            boolean changed6 = composeScope.changed(skipHandler);
                            Object updateChangedFlags6 = composeScope.rememberedValue();
                            if (changed6 || updateChangedFlags6 == ComposerSentinels.EMPTY) {
                                // SkipAction wraps skipHandler and becomes the selector row's
                                // change callback.
                                updateChangedFlags6 = new SkipAction(skipHandler, (byte) 0);
                                composeScope.updateRememberedValue(updateChangedFlags6);
                            }
                            Converter skipAction = (Converter) updateChangedFlags6;
                            ComposableStep modifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth, 12.0F, 6.0F);
                            int i4 = this.listIndex;
                            // selectorRow receives the update rows, listIndex, the skip callback,
                            // and a width-filling modifier padded 12 horizontally and 6
                            // vertically.
                            Layouts.selectorRow(updateList, i4, skipAction, modifier, composeScope, 3072);
                            InstalledUiState installedUiState = (InstalledUiState) stateHolder22.getValue();
                            Converter converter = (Converter) this.fallbackAction;
                            int i5 = this.selectedIndex;
                            // For example, listIndex 2 with selectedIndex 2 gives true, but
                            // listIndex -1 with selectedIndex -1 gives false.
                            boolean z2 = i4 == i5 && i5 >= 0;
                            // Every callback from here on is remembered separately and rebuilt
                            // whenever the view-model instance changes, so all of them follow a
                            // replaced view model together.
                            boolean changed7 = composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags7 = composeScope.rememberedValue();
                            if (changed7 || updateChangedFlags7 == ComposerSentinels.EMPTY) {
                                updateChangedFlags7 = new SwitchTask(0, moduleInstallViewModel, ModuleInstallViewModel.class, "refresh", "refresh()V", 0, (byte) 29);
                                composeScope.updateRememberedValue(updateChangedFlags7);
                            }
                            Clock producer = (Clock) ((ReflectiveFunctionReference) updateChangedFlags7);
                            boolean changed8 = composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags8 = composeScope.rememberedValue();
                            if (changed8 || updateChangedFlags8 == ComposerSentinels.EMPTY) {
                                // MethodReference binds a one-argument view-model method by name
                                // and JVM signature. Here that is update; cancelRow, skipVersion,
                                // toggleIgnoreUpdate and togglePreReleases follow in the same way.
                                updateChangedFlags8 = new MethodReference(1, moduleInstallViewModel, ModuleInstallViewModel.class, "update", "update(Lio/github/quatetix/lspstore/domain/model/UpdateInfo;)V", 0, (byte) 13);
                                composeScope.updateRememberedValue(updateChangedFlags8);
                            }
                            Converter converter2 = (Converter) ((ReflectiveFunctionReference) updateChangedFlags8);
                            boolean changed9 = composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags9 = composeScope.rememberedValue();
                            if (changed9 || updateChangedFlags9 == ComposerSentinels.EMPTY) {
                                updateChangedFlags9 = new MethodReference(1, moduleInstallViewModel, ModuleInstallViewModel.class, "cancelRow", "cancelRow(Ljava/lang/String;)V", 0, (byte) 14);
                                composeScope.updateRememberedValue(updateChangedFlags9);
                            }
                            Converter converter3 = (Converter) ((ReflectiveFunctionReference) updateChangedFlags9);
                            boolean changed10 = composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags10 = composeScope.rememberedValue();
                            if (changed10 || updateChangedFlags10 == ComposerSentinels.EMPTY) {
                                // RowAction wraps the view model itself rather than one named
                                // method.
                                updateChangedFlags10 = new RowAction(moduleInstallViewModel, (byte) 0);
                                composeScope.updateRememberedValue(updateChangedFlags10);
                            }
                            Converter converter4 = (Converter) updateChangedFlags10;
                            boolean changed11 = composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags11 = composeScope.rememberedValue();
                            if (changed11 || updateChangedFlags11 == ComposerSentinels.EMPTY) {
                                updateChangedFlags11 = new MethodReference(1, moduleInstallViewModel, ModuleInstallViewModel.class, "skipVersion", "skipVersion(Lio/github/quatetix/lspstore/domain/model/UpdateInfo;)V", 0, (byte) 10);
                                composeScope.updateRememberedValue(updateChangedFlags11);
                            }
                            Converter converter5 = (Converter) ((ReflectiveFunctionReference) updateChangedFlags11);
                            boolean changed12 = composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags12 = composeScope.rememberedValue();
                            if (changed12 || updateChangedFlags12 == ComposerSentinels.EMPTY) {
                                updateChangedFlags12 = new MethodReference(1, moduleInstallViewModel, ModuleInstallViewModel.class, "toggleIgnoreUpdate", "toggleIgnoreUpdate(Ljava/lang/String;)V", 0, (byte) 11);
                                composeScope.updateRememberedValue(updateChangedFlags12);
                            }
                            Converter converter6 = (Converter) ((ReflectiveFunctionReference) updateChangedFlags12);
                            boolean changed13 = composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags13 = composeScope.rememberedValue();
                            if (changed13 || updateChangedFlags13 == ComposerSentinels.EMPTY) {
                                updateChangedFlags13 = new MethodReference(1, moduleInstallViewModel, ModuleInstallViewModel.class, "togglePreReleases", "togglePreReleases(Ljava/lang/String;)V", 0, (byte) 12);
                                composeScope.updateRememberedValue(updateChangedFlags13);
                            }
                            Converter converter7 = (Converter) ((ReflectiveFunctionReference) updateChangedFlags13);
                            // The bitwise or makes both change checks run every time.
                            // ContentAction is rebuilt when the uiState holder or the view model
                            // changes; a different showDialog holder alone does not rebuild it.
                            boolean changed14 = composeScope.changed(stateHolder22) | composeScope.changedInstance(moduleInstallViewModel);
                            Object updateChangedFlags14 = composeScope.rememberedValue();
                            if (changed14 || updateChangedFlags14 == ComposerSentinels.EMPTY) {
                                updateChangedFlags14 = new ContentAction(moduleInstallViewModel, stateHolder22, this.showDialog);
                                composeScope.updateRememberedValue(updateChangedFlags14);
                            }
                            // Bundles onClose, actions and the seven remembered callbacks, in the
                            // order the list expects them.
                            InstalledListActions installedListActions = new InstalledListActions(this.onClose, this.actions, converter2, converter3, converter4, converter5, converter6, converter7, (ComposableFunction2) updateChangedFlags14);
                            ComposableStep fill4 = Modifiers.fill(fill, SizeModifiers.fillWidth);
                            // The list receives a freshly read InstalledUiState value, the
                            // fallback converter, items, filters, sections, the selection flag,
                            // scroll state, showIgnored and the refresh action.
                            Flows.installedList(installedUiState, converter, this.items, this.filters, this.sections, z2, this.listState, this.showIgnored, producer, installedListActions, fill4, composeScope, 8);
                            composeScope.endGroup(false);
                        }
                    }
                }
            }
            // Closes the outer column node opened at the top of invoke.
            composeScope.endGroup(true);
        } else {
            composeScope.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
