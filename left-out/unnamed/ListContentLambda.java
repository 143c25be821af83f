/*
 * A converter whose mode byte picks one of two unrelated jobs over the same eight fields. Mode 0
 * fills a lazy list scope with rows. Any other mode sets dismiss, expand or collapse accessibility
 * actions on a semantics scope for a sheet. The untyped fields are cast differently in each
 * branch, so a caller must pass constructor arguments in the order the chosen mode expects. Both
 * branches return Unit.
 */
package unnamed;

import java.util.List;

public final class ListContentLambda implements Converter {
    /**
     * 0 selects the lazy-list branch; every other value selects the semantics branch.
     */
    public final byte mode;
    public final boolean expanded;
    /**
     * The meaning of these Object fields depends on mode. In mode 0 they are three lists, a
     * Converter, an InstalledUiState and an InstalledListActions. Otherwise they are a
     * SheetContext, three label strings, a Clock and a CoroutineScope.
     */
    public final Object items;
    public final Object extraItems;
    public final Object otherItems;
    public final Object theme;
    public final Object colors;
    public final Object typography;

    public ListContentLambda(boolean expanded, Object items, Object extraItems, Object otherItems, Object theme, Object colors, Object typography, byte mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.items = items;
        this.extraItems = extraItems;
        this.otherItems = otherItems;
        this.theme = theme;
        this.colors = colors;
        this.typography = typography;
    }

    @Override
    public final Object convert(Object arg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object typography = this.typography;
        Object colors = this.colors;
        Object theme = this.theme;
        Object otherItems = this.otherItems;
        Object extraItems = this.extraItems;
        Object items = this.items;
        boolean expanded = this.expanded;

        switch (mode) {
            case 0:
                List itemList = (List) items;
                List extraList = (List) extraItems;
                List otherList = (List) otherItems;
                Converter converter = (Converter) theme;
                InstalledUiState installedUiState = (InstalledUiState) colors;
                InstalledListActions installedListActions = (InstalledListActions) typography;
                LazyItemsScope lazyListScope = (LazyItemsScope) arg;
                // getClass() only makes a null scope fail with a NullPointerException before any
                // rows are added.
                lazyListScope.getClass();
                // Expanded adds two groups, one row per entry of items and then one per entry of
                // extraItems. With 3 items and 2 extra items that registers 5 rows. Collapsed adds
                // a single header item followed by one row per entry of otherItems.
                if (expanded) {
                    TaskDispatcher taskDispatcher = new TaskDispatcher((byte) 24);
                    int size = itemList.size();
                    SnapshotListPreAddObserver snapshotListPreAddObserver = new SnapshotListPreAddObserver(taskDispatcher, itemList, (byte) 15);
                    KeyBuilder keyBuilder = new KeyBuilder(itemList, (byte) 9);
                    ComposeLambda2 composeLambda2 = new ComposeLambda2(itemList, converter, installedUiState, installedListActions, (byte) 4);
                    // Each items call gets the row count, two helpers built over that same list
                    // with their own mode bytes, and the row lambda wrapped in LambdaContent.
                    lazyListScope.items(size, snapshotListPreAddObserver, keyBuilder, new LambdaContent(802480018, true, composeLambda2));
                    TaskDispatcher taskDispatcher2 = new TaskDispatcher((byte) 25);
                    int size2 = extraList.size();
                    SnapshotListPreAddObserver snapshotListPreAddObserver2 = new SnapshotListPreAddObserver(taskDispatcher2, extraList, (byte) 16);
                    KeyBuilder keyBuilder2 = new KeyBuilder(extraList, (byte) 10);
                    ListItemLambda listItemLambda = new ListItemLambda(extraList, installedUiState, installedListActions, (byte) 2);
                    lazyListScope.items(size2, snapshotListPreAddObserver2, keyBuilder2, new LambdaContent(802480018, true, listItemLambda));
                } else {
                    SectionLambda sectionLambda = new SectionLambda(otherList, installedListActions, (byte) 4);
                    // The section header is added as a single item with a null first argument,
                    // ahead of the otherItems rows.
                    LazyItemsScope.itemWithDefaults(lazyListScope, null, new LambdaContent(909266104, true, sectionLambda), 3);
                    TaskDispatcher taskDispatcher3 = new TaskDispatcher((byte) 26);
                    int size3 = otherList.size();
                    SnapshotListPreAddObserver snapshotListPreAddObserver3 = new SnapshotListPreAddObserver(taskDispatcher3, otherList, (byte) 14);
                    KeyBuilder keyBuilder3 = new KeyBuilder(otherList, (byte) 8);
                    ListSectionLambda listSectionLambda = new ListSectionLambda(otherList, installedListActions, (byte) 2);
                    lazyListScope.items(size3, snapshotListPreAddObserver3, keyBuilder3, new LambdaContent(802480018, true, listSectionLambda));
                }
                return unit;

            default:
                SheetContext sheetContext = (SheetContext) items;
                SheetStateHolder sheetState = sheetContext.state;
                String dismissLabel = (String) extraItems;
                String expandLabel = (String) otherItems;
                String collapseLabel = (String) theme;
                Clock clock = (Clock) colors;
                CoroutineScope coroutineScope = (CoroutineScope) typography;
                SemanticsScope semanticsScope = (SemanticsScope) arg;
                // When expanded is false, no action is set and the semantics scope is left
                // unchanged.
                if (expanded) {
                    OpenHandler openHandler = new OpenHandler(clock, (byte) 3);
                    SemanticsKey[] semanticsKeyArr = SemanticsDelegates.properties;
                    // Dismiss is set first. After it, at most one of expand or collapse is added,
                    // depending on the sheet's current value.
                    semanticsScope.set(SemanticsActionKeys.dismiss, new SemanticsAction(dismissLabel, openHandler));
                    SheetValue value = (SheetValue) sheetState.current.getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // A partially expanded sheet gets expand. Any other value gets collapse only
                    // if the anchors hold a PartiallyExpanded position, so a sheet without that
                    // anchor gets neither.
                    if (value == partiallyExpanded) {
                        ContentLambda contentLambda = new ContentLambda(sheetContext, coroutineScope, sheetContext, (byte) 8);
                        semanticsScope.set(SemanticsActionKeys.expand, new SemanticsAction(expandLabel, contentLambda));
                    } else if (sheetState.anchors().positions.containsKey(partiallyExpanded)) {
                        ActionLambda actionLambda = new ActionLambda(sheetContext, coroutineScope, (byte) 28);
                        semanticsScope.set(SemanticsActionKeys.collapse, new SemanticsAction(collapseLabel, actionLambda));
                    }
                }
                return unit;
        }
    }
}
