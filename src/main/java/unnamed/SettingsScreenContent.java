/*
 * Compose callback that lays out the whole settings screen inside the content area. An outer
 * scrollable column, centred horizontally, holds an inner column at most 640 wide. Its children
 * are the appearance, translation, download, install, update, storage, backup and about sections,
 * in that order. Each callback a section needs is cached through rememberedValue and
 * updateRememberedValue, and is rebuilt only when the objects it captures change. Each section
 * reads a fresh SettingsUiState from uiState just before it is rendered. The two startNode calls
 * are matched by the two endGroup(true) calls at the end.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class SettingsScreenContent implements ComposeCallback {
    /**
     * Scroll state handed to Components.scrollable for the outer column.
     */
    public final ScrollState owner;
    public final SettingsViewModel viewModel;
    public final StateHolder2 themeSetting;
    public final StateHolder2 amoledSetting;
    public final SettingHolder downloadLocation;
    public final StateHolder2 uiState;
    public final Context context;
    public final SettingHolder cacheDir;
    public final StateHolder2 dynamicColorSetting;
    public final StateHolder2 wifiOnlySetting;
    public final StateHolder2 autoUpdateSetting;
    public final SettingHolder retentionSetting;
    public final SettingHolder checkIntervalSetting;
    public final Clock onBack;
    public final Clock onAbout;

    public SettingsScreenContent(ScrollState owner, SettingsViewModel viewModel, StateHolder2 themeSetting, StateHolder2 amoledSetting, SettingHolder downloadLocation, StateHolder2 uiState, Context context, SettingHolder cacheDir, StateHolder2 dynamicColorSetting, StateHolder2 wifiOnlySetting, StateHolder2 autoUpdateSetting, SettingHolder retentionSetting, SettingHolder checkIntervalSetting, Clock onBack, Clock onAbout) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.themeSetting = themeSetting;
        this.amoledSetting = amoledSetting;
        this.downloadLocation = downloadLocation;
        this.uiState = uiState;
        this.context = context;
        this.cacheDir = cacheDir;
        this.dynamicColorSetting = dynamicColorSetting;
        this.wifiOnlySetting = wifiOnlySetting;
        this.autoUpdateSetting = autoUpdateSetting;
        this.retentionSetting = retentionSetting;
        this.checkIntervalSetting = checkIntervalSetting;
        this.onBack = onBack;
        this.onAbout = onAbout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        ComposeScope composeScope = (ComposeScope) obj2;
        int intValue = (Integer) obj3;
        // When neither bit of mask 6 is set, the content scope's change state is computed here and
        // merged in: 4 if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composeScope.changed(contentScope) ? 4 : 2;
        }
        // Masking with 0x13 keeps the bits 1, 2 and 16; only the value 18 (unchanged scope plus
        // bit 16, low bit clear) makes the second argument false, and a false result from
        // shouldExecute sends control to skipToGroupEnd below.
        if (composeScope.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The modifiers nest from the inside out: fill the size, add the content padding,
            // consume the insets from the scope, pad for insets, then make the result scroll with
            // owner.
            ComposableStep rootModifier = Components.scrollable(ModifierSupport.insetsPadding(PaddingModifiers.consumeInsets(PaddingModifiers.withContentPadding(SizeModifiers.FULL_SIZE, contentScope), contentScope)), this.owner, true);
            AlignmentSpec alignment = UniversalPolicy.CENTERED;
            // The outer column's measure policy stacks children from the top and centres them
            // horizontally.
            RowColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, alignment, composeScope, 48);
            // The key hash and local map are read before startNode, and the setters below then
            // write them onto the node.
            int keyHash = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap localMap = composeScope.currentLocalMap();
            ComposableStep materialized = MathUtil.materialize(composeScope, rootModifier);
            NodeFactory factory = NodeSetters.factory;
            // startNode must come before createNode or useNode: while inserting, a fresh node is
            // built from factory; otherwise the existing node at this position is reused.
            composeScope.startNode();
            if (composeScope.inserting) {
                composeScope.createNode(factory);
            } else {
                composeScope.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The outer node receives, in order, its measure policy, local map, key hash, the
            // attach update and the materialized modifier; the inner node below repeats this
            // sequence.
            NodeUpdater.set(composeScope, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composeScope, setLocalMap, localMap);
            Integer boxedHash = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.setHash(composeScope, boxedHash, setKeyHash);
            NodeUpdater attach = NodeSetters.attach;
            NodeUpdater.update(composeScope, attach);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composeScope, setModifier, materialized);
            // The inner modifier limits width to between 0 and 640, then fills the available
            // width, then adds padding of 16 from paddingSymmetric and of 0, 12, 0 and 28 from
            // paddingEach.
            ComposableStep contentModifier = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(SizeModifiers.constrainWidth(BaseModifier.INSTANCE, 0.0F, 640.0F, 1).then(SizeModifiers.FULL_WIDTH), 16.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 28.0F, 5);
            // Children of the inner column are separated by 12 and aligned to the start.
            RowColumnPolicy sectionPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 1)), UniversalPolicy.START, composeScope, 6);
            int sectionHash = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap sectionLocalMap = composeScope.currentLocalMap();
            ComposableStep sectionModifier = MathUtil.materialize(composeScope, contentModifier);
            composeScope.startNode();
            if (composeScope.inserting) {
                composeScope.createNode(factory);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(composeScope, setMeasurePolicy, sectionPolicy);
            NodeUpdater.set(composeScope, setLocalMap, sectionLocalMap);
            // This helper writes the key hash and the attach update in one call, matching the
            // separate setHash and update steps on the outer node.
            ComposeHelpers.setKeyHash(sectionHash, composeScope, setKeyHash, composeScope, attach);
            NodeUpdater.set(composeScope, setModifier, sectionModifier);
            StateHolder2 uiState = this.uiState;
            // Snapshot of the settings state used only by the appearance section.
            SettingsUiState appearanceState = (SettingsUiState) uiState.getValue();
            SettingsViewModel viewModel = this.viewModel;
            boolean themeModeKeys = composeScope.changedInstance(viewModel);
            Object themeModeSetter = composeScope.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // Each view-model setter follows one pattern: the remembered reference is reused
            // unless the view model instance changed or the slot holds the EMPTY sentinel. In
            // either of those cases a new reference is built and stored. For example, if a
            // different view model object is passed in, the next pass builds a new setThemeMode
            // reference.
            if (themeModeKeys || themeModeSetter == empty) {
                // Each reference names its target method and signature string; the setters pass 1
                // as the first argument and the no-argument actions below pass 0.
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setThemeMode",
                        "setThemeMode(Lio/github/exampledev/lspstore/domain/model/ThemeMode;)V", 0, (byte) 8);
                composeScope.updateRememberedValue(reference);
                themeModeSetter = reference;
            }
            // The remembered value comes back as a plain Object, so it is cast to the Converter
            // type the section expects.
            Converter onThemeMode = (Converter) themeModeSetter;
            boolean amoledKeys = composeScope.changedInstance(viewModel);
            Object amoledSetter = composeScope.rememberedValue();
            if (amoledKeys || amoledSetter == empty) {
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setAmoled", "setAmoled(Z)V", 0, (byte) 14);
                composeScope.updateRememberedValue(reference);
                amoledSetter = reference;
            }
            Converter onAmoled = (Converter) amoledSetter;
            boolean dynamicColorKeys = composeScope.changedInstance(viewModel);
            Object dynamicColorSetter = composeScope.rememberedValue();
            if (dynamicColorKeys || dynamicColorSetter == empty) {
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setDynamicColor", "setDynamicColor(Z)V", 0, (byte) 15);
                composeScope.updateRememberedValue(reference);
                dynamicColorSetter = reference;
            }
            Converter onDynamicColor = (Converter) dynamicColorSetter;
            StateHolder2 themeSetting = this.themeSetting;
            // The non-short-circuit | runs both change checks on every pass, so swapping either
            // themeSetting or the view model rebuilds the handler.
            boolean themeSettingKeys = composeScope.changed(themeSetting) | composeScope.changedInstance(viewModel);
            Object themeSettingHandler = composeScope.rememberedValue();
            if (themeSettingKeys || themeSettingHandler == empty) {
                // Unlike the setter references, this handler is a ViewModelStateCallback that
                // holds both the view model and themeSetting.
                themeSettingHandler = new ViewModelStateCallback(viewModel, themeSetting, (byte) 16);
                composeScope.updateRememberedValue(themeSettingHandler);
            }
            Converter onThemeSetting = (Converter) themeSettingHandler;
            int stableFlags = SettingsUiState.STABLE;
            AppearanceSettings.render(appearanceState, onThemeMode, onAmoled, onDynamicColor, onThemeSetting, composeScope, 0);
            // Translation settings are read from a fresh getValue rather than from
            // appearanceState.
            TranslatorConfig translation = ((SettingsUiState) uiState.getValue()).translation;
            StateHolder2 amoledSetting = this.amoledSetting;
            // The held value is cast to Boolean and unboxed, so a null in amoledSetting would
            // throw a NullPointerException here.
            boolean amoledValue = (Boolean) amoledSetting.getValue();
            // The toggle depends only on amoledSetting, not on the view model, so it is rebuilt
            // only when that holder changes.
            boolean toggleKeys = composeScope.changed(amoledSetting);
            Object toggle = composeScope.rememberedValue();
            if (toggleKeys || toggle == empty) {
                toggle = new StateLambda(amoledSetting, (byte) 26);
                composeScope.updateRememberedValue(toggle);
            }
            Clock onToggle = (Clock) toggle;
            boolean translationKeys = composeScope.changedInstance(viewModel);
            Object translationUpdater = composeScope.rememberedValue();
            if (translationKeys || translationUpdater == empty) {
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "updateTranslation",
                        "updateTranslation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 16);
                composeScope.updateRememberedValue(reference);
                translationUpdater = reference;
            }
            TranslationSection.render(translation, amoledValue, onToggle, (Converter) translationUpdater, composeScope, 0);
            SettingsUiState downloadState = (SettingsUiState) uiState.getValue();
            SettingHolder downloadLocation = this.downloadLocation;
            // The location picker captures both downloadLocation and uiState, so a change to
            // either one replaces it.
            boolean pickerKeys = composeScope.changedInstance(downloadLocation) | composeScope.changed(uiState);
            Object locationPicker = composeScope.rememberedValue();
            if (pickerKeys || locationPicker == empty) {
                locationPicker = new PickerLambda(downloadLocation, uiState, (byte) 1);
                composeScope.updateRememberedValue(locationPicker);
            }
            Clock onPickLocation = (Clock) locationPicker;
            boolean resetKeys = composeScope.changedInstance(viewModel);
            Object locationResetter = composeScope.rememberedValue();
            if (resetKeys || locationResetter == empty) {
                // Resetting the download location takes no argument, so it is cached and passed as
                // a Clock rather than a Converter.
                ViewModelActionReference reference = new ViewModelActionReference(0, viewModel, SettingsViewModel.class, "resetDownloadLocation", "resetDownloadLocation()V", 0, (byte) 15);
                composeScope.updateRememberedValue(reference);
                locationResetter = reference;
            }
            Clock onResetLocation = (Clock) locationResetter;
            boolean concurrentKeys = composeScope.changedInstance(viewModel);
            Object concurrentSetter = composeScope.rememberedValue();
            if (concurrentKeys || concurrentSetter == empty) {
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setMaxConcurrentDownloads", "setMaxConcurrentDownloads(I)V", 0,
                        (byte) 17);
                composeScope.updateRememberedValue(reference);
                concurrentSetter = reference;
            }
            Converter onMaxConcurrent = (Converter) concurrentSetter;
            boolean retentionKeys = composeScope.changedInstance(viewModel);
            Object retentionSetter = composeScope.rememberedValue();
            if (retentionKeys || retentionSetter == empty) {
                // Unlike the other setters, the new reference is stored straight into
                // retentionSetter instead of going through a local first; the cached result is the
                // same.
                retentionSetter = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setDownloadRetentionWeeks", "setDownloadRetentionWeeks(I)V", 0,
                        (byte) 9);
                composeScope.updateRememberedValue(retentionSetter);
            }
            // The download section receives the picker, the reset action, and the concurrency and
            // retention setters.
            SettingsSections.downloadSection(downloadState, onPickLocation, onResetLocation, onMaxConcurrent, (Converter) retentionSetter, composeScope, 0);
            SettingsUiState installState = (SettingsUiState) uiState.getValue();
            boolean rootInstallKeys = composeScope.changedInstance(viewModel);
            Object rootInstallSetter = composeScope.rememberedValue();
            if (rootInstallKeys || rootInstallSetter == empty) {
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setRootInstall", "setRootInstall(Z)V", 0, (byte) 10);
                composeScope.updateRememberedValue(reference);
                rootInstallSetter = reference;
            }
            // The install section needs only its state snapshot and the root-install setter.
            SettingsSections.installSection(installState, (Converter) rootInstallSetter, composeScope, 0);
            SettingsUiState updateState = (SettingsUiState) uiState.getValue();
            Context context = this.context;
            boolean contextChanged = composeScope.changedInstance(context);
            SettingHolder cacheDir = this.cacheDir;
            // The context action captures the view model, context and cacheDir, so its key
            // combines three checks, and | makes all three run on every pass.
            boolean contextActionKeys = contextChanged | composeScope.changedInstance(cacheDir) | composeScope.changedInstance(viewModel);
            Object contextAction = composeScope.rememberedValue();
            if (contextActionKeys || contextAction == empty) {
                contextAction = new ContextActionLambda(viewModel, context, cacheDir, (byte) 16);
                composeScope.updateRememberedValue(contextAction);
            }
            Converter onContextAction = (Converter) contextAction;
            boolean intervalKeys = composeScope.changedInstance(viewModel);
            Object intervalSetter = composeScope.rememberedValue();
            if (intervalKeys || intervalSetter == empty) {
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setCheckIntervalHours", "setCheckIntervalHours(I)V", 0, (byte) 11);
                composeScope.updateRememberedValue(reference);
                intervalSetter = reference;
            }
            Converter onCheckInterval = (Converter) intervalSetter;
            // The state-change callback depends on uiState and the three setting holders; a change
            // in any of the four rebuilds it.
            boolean uiStateChanged = composeScope.changed(uiState);
            StateHolder2 dynamicColorSetting = this.dynamicColorSetting;
            boolean dynamicColorChanged = uiStateChanged | composeScope.changed(dynamicColorSetting);
            StateHolder2 wifiOnlySetting = this.wifiOnlySetting;
            boolean wifiOnlyChanged = dynamicColorChanged | composeScope.changed(wifiOnlySetting);
            StateHolder2 autoUpdateSetting = this.autoUpdateSetting;
            boolean stateChangeKeys = wifiOnlyChanged | composeScope.changed(autoUpdateSetting);
            Object stateChange = composeScope.rememberedValue();
            if (stateChangeKeys || stateChange == empty) {
                // The lambda holds all four holders, which is why each one is part of the key
                // above.
                stateChange = new StateChangeLambda(uiState, dynamicColorSetting, wifiOnlySetting, autoUpdateSetting);
                composeScope.updateRememberedValue(stateChange);
            }
            Converter onStateChange = (Converter) stateChange;
            boolean wifiOnlyKeys = composeScope.changedInstance(viewModel);
            Object wifiOnlySetter = composeScope.rememberedValue();
            if (wifiOnlyKeys || wifiOnlySetter == empty) {
                ViewModelSetterReference reference = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setWifiOnly", "setWifiOnly(Z)V", 0, (byte) 12);
                composeScope.updateRememberedValue(reference);
                wifiOnlySetter = reference;
            }
            Converter onWifiOnly = (Converter) wifiOnlySetter;
            boolean autoUpdateKeys = composeScope.changedInstance(viewModel);
            Object autoUpdateSetter = composeScope.rememberedValue();
            if (autoUpdateKeys || autoUpdateSetter == empty) {
                autoUpdateSetter = new ViewModelSetterReference(1, viewModel, SettingsViewModel.class, "setAutoUpdateRoot", "setAutoUpdateRoot(Z)V", 0, (byte) 13);
                composeScope.updateRememberedValue(autoUpdateSetter);
            }
            // The update section takes its state snapshot plus five callbacks, in the order built
            // above: context action, interval setter, state change, wifi-only setter and
            // auto-update setter.
            SettingsSections.updateSection(updateState, onContextAction, onCheckInterval, onStateChange, onWifiOnly, (Converter) autoUpdateSetter, composeScope, 0);
            SettingsUiState storageState = (SettingsUiState) uiState.getValue();
            boolean clearApksKeys = composeScope.changedInstance(viewModel);
            Object apksClearer = composeScope.rememberedValue();
            if (clearApksKeys || apksClearer == empty) {
                ViewModelActionReference reference = new ViewModelActionReference(0, viewModel, SettingsViewModel.class, "clearDownloadedApks", "clearDownloadedApks()V", 0, (byte) 13);
                composeScope.updateRememberedValue(reference);
                apksClearer = reference;
            }
            Clock onClearApks = (Clock) apksClearer;
            boolean clearIndexKeys = composeScope.changedInstance(viewModel);
            Object indexClearer = composeScope.rememberedValue();
            if (clearIndexKeys || indexClearer == empty) {
                ViewModelActionReference reference = new ViewModelActionReference(0, viewModel, SettingsViewModel.class, "clearIndexCache", "clearIndexCache()V", 0, (byte) 14);
                composeScope.updateRememberedValue(reference);
                indexClearer = reference;
            }
            // Storage offers two view-model actions: clearing downloaded APKs and clearing the
            // index cache.
            MiscSections.storageSection(storageState, onClearApks, (Clock) indexClearer, composeScope, 0);
            SettingHolder retentionSetting = this.retentionSetting;
            // The retention action captures retentionSetting and the view model, while the
            // interval action below captures checkIntervalSetting alone, so only a change to that
            // holder rebuilds it.
            boolean retentionActionKeys = composeScope.changedInstance(retentionSetting) | composeScope.changedInstance(viewModel);
            Object retentionAction = composeScope.rememberedValue();
            if (retentionActionKeys || retentionAction == empty) {
                retentionAction = new SettingActionLambda(retentionSetting, viewModel);
                composeScope.updateRememberedValue(retentionAction);
            }
            Clock onRetention = (Clock) retentionAction;
            SettingHolder checkIntervalSetting = this.checkIntervalSetting;
            boolean intervalActionKeys = composeScope.changedInstance(checkIntervalSetting);
            Object intervalAction = composeScope.rememberedValue();
            if (intervalActionKeys || intervalAction == empty) {
                intervalAction = new SettingActionLambda(checkIntervalSetting, (byte) 2);
                composeScope.updateRememberedValue(intervalAction);
            }
            MiscSections.backupSection(onRetention, (Clock) intervalAction, composeScope, 0);
            // onBack and onAbout are passed straight through without caching, because they are
            // supplied ready-made by the constructor.
            MiscSections.aboutSection(onBack, this.onAbout, composeScope, 0);
            // The first endGroup closes the inner column's node and the second closes the outer
            // one; dropping either leaves the node structure unbalanced.
            composeScope.endGroup(true);
            composeScope.endGroup(true);
        } else {
            // On a skipped pass the previously composed content is kept and no section is rebuilt.
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
