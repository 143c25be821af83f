/*
 * One BinaryFunction class runs many unrelated two-argument callbacks, picked by the kind byte
 * fixed at construction, each casting the captured first and second values to its own types. Most
 * kinds are Compose content or restart lambdas: they take a composer and an Integer of change
 * flags, then either emit UI or skip the group. The other kinds clean up a slot, measure a lazy
 * item, size staggered-grid lanes, or update progress and scroll state. Values cached in the
 * composer are rebuilt only when an input changed or the slot still holds the EMPTY sentinel, so
 * recomposition reuses the same callback objects.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.github.quatetix.lspstore.R;
import java.util.Collection;
import java.util.List;

/** @noinspection unchecked, rawtypes */
public final class LambdaDispatcher implements BinaryFunction {
  /**
   * Selects the branch in invoke. Values 0 to 28 have their own case and any other value runs the
   * backup-restore default branch.
   */
  public final byte kind;
  /**
   * Cast to the selected branch's first type on every call; a kind that doesn't match the captured
   * objects fails with ClassCastException.
   */
  public final Object first;
  /**
   * Second captured value; kind 5 passes it to the held content without casting it.
   */
  public final Object second;

  public LambdaDispatcher(Object obj, Object obj2, int i, byte b) {
    this.kind = b;
    this.first = obj;
    this.second = obj2;
  }

  public LambdaDispatcher(Object obj, Object obj2, byte b) {
    this.kind = b;
    this.first = obj;
    this.second = obj2;
  }

  /**
   * Fixes kind 21, the staggered-grid lane calculator, with padding captured as first and arranger
   * as second.
   */
  public LambdaDispatcher(ContentScope padding, ColumnSpec columns, ArrangementSpec arranger) {
    this.kind = (byte) 21;
    this.first = padding;
    this.second = arranger;
  }

  /**
   * For composable kinds obj is the composer and obj2 the Integer change flags; other kinds
   * receive a slot index and its content, a layout scope and constraints, density and constraints,
   * two Longs or two Floats. Every branch returns VoidResult.INSTANCE except kinds 19 and 21,
   * which return a measure result and StaggeredSlots.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        TestSuite testSuite = (TestSuite) this.first;
        StateHolder2 stateHolder2 = (StateHolder2) this.second;
        ComposeScope composer = (ComposeScope) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldCompose gets bit 0 and whether the low two bits differ from 2. For example, flags
        // 2 pass (0, false) and flags 3 pass (1, true).
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
          // Full-size scrollable column with 16 and 28 applied through the two padding calls.
          ComposableStep modifier = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(UiHelpers.scrollable(SizeModifiers.fillMaxSize, UiHelpers.scrollStateOf(composer), true), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
          RowColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UniversalPolicy.columnAlignment, composer, 0);
          // The composite key hash is folded to an int so it can be written onto the node.
          int keyHash = Long.hashCode(composer.compositeKeyHash);
          LocalMap locals = composer.currentLocals();
          ComposableStep materialized = MathUtil.materialize(composer, modifier);
          Platform.COMPANION.getClass();
          ChildKey childKey = Defaults.primaryTextStyle;
          // Node setup must run in this order: startNode, then create or reuse the node depending
          // on inserting, then the updates, then the children, then end(true). Any other order
          // leaves the node out of step with the slot table.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(childKey);
          } else {
            composer.useNode();
          }
          // Writes the measure policy, locals, key hash and materialized modifier onto the node,
          // each under its own Defaults key.
          Layouts.update(composer, Defaults.tertiaryShape, measurePolicy);
          Layouts.update(composer, Defaults.secondaryShape, locals);
          Layouts.updateHash(composer, keyHash, Defaults.cardShape);
          Layouts.updateWith(composer, Defaults.dialogShape);
          Layouts.update(composer, Defaults.primaryShape, materialized);
          // Secondary-coloured body text at 13 sp with top padding 8, above the header and the
          // test section.
          String title = StringResources.string(R.string.tests_description, composer);
          TextType textType = TextType.Body;
          long j = ((Palette) composer.current(PaletteKey.LOCAL)).secondaryText;
          long v = TextUnits.sp(13);
          TextLabel.show(title, PaddingModifiers.paddingEach(Dimensions.DEFAULT, 0.0f, 8.0f, 0.0f, 0.0f, 13), textType, j, 0, 0, null, v, null, composer, 12583344, 368);
          Tree.header(StringResources.string(R.string.tests_header, composer), null, composer, 0);
          Tree.section(null, ComposeUtils.composableLambda(-154614699, new ComposableDispatcher(testSuite, stateHolder2, (byte) 1), composer), composer, 48);
          // The testAll reference is cached in the composer. It is rebuilt only when testSuite
          // changes identity or nothing has been remembered yet.
          boolean h = composer.changedInstance(testSuite);
          Object remembered = composer.rememberedValue();
          EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
          if (h || remembered == emptyMarker) {
            remembered = new ActionReference(0, testSuite, TestSuite.class, "testAll", "testAll()V", 0, (byte) 1);
            composer.updateRememberedValue(remembered);
          }
          // The label and state follow running: during a run the label switches to tests_running,
          // the enabled argument is false and the running flag is passed on.
          UiHelpers.button((ResultProducer) ((KotlinFunction) remembered), StringResources.string(((TestUiState) stateHolder2.getValue()).running ? R.string.tests_running : R.string.tests_run_all, composer), PaddingModifiers.paddingEach(Dimensions.DEFAULT, 0.0f, 14.0f, 0.0f, 0.0f, 13), null, null, !((TestUiState) stateHolder2.getValue()).running, ((TestUiState) stateHolder2.getValue()).running, false, null, composer, 384, 408);
          // Closes the node opened by startNode.
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 1:
        GestureState gestureState = (GestureState) this.first;
        ComposableContent2 boxContent = (ComposableContent2) this.second;
        ComposeScope composer2 = (ComposeScope) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
          FillElement fill = SizeModifiers.fillMaxSize;
          // The pointer handler is cached and rebuilt when gestureState changes identity, so
          // pointerInput keeps the same handler across recompositions.
          boolean h2 = composer2.changedInstance(gestureState);
          Object remembered2 = composer2.rememberedValue();
          if (h2 || remembered2 == ComposerSentinels.EMPTY) {
            remembered2 = new PointerHandler(gestureState, (byte) 4);
            composer2.updateRememberedValue(remembered2);
          }
          ComposableStep modifier2 = PointerModifiers.pointerInput(fill, gestureState, (PointerInputEventHandler) remembered2);
          // Box node filling the parent, with the same create-or-reuse and update sequence as kind
          // 0.
          BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(UniversalPolicy.boxAlignment, false);
          int keyHash2 = Long.hashCode(composer2.compositeKeyHash);
          LocalMap locals2 = composer2.currentLocals();
          ComposableStep materialized2 = MathUtil.materialize(composer2, modifier2);
          Platform.COMPANION.getClass();
          ChildKey childKey2 = Defaults.primaryTextStyle;
          composer2.startNode();
          if (composer2.inserting) {
            composer2.createNode(childKey2);
          } else {
            composer2.useNode();
          }
          Layouts.update(composer2, Defaults.tertiaryShape, boxPolicy);
          Layouts.update(composer2, Defaults.secondaryShape, locals2);
          Layouts.updateHash(composer2, keyHash2, Defaults.cardShape);
          Layouts.updateWith(composer2, Defaults.dialogShape);
          Layouts.update(composer2, Defaults.primaryShape, materialized2);
          // The captured box content is emitted inside this node.
          SwitchTask.content(0, boxContent, composer2, true);
        } else {
          composer2.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 2:
        StateHolder2 itemsState = (StateHolder2) this.first;
        AppListViewModel listSource = (AppListViewModel) this.second;
        ComposeScope composer3 = (ComposeScope) obj;
        int intValue3 = ((Integer) obj2).intValue();
        if (composer3.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
          ColumnSpec columns = new ColumnSpec();
          FillElement fill3 = SizeModifiers.fillMaxSize;
          ContentScope contentPadding = PaddingModifiers.contentPadding(32.0f, 2);
          SpacedArrangement arrangement = new SpacedArrangement(10.0f, true, new SpacingAlignment((byte) 1));
          // The non-short-circuit | makes both changed checks run on every composition, so each
          // input is always compared.
          boolean f = composer3.changed(itemsState) | composer3.changedInstance(listSource);
          Object remembered3 = composer3.rememberedValue();
          // ItemsDispatcher supplies the grid items from itemsState and listSource and is rebuilt
          // when either changes.
          if (f || remembered3 == ComposerSentinels.EMPTY) {
            remembered3 = new ItemsDispatcher(itemsState, listSource, (byte) 17);
            composer3.updateRememberedValue(remembered3);
          }
          // Vertical staggered grid using 32 content padding and 10 spacing in both directions.
          StaggeredGrid.verticalGrid(columns, fill3, null, contentPadding, 10.0f, arrangement, null, false, null, (Converter) remembered3, composer3, 1772592, 916);
        } else {
          composer3.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 3:
        ResultProducer onBack = (ResultProducer) this.first;
        StateHolder2 authorState = (StateHolder2) this.second;
        ComposeScope composer4 = (ComposeScope) obj;
        int intValue4 = ((Integer) obj2).intValue();
        if (composer4.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
          // Header bar titled with the current author and a back action labelled with
          // R.string.back.
          HeaderBar.show(((AuthorUiState) authorState.getValue()).author, null, onBack, StringResources.string(R.string.back, composer4), null, composer4, 0, 18);
        } else {
          composer4.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 4:
        ComposableStep composableStep = (ComposableStep) this.first;
        Converter converter = (Converter) this.second;
        ComposeScope composeScope16 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        Icons3.draw(composableStep, converter, composeScope16, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 5:
        ComposableHolder composableHolder = (ComposableHolder) this.first;
        ComposeScope composer5 = (ComposeScope) obj;
        int intValue5 = ((Integer) obj2).intValue();
        if (composer5.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
          // Runs the held content with the second captured value and no change flags.
          composableHolder.content.call(this.second, composer5, 0);
        } else {
          composer5.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 6:
        SlotCleanup cleanup = (SlotCleanup) this.first;
        SlotEditor slotEditor = (SlotEditor) this.second;
        // Slot cleanup: obj is the slot index and obj2 is the slot's content.
        int slot = ((Integer) obj).intValue();
        // The order of the type tests matters. NodeReleasable entries are only queued in released,
        // RecomposeScopeMarker entries are left alone, RememberObserver entries are removed and
        // forgotten, Abandonable entries are removed and released, and anything else is ignored.
        if (obj2 instanceof NodeReleasable) {
          NodeReleasable releasable = (NodeReleasable) obj2;
          // An object that is both NodeReleasable and RememberObserver is queued here and never
          // forgotten.
          cleanup.released.add(releasable);
        } else if (!(obj2 instanceof RecomposeScopeMarker)) {
          if (obj2 instanceof RememberObserver) {
            SlotUtils.removeAt(slotEditor, slot, obj2);
            cleanup.forget((RememberObserver) obj2);
          } else if (obj2 instanceof Abandonable) {
            SlotUtils.removeAt(slotEditor, slot, obj2);
            ((Abandonable) obj2).release();
          }
        }
        return VoidResult.INSTANCE;
      case 7:
        // Kinds 7 to 10, 12, 13, 14 and 25 each repeat one render call with the captured pair and
        // fresh flags.
        MenuRenderer menuRenderer = (MenuRenderer) this.first;
        MenuColors menuColors = (MenuColors) this.second;
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        menuRenderer.render(menuColors, composeScope, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 8:
        PopupRenderer popupRenderer = (PopupRenderer) this.first;
        PopupSpec popupSpec = (PopupSpec) this.second;
        ComposeScope composeScope2 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        popupRenderer.render(popupSpec, composeScope2, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 9:
        MenuSectionRenderer sectionRenderer = (MenuSectionRenderer) this.first;
        MenuSection menuSection = (MenuSection) this.second;
        ComposeScope composeScope3 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        sectionRenderer.render(menuSection, composeScope3, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 10:
        MenuEntryRenderer entryRenderer = (MenuEntryRenderer) this.first;
        MenuEntry menuEntry = (MenuEntry) this.second;
        ComposeScope composeScope4 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        entryRenderer.render(menuEntry, composeScope4, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 11:
        MenuDataProvider dataProvider = (MenuDataProvider) this.first;
        MenuSession menuSession = (MenuSession) this.second;
        ComposeScope composeScope5 = (ComposeScope) obj;
        int intValue6 = ((Integer) obj2).intValue();
        if (composeScope5.shouldCompose(intValue6 & 1, (intValue6 & 3) != 2)) {
          // The bound data() reference is wrapped once per dataProvider change. Its getValue
          // supplies the menu state each time this group composes.
          boolean f2 = composeScope5.changed(dataProvider);
          Object remembered11 = composeScope5.rememberedValue();
          EmptyMarker emptyMarker2 = ComposerSentinels.EMPTY;
          if (f2 || remembered11 == emptyMarker2) {
            remembered11 = CacheUtils.wrapScope(new BoundReference(0, dataProvider, MenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 5));
            composeScope5.updateRememberedValue(remembered11);
          }
          ContextMenuContent.render(menuSession, (TextContextMenuState) ((ProducerWrapper) remembered11).getValue(), composeScope5, 0);
        } else {
          composeScope5.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 12:
        MenuSession menuSession2 = (MenuSession) this.first;
        TextContextMenuState textContextMenuState = (TextContextMenuState) this.second;
        ComposeScope composeScope6 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        ContextMenuContent.render(menuSession2, textContextMenuState, composeScope6, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 13:
        ModuleCacheView cacheView = (ModuleCacheView) this.first;
        ModuleCache moduleCache = (ModuleCache) this.second;
        ComposeScope composeScope7 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        cacheView.render(moduleCache, composeScope7, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 14:
        List list = (List) this.first;
        Collection collection = (Collection) this.second;
        ComposeScope composeScope8 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        SlotUtils.itemsList(list, collection, composeScope8, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 15:
        PackageEntry packageEntry = (PackageEntry) this.first;
        ResultProducer onClick = (ResultProducer) this.second;
        ComposeScope composeScope9 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // Same restart pattern as the menu kinds, but with different fresh flags.
        Tree.packageRow(packageEntry, onClick, composeScope9, Flows.changedFlags(9));
        return VoidResult.INSTANCE;
      case 16:
        ReleaseListViewModel viewModel = (ReleaseListViewModel) this.first;
        StateHolder2 searchState = (StateHolder2) this.second;
        ComposeScope composeScope10 = (ComposeScope) obj;
        int intValue7 = ((Integer) obj2).intValue();
        if (composeScope10.shouldCompose(intValue7 & 1, (intValue7 & 3) != 2)) {
          // The clear button appears only while the query is non-empty. Both branches open and
          // close a replace group with distinct keys so the composer can tell the two shapes
          // apart.
          if (((ReleaseListState) searchState.getValue()).query.length() > 0) {
            composeScope10.startReplaceGroup(1790709304);
            boolean h4 = composeScope10.changedInstance(viewModel);
            Object remembered16 = composeScope10.rememberedValue();
            if (h4 || remembered16 == ComposerSentinels.EMPTY) {
              // clearSearch is bound to this viewModel and rebuilt only when the viewModel
              // instance changes.
              remembered16 = new BoundReference(0, viewModel, ReleaseListViewModel.class, "clearSearch", "clearSearch()V", 0, (byte) 14);
              composeScope10.updateRememberedValue(remembered16);
            }
            IconButtons.iconButton(1572864, composeScope10, (ResultProducer) ((KotlinFunction) remembered16), UiHelpers.clearButtonContent, null, null, null, false);
            composeScope10.end(false);
          } else {
            composeScope10.startReplaceGroup(1791105236);
            composeScope10.end(false);
          }
        } else {
          composeScope10.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 17:
        ResultProducer navigateBack = (ResultProducer) this.first;
        ActionsSource actionsSource = (ActionsSource) this.second;
        ComposeScope composer6 = (ComposeScope) obj;
        int intValue8 = ((Integer) obj2).intValue();
        if (composer6.shouldCompose(intValue8 & 1, (intValue8 & 3) != 2)) {
          // Updates-screen header with back navigation and an actions slot built from
          // actionsSource.
          HeaderBar.show(StringResources.string(R.string.updates_title, composer6), null, navigateBack, StringResources.string(R.string.back, composer6), ComposeUtils.composableLambda(-362224377, new ActionsContent(actionsSource, (byte) 5), composer6), composer6, 24576, 2);
        } else {
          composer6.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 18:
        LazyItemProvider itemProvider = (LazyItemProvider) this.first;
        ItemKeyHolder keyHolder = (ItemKeyHolder) this.second;
        ComposeScope composer7 = (ComposeScope) obj;
        int intValue9 = ((Integer) obj2).intValue();
        if (composer7.shouldCompose(intValue9 & 1, (intValue9 & 3) != 2)) {
          // The item list is fetched on every composition, so the index cached in keyHolder can go
          // stale when items are inserted or removed.
          ItemList itemList = (ItemList) itemProvider.itemsSupplier.get();
          int itemIndex = keyHolder.index;
          Object itemKey = keyHolder.key;
          // Re-resolve the index when the cached one no longer points at this key
          if (itemIndex >= itemList.itemCount() || !itemList.keyAt(itemIndex).equals(itemKey)) {
            // indexOf returns -1 once the key has left the list. The cache is written only on a
            // hit, so a missing key keeps the old index. For example, a cached 5 with only 3 items
            // forces a lookup by key.
            itemIndex = itemList.indexOf(itemKey);
            if (itemIndex != -1) {
              keyHolder.index = itemIndex;
            }
          }
          // A missing item composes nothing, but still inside its own replace group so the group
          // structure stays balanced.
          if (itemIndex != -1) {
            composer7.startReplaceGroup(-1664741271);
            StringResources.itemContent(itemList, itemProvider.stateHolder, itemIndex, keyHolder.key, composer7, 0);
          } else {
            composer7.startReplaceGroup(-1668376610);
          }
          composer7.end(false);
          // The effect keyed on itemKey receives a CallbackDispatcher over keyHolder, rebuilt when
          // keyHolder changes identity. A new key restarts the effect.
          boolean h5 = composer7.changedInstance(keyHolder);
          Object remembered18 = composer7.rememberedValue();
          if (h5 || remembered18 == ComposerSentinels.EMPTY) {
            remembered18 = new CallbackDispatcher(keyHolder, (byte) 0);
            composer7.updateRememberedValue(remembered18);
          }
          MathUtil.keyedEffect(itemKey, (Converter) remembered18, composer7);
        } else {
          composer7.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 19:
        LazyItemProvider itemProvider2 = (LazyItemProvider) this.first;
        MeasureBlock measureBlock = (MeasureBlock) this.second;
        LayoutScope Layout = (LayoutScope) obj;
        Bounds bounds19 = (Bounds) obj2;
        // Measure lambda: wraps the layout scope with the item provider, passes the packed
        // constraints to the measure block and returns its result.
        return measureBlock.measure(new ItemMeasureScope(itemProvider2, Layout), bounds19.packed);
      case 20:
        ComposableContent2 itemContent = (ComposableContent2) this.first;
        ItemScope itemScope = (ItemScope) this.second;
        ComposeScope composeScope12 = (ComposeScope) obj;
        int intValue10 = ((Integer) obj2).intValue();
        if (composeScope12.shouldCompose(intValue10 & 1, (intValue10 & 3) != 2)) {
          // Runs the item content in the captured item scope with no change flags.
          itemContent.call(itemScope, composeScope12, 0);
        } else {
          composeScope12.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 21:
        ContentScope padding = (ContentScope) this.first;
        ArrangementSpec arranger = (ArrangementSpec) this.second;
        DensityInfo density = (DensityInfo) obj;
        Bounds bounds = (Bounds) obj2;
        // An unbounded width (Integer.MAX_VALUE) would give an unbounded lane count, so it goes to
        // Checks.illegalState before any lanes are sized.
        if (Bounds.maxWidth(bounds.packed) == Integer.MAX_VALUE) {
          Checks.illegalState("LazyVerticalStaggeredGrid's width should be bound by parent.");
        }
        // Padding and arrangement are always resolved left to right here.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        float startPadding = PaddingModifiers.leftPadding(padding, layoutDirection);
        float horizontalPadding = PaddingModifiers.rightPadding(padding, layoutDirection) + startPadding;
        // available is the maximum width minus start and end padding, both rounded to pixels.
        int available = Bounds.maxWidth(bounds.packed) - density.roundToPx(horizontalPadding);
        int gap = density.roundToPx(arranger.spacing());
        // As many lanes of at least 320 as fit, never fewer than one
        int laneCount = Math.max((available + gap) / (density.roundToPx(320.0f) + gap), 1);
        // Example at a density where 320 rounds to 320 px: available 1000 and gap 10 give 1010 /
        // 330 = 3 lanes. laneSpace is 1000 - 20 = 980, laneSize is 326 and leftover is 2, so the
        // lanes are 327, 327 and 326.
        int laneSpace = available - (laneCount - 1) * gap;
        int laneSize = laneSpace / laneCount;
        int leftover = laneSpace % laneCount;
        int[] initialIndent = new int[laneCount];
        for (int lane = 0; lane < laneCount; lane++) {
          // Leftover pixels go one each to the first lanes so the widths add up to laneSpace. A
          // negative laneSize sets every lane to 0.
          initialIndent[lane] = laneSize < 0 ? 0 : (lane < leftover ? 1 : 0) + laneSize;
        }
        int[] initialSpacing = new int[laneCount];
        // arrange reads the lane sizes from initialIndent and fills the zeroed initialSpacing
        // array as its output, using the full available width.
        arranger.arrange(density, available, initialIndent, layoutDirection, initialSpacing);
        return new StaggeredSlots(initialSpacing, initialIndent, (byte) 28);
      case 22:
        ModuleSyncManager scaffoldConfig = (ModuleSyncManager) this.first;
        kotlinx.coroutines.flow.StateFlow scaffoldContent = (kotlinx.coroutines.flow.StateFlow) this.second;
        ComposeScope composeScope17 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The restart block of NavigationScaffold.ThemedNavigationHost.
        NavigationScaffold.ThemedNavigationHost(scaffoldConfig, scaffoldContent, composeScope17, Flows.changedFlags(57));
        return VoidResult.INSTANCE;
      case 23:
        String label = (String) this.first;
        StateHolder2 detailState = (StateHolder2) this.second;
        ComposeScope composeScope13 = (ComposeScope) obj;
        int intValue11 = ((Integer) obj2).intValue();
        if (composeScope13.shouldCompose(intValue11 & 1, (intValue11 & 3) != 2)) {
          // A 20-size spinner is shown while translation is on and at least one translation is in
          // flight; otherwise the translate icon is shown.
          if (((ModuleDetailUiState) detailState.getValue()).showTranslation && ((ModuleDetailUiState) detailState.getValue()).translationsInFlight > 0) {
            composeScope13.startReplaceGroup(1014994616);
            ComposableStep sized = SizeModifiers.size(Dimensions.DEFAULT, 20.0f);
            boolean f3 = composeScope13.changed(label);
            Object remembered23 = composeScope13.rememberedValue();
            if (f3 || remembered23 == ComposerSentinels.EMPTY) {
              // The semantics block carries label and is rebuilt only when label changes.
              remembered23 = new SemanticsBlock(label, (byte) 9);
              composeScope13.updateRememberedValue(remembered23);
            }
            Spinner.show(SemanticModifiers.semantics(sized, (Converter) remembered23), ((Palette) composeScope13.current(PaletteKey.LOCAL)).indicator, 2.0f, 0L, 0, 0.0f, composeScope13, 384, 56);
            composeScope13.end(false);
          } else {
            composeScope13.startReplaceGroup(1015426136);
            VectorIcon imageVector = ImageResources.translateIcon;
            // The vector is built on first use and kept in ImageResources.translateIcon, so later
            // compositions skip the path building.
            if (imageVector == null) {
              VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
              int fillType = VectorPaths.defaultFillType;
              SolidColorFill solidFill = new SolidColorFill(ColorConstants.black);
              IconPathBuilder path = new IconPathBuilder((byte) 2);
              // Outline path commands on the 24 by 24 viewport; the relative calls offset from the
              // current pen position.
              path.moveTo(12.87f, 15.07f);
              path.lineToRelative(-2.54f, -2.51f);
              path.lineToRelative(0.03f, -0.03f);
              path.curveToRelative(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f);
              path.lineTo(17.0f, 6.0f);
              path.lineTo(17.0f, 4.0f);
              path.horizontalLineToRelative(-7.0f);
              path.lineTo(10.0f, 2.0f);
              path.lineTo(8.0f, 2.0f);
              path.verticalLineToRelative(2.0f);
              path.lineTo(1.0f, 4.0f);
              path.verticalLineToRelative(1.99f);
              path.horizontalLineToRelative(11.17f);
              path.curveTo(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f);
              path.curveTo(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f);
              path.horizontalLineToRelative(-2.0f);
              path.curveToRelative(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f);
              path.lineToRelative(-5.09f, 5.02f);
              path.lineTo(4.0f, 19.0f);
              path.lineToRelative(5.0f, -5.0f);
              path.lineToRelative(3.11f, 3.11f);
              path.lineToRelative(0.76f, -2.04f);
              path.close();
              path.moveTo(18.5f, 10.0f);
              path.horizontalLineToRelative(-2.0f);
              path.lineTo(12.0f, 22.0f);
              path.horizontalLineToRelative(2.0f);
              path.lineToRelative(1.12f, -3.0f);
              path.horizontalLineToRelative(4.75f);
              path.lineTo(21.0f, 22.0f);
              path.horizontalLineToRelative(2.0f);
              path.lineToRelative(-4.5f, -12.0f);
              path.close();
              path.moveTo(15.88f, 17.0f);
              path.lineToRelative(1.62f, -4.33f);
              path.lineTo(19.12f, 17.0f);
              path.horizontalLineToRelative(-3.24f);
              path.close();
              VectorIconBuilder.addPath(iconBuilder, path.nodes, solidFill);
              imageVector = iconBuilder.build();
              ImageResources.translateIcon = imageVector;
            }
            // Shows the cached icon with label as its second argument.
            IconView.icon(imageVector, label, null, 0L, composeScope13, 0, 12);
            composeScope13.end(false);
          }
        } else {
          composeScope13.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 24:
        ComposableContent2 rowContent = (ComposableContent2) this.first;
        ItemHolder itemHolder = (ItemHolder) this.second;
        ComposeScope composeScope14 = (ComposeScope) obj;
        int intValue12 = ((Integer) obj2).intValue();
        if (composeScope14.shouldCompose(intValue12 & 1, (intValue12 & 3) != 2)) {
          // The row content receives the holder's item, not the holder itself.
          rowContent.call(itemHolder.item, composeScope14, 0);
        } else {
          composeScope14.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
      case 25:
        Renderer renderer = (Renderer) this.first;
        ComposableContent2 rendererContent = (ComposableContent2) this.second;
        ComposeScope composeScope15 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        RendererHost.provide(renderer, rendererContent, composeScope15, Flows.changedFlags(1));
        return VoidResult.INSTANCE;
      case 26:
        EntryModel entryModel = (EntryModel) this.first;
        EntryActions entryActions = (EntryActions) this.second;
        ComposeScope composer8 = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        Tree.entry(entryModel, entryActions, composer8, Flows.changedFlags(73));
        return VoidResult.INSTANCE;
      case 27:
        ProgressTracker tracker = (ProgressTracker) this.first;
        BinaryFunction callback = (BinaryFunction) this.second;
        // The first Long is only unboxed, so a null first value throws.
        Long firstValue = (Long) obj;
        firstValue.longValue();
        Long secondValue = (Long) obj2;
        long longValue = secondValue.longValue();
        // Only the stored position is clamped. For example, -5 is stored as 0 while callback still
        // receives the original -5.
        if (longValue < 0) {
          longValue = 0;
        }
        tracker.position = longValue;
        callback.invoke(firstValue, secondValue);
        return VoidResult.INSTANCE;
      case 28:
        FloatHolder holder = (FloatHolder) this.first;
        ScrollHandler scrollHandler = (ScrollHandler) this.second;
        // obj is the new absolute target and holder.value the last applied value. Only the
        // difference is scrolled.
        float floatValue = ((Float) obj).floatValue();
        ((Float) obj2).getClass();
        float previous = holder.value;
        // holder advances by what scrollBy returns. For example, previous 10 and target 25 call
        // scrollBy(15), and a return of 12 leaves holder at 22.
        holder.value = scrollHandler.scrollBy(floatValue - previous) + previous;
        return VoidResult.INSTANCE;
      default:
        // Kinds above 28 and negative kinds run this backup-restore dialog body: a summary and a
        // choice between merge and replace.
        LibraryBackup summary = (LibraryBackup) this.first;
        Converter onChoice = (Converter) this.second;
        ComposeScope composer9 = (ComposeScope) obj;
        int intValue13 = ((Integer) obj2).intValue();
        if (composer9.shouldCompose(intValue13 & 1, (intValue13 & 3) != 2)) {
          // Column with 10 spacing, using the same node setup order as kind 0.
          RowColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0f, true, new SpacingAlignment((byte) 1)), UniversalPolicy.columnAlignment, composer9, 6);
          int keyHash9 = Long.hashCode(composer9.compositeKeyHash);
          LocalMap locals9 = composer9.currentLocals();
          ComposableStep materialized9 = MathUtil.materialize(composer9, Dimensions.DEFAULT);
          Platform.COMPANION.getClass();
          ChildKey childKey3 = Defaults.primaryTextStyle;
          composer9.startNode();
          if (composer9.inserting) {
            composer9.createNode(childKey3);
          } else {
            composer9.useNode();
          }
          Layouts.update(composer9, Defaults.tertiaryShape, columnPolicy);
          Layouts.update(composer9, Defaults.secondaryShape, locals9);
          Layouts.updateHash(composer9, keyHash9, Defaults.cardShape);
          Layouts.updateWith(composer9, Defaults.dialogShape);
          Layouts.update(composer9, Defaults.primaryShape, materialized9);
          int primaryCount = summary.savedIds.size();
          int secondaryCount = summary.hiddenIds.size();
          int keyedCount = summary.labels.size();
          // Three plural strings are nested into one summary; each size picks the plural form and
          // is also its format argument.
          String message = StringResources.stringResourceWithArgs(R.string.backup_restore_summary, new Object[]{StringResources.plural(R.plurals.backup_saved_modules, primaryCount, new Object[]{Integer.valueOf(summary.savedIds.size())}, composer9), StringResources.plural(R.plurals.backup_hidden_modules, secondaryCount, new Object[]{Integer.valueOf(summary.hiddenIds.size())}, composer9), StringResources.plural(R.plurals.backup_labels, keyedCount, new Object[]{Integer.valueOf(summary.labels.size())}, composer9)}, composer9);
          long j3 = ((Palette) composer9.current(PaletteKey.LOCAL)).secondaryText;
          long v2 = TextUnits.sp(13);
          TextLabel.show(message, null, TextType.Body, j3, 0, 0, null, v2, null, composer9, 12583296, 370);
          TextLabel.show(StringResources.string(R.string.backup_restore_mode, composer9), null, TextType.Label, ((Palette) composer9.current(PaletteKey.LOCAL)).secondaryText, 0, 0, null, TextUnits.sp(12), null, composer9, 12583296, 370);
          // The two buttons cache separate ChoiceCallbacks in successive slots, 1 for merge and 2
          // for replace. Each is rebuilt when onChoice changes.
          boolean f5 = composer9.changed(onChoice);
          Object rememberedFirst = composer9.rememberedValue();
          EmptyMarker emptyMarker3 = ComposerSentinels.EMPTY;
          if (f5 || rememberedFirst == emptyMarker3) {
            rememberedFirst = new ChoiceCallback(onChoice, (byte) 1);
            composer9.updateRememberedValue(rememberedFirst);
          }
          UiHelpers.button((ResultProducer) rememberedFirst, StringResources.string(R.string.backup_restore_merge, composer9), null, null, null, false, false, true, null, composer9, 12582912, 380);
          boolean f6 = composer9.changed(onChoice);
          Object rememberedSecond = composer9.rememberedValue();
          if (f6 || rememberedSecond == emptyMarker3) {
            rememberedSecond = new ChoiceCallback(onChoice, (byte) 2);
            composer9.updateRememberedValue(rememberedSecond);
          }
          // Replace is styled as destructive.
          UiHelpers.button((ResultProducer) rememberedSecond, StringResources.string(R.string.backup_restore_replace, composer9), null, ButtonStyle.Destructive, null, false, false, true, null, composer9, 12585984, 372);
          // Closes the column node opened by startNode.
          composer9.end(true);
        } else {
          composer9.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
  }
}
