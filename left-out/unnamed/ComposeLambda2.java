/*
 * Renders one list item, with the behaviour picked by the tag byte. Each call to invoke gets a
 * scope, an item index, a composer and a changed mask, and looks up the item at that index in
 * items. Every branch does the same steps in order: it widens the changed mask and may skip the
 * whole group, opens a replace group, and caches click or toggle actions keyed on a callback and
 * the item. It then calls a renderer and closes the group with end(false). What state and extra
 * hold depends on tag, so the constructor used must match the branch that will run.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposeLambda2 implements ComposableContent3 {
/**
 * Cast per branch: a PackageInfo2 for tag 0, a state holder for tags 1 and 2, a Converter for tag
 * 3, InstalledListActions for tag 4 and a Header for any other tag.
 */
public final Object extra;
/**
 * Used in every branch as the key of a cached action; tag 4 also calls convert on it with the
 * package name.
 */
public final Converter callback;
/**
 * Indexed by the int argument of invoke, with element type set by tag: ListItem for 0,
 * PackageEntry for 1 to 3, Node for 4 and Header otherwise.
 */
public final List items;
/**
 * Cast per branch: LabelResolver for 0, ItemCallbackHolder for 1, ItemController for 2, a Set of
 * package names for 3, InstalledUiState for 4 and a Header otherwise.
 */
public final Object state;

/**
 * Fills the same fields as the next constructor, but here callback is the fourth parameter and in
 * the next one it is the second, so check argument order when calling either.
 */
public ComposeLambda2(List items, Object state, Object extra, Converter callback, byte tag) {
    this.tag = tag;
    this.items = items;
    this.state = state;
    this.extra = extra;
    this.callback = callback;
}

public ComposeLambda2(List items, Converter callback, Object state, Object extra, byte tag) {
    this.tag = tag;
    this.items = items;
    this.callback = callback;
    this.state = state;
    this.extra = extra;
}

/**
 * Chooses the invoke branch: 0 to 4 each have a case, and any other value runs the Header branch.
 */
public final byte tag;
/**
 * Fixes tag to 3, the one branch that casts state to Set and extra to Converter, so the typed
 * parameters here match that branch's casts.
 */
public ComposeLambda2(List items, Set state, Converter callback, Converter extra) {
    this.tag = 3;
    this.items = items;
    this.state = state;
    this.callback = callback;
    this.extra = extra;
}

/**
 * Returns Unit.INSTANCE on every path, whether the group is skipped or rendered.
 */
@Override
public final Object invoke(Object scope, Object intValue, Object composer, Object changed) {
    switch (this.tag) {
        case 0:
            ItemListScope listScope = (ItemListScope) scope;
            int intValue2 = ((Number) intValue).intValue();
            ComposeScope composer2 = (ComposeScope) composer;
            int intValue3 = ((Number) changed).intValue();
            // i starts as the caller's mask, where mask 6 holds bits for the scope and mask 48
            // bits for the index; each pair is filled in below only when the caller left it zero.
            int i = intValue3;
            // Sets 4 if the composer reports the scope changed, else 2.
            if ((intValue3 & 6) == 0) {
                i = intValue3 | (composer2.changed(listScope) ? 4 : 2);
            }
            // Same for the index: 32 when changedInt reports a change, 16 otherwise.
            if ((intValue3 & 48) == 0) {
                i |= composer2.changedInt(intValue2) ? 32 : 16;
            }
            // The second argument is false only when i & 147 equals 146, that is bits 2, 16 and
            // 128 set and bit 1 clear. Example: changed = 0 with both checks unchanged gives i =
            // 18, and 18 & 147 = 18, so true is passed; changed = 128 gives 146 and passes false.
            if (!composer2.shouldExecute(i & 1, (i & 147) != 146)) {
                // On skip, startReplaceGroup is never reached, so no end call is made either.
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            ListItem item = (ListItem) this.items.get(intValue2);
            // Opened here and closed by end(false) just before the return; every path between the
            // two must reach that end call.
            composer2.startReplaceGroup(-1587551719);
            LabelResolver labelResolver = (LabelResolver) this.state;
            String displayName = item.entry.packageName;
            PackageInfo2 packageInfo = (PackageInfo2) this.extra;
            // A null extra leaves the selected name null.
            String selectedName = packageInfo != null ? packageInfo.packageName : null;
            boolean selected = Icons3.areEqual(displayName, selectedName);
            // Uses | rather than || so both checks run on every pass, whatever the first one
            // returns.
            boolean invalid = composer2.changed(this.callback) | composer2.changedInstance(item);
            Object remembered = composer2.rememberedValue();
            EmptyMarker EMPTY = ComposerSentinels.EMPTY;
            // Builds a new action only when the callback or the item changed, or when nothing is
            // stored yet (EMPTY); otherwise the stored action from an earlier pass is reused.
            if (invalid || remembered == EMPTY) {
                remembered = new ItemAction(this.callback, item, (byte) 0);
                composer2.updateRememberedValue(remembered);
            }
            ResultProducer resultProducer = (ResultProducer) remembered;
            int stability = ListItem.stability;
            List defaults = LabelResolver.defaults;
            Unit unit = Unit.INSTANCE;
            ItemRow.render(item, labelResolver, selected, resultProducer, composer2, 64);
            // Draws a divider after the row, using the dividerColor of the LocalPalette value read
            // from the composer, passed through Color2.withAlpha with 0.5f.
            Divider.render(null, Color2.withAlpha(0.5f, ((Palette) composer2.consume(PaletteKey.LocalPalette)).dividerColor), 0.5f, composer2, 384, 1);
            composer2.end(false);
            return unit;
        case 1:
            AnimatedItemScope itemScope = (AnimatedItemScope) scope;
            int intValue4 = ((Number) intValue).intValue();
            ComposeScope composeScope = (ComposeScope) composer;
            int intValue5 = ((Number) changed).intValue();
            int i3 = intValue5;
            if ((intValue5 & 6) == 0) {
                // Same encoding as tag 0 with the test inverted: 2 when unchanged, 4 when changed.
                i3 = intValue5 | (!composeScope.changed(itemScope) ? 2 : 4);
            }
            if ((intValue5 & 48) == 0) {
                i3 |= composeScope.changedInt(intValue4) ? 32 : 16;
            }
            if (!composeScope.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                composeScope.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            PackageEntry packageEntry = (PackageEntry) this.items.get(intValue4);
            composeScope.startReplaceGroup(-290960168);
            // extra is a state holder; the entry counts as selected when the current
            // AuthorUiState's selectedKeys contains its package name.
            AuthorUiState authorUiState = (AuthorUiState) ((StateHolder2) this.extra).getValue();
            boolean contains = authorUiState.selectedKeys.contains(packageEntry.packageName);
            // The click action is keyed on callback and entry, and the toggle action below on
            // state and entry; each one is rebuilt on its own.
            boolean invalid2 = composeScope.changed(this.callback) | composeScope.changedInstance(packageEntry);
            Object remembered2 = composeScope.rememberedValue();
            EmptyMarker EMPTY2 = ComposerSentinels.EMPTY;
            if (invalid2 || remembered2 == EMPTY2) {
                remembered2 = new ClickAction(this.callback, packageEntry, (byte) 0);
                composeScope.updateRememberedValue(remembered2);
            }
            ResultProducer resultProducer2 = (ResultProducer) remembered2;
            boolean invalid3 = composeScope.changedInstance(this.state) | composeScope.changedInstance(packageEntry);
            Object remembered3 = composeScope.rememberedValue();
            if (invalid3 || remembered3 == EMPTY2) {
                remembered3 = new ToggleAction((ItemCallbackHolder) this.state, packageEntry, (byte) 0);
                composeScope.updateRememberedValue(remembered3);
            }
            ResultProducer resultProducer3 = (ResultProducer) remembered3;
            DispatcherX dispatcherX = Easings.standard;
            // Enter and exit use the same easing with durations 250 and 180, and are paired in a
            // ValuePair for PanelContent.
            DurationSpec enterSpec = Animations.tween(250, 2, dispatcherX);
            DurationSpec exitSpec = Animations.tween(180, 2, dispatcherX);
            // Throws NullPointerException if the scope is null.
            itemScope.getClass();
            PanelKt.PanelContent(packageEntry, contains, resultProducer2, resultProducer3, new ValuePair(enterSpec, exitSpec), composeScope, 8);
            composeScope.end(false);
            return Unit.INSTANCE;
        case 2:
            AnimatedItemScope itemScope2 = (AnimatedItemScope) scope;
            int intValue6 = ((Number) intValue).intValue();
            ComposeScope composeScope2 = (ComposeScope) composer;
            int intValue7 = ((Number) changed).intValue();
            int i5 = intValue7;
            if ((intValue7 & 6) == 0) {
                i5 = intValue7 | (!composeScope2.changed(itemScope2) ? 2 : 4);
            }
            if ((intValue7 & 48) == 0) {
                i5 |= composeScope2.changedInt(intValue6) ? 32 : 16;
            }
            if (!composeScope2.shouldExecute(i5 & 1, (i5 & 147) != 146)) {
                composeScope2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            PackageEntry packageEntry2 = (PackageEntry) this.items.get(intValue6);
            composeScope2.startReplaceGroup(-2059267173);
            UiState uiState = (UiState) ((StateHolderBox) this.extra).getValue();
            // Looks up this package's cache entry by name in the current UiState and passes the
            // result to renderEntry as is.
            CacheEntry cacheEntry = (CacheEntry) uiState.cacheEntries.get(packageEntry2.packageName);
            boolean invalid4 = composeScope2.changed(this.callback) | composeScope2.changedInstance(packageEntry2);
            Object remembered4 = composeScope2.rememberedValue();
            EmptyMarker EMPTY3 = ComposerSentinels.EMPTY;
            if (invalid4 || remembered4 == EMPTY3) {
                // Byte 2 on this ClickAction and byte 1 on the ToggleAction set these apart from
                // the tag 1 actions, which are built with 0.
                remembered4 = new ClickAction(this.callback, packageEntry2, (byte) 2);
                composeScope2.updateRememberedValue(remembered4);
            }
            ResultProducer resultProducer4 = (ResultProducer) remembered4;
            boolean invalid5 = composeScope2.changedInstance(this.state) | composeScope2.changedInstance(packageEntry2);
            Object remembered5 = composeScope2.rememberedValue();
            if (invalid5 || remembered5 == EMPTY3) {
                remembered5 = new ToggleAction((ItemController) this.state, packageEntry2, (byte) 1);
                composeScope2.updateRememberedValue(remembered5);
            }
            Coroutines.renderEntry(packageEntry2, cacheEntry, resultProducer4, (ResultProducer) remembered5, composeScope2, 8);
            composeScope2.end(false);
            return Unit.INSTANCE;
        case 3:
            AnimatedItemScope itemScope3 = (AnimatedItemScope) scope;
            int intValue8 = ((Number) intValue).intValue();
            ComposeScope composeScope3 = (ComposeScope) composer;
            int intValue9 = ((Number) changed).intValue();
            int i7 = intValue9;
            if ((intValue9 & 6) == 0) {
                i7 = intValue9 | (composeScope3.changed(itemScope3) ? 4 : 2);
            }
            if ((intValue9 & 48) == 0) {
                i7 |= composeScope3.changedInt(intValue8) ? 32 : 16;
            }
            if (!composeScope3.shouldExecute(i7 & 1, (i7 & 147) != 146)) {
                composeScope3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Here extra is a second Converter, used as key and target of a second ClickAction
            // (byte 4) where tag 1 builds a ToggleAction.
            Converter converter = (Converter) this.extra;
            PackageEntry packageEntry3 = (PackageEntry) this.items.get(intValue8);
            composeScope3.startReplaceGroup(1235106846);
            Set set2 = (Set) this.state;
            // Selection is whether the Set passed as state contains the package name.
            boolean contains2 = set2.contains(packageEntry3.packageName);
            boolean invalid6 = composeScope3.changed(this.callback) | composeScope3.changedInstance(packageEntry3);
            Object remembered6 = composeScope3.rememberedValue();
            EmptyMarker EMPTY4 = ComposerSentinels.EMPTY;
            if (invalid6 || remembered6 == EMPTY4) {
                remembered6 = new ClickAction(this.callback, packageEntry3, (byte) 3);
                composeScope3.updateRememberedValue(remembered6);
            }
            ResultProducer resultProducer5 = (ResultProducer) remembered6;
            boolean invalid7 = composeScope3.changed(converter) | composeScope3.changedInstance(packageEntry3);
            Object remembered7 = composeScope3.rememberedValue();
            if (invalid7 || remembered7 == EMPTY4) {
                remembered7 = new ClickAction(converter, packageEntry3, (byte) 4);
                composeScope3.updateRememberedValue(remembered7);
            }
            ResultProducer resultProducer6 = (ResultProducer) remembered7;
            DispatcherX dispatcherX2 = Easings.standard;
            DurationSpec enterSpec2 = Animations.tween(250, 2, dispatcherX2);
            DurationSpec exitSpec2 = Animations.tween(180, 2, dispatcherX2);
            itemScope3.getClass();
            PanelKt.PanelContent(packageEntry3, contains2, resultProducer5, resultProducer6, new ValuePair(enterSpec2, exitSpec2), composeScope3, 8);
            composeScope3.end(false);
            return Unit.INSTANCE;
        case 4:
            ItemListScope listScope3 = (ItemListScope) scope;
            int intValue10 = ((Number) intValue).intValue();
            ComposeScope composer3 = (ComposeScope) composer;
            int intValue11 = ((Number) changed).intValue();
            int i9 = intValue11;
            if ((intValue11 & 6) == 0) {
                i9 = intValue11 | (composer3.changed(listScope3) ? 4 : 2);
            }
            if ((intValue11 & 48) == 0) {
                i9 |= composer3.changedInt(intValue10) ? 32 : 16;
            }
            if (!composer3.shouldExecute(i9 & 1, (i9 & 147) != 146)) {
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // state and extra are the UI state and the action handler; items holds Node values.
            InstalledUiState installedUiState = (InstalledUiState) this.state;
            InstalledListActions installedListActions = (InstalledListActions) this.extra;
            Node node = (Node) this.items.get(intValue10);
            composer3.startReplaceGroup(-1169206206);
            PackageEntry packageEntry4 = node.entry;
            String packageName = packageEntry4.packageName;
            // The slot comes from callback.convert on the package name, and convert is not called
            // again on passes where neither callback nor the name changed.
            boolean invalid8 = composer3.changed(this.callback) | composer3.changed(packageName);
            Object remembered8 = composer3.rememberedValue();
            if (invalid8 || remembered8 == ComposerSentinels.EMPTY) {
                remembered8 = (Slot2) this.callback.convert(packageName);
                composer3.updateRememberedValue(remembered8);
            }
            Slot2 slot = (Slot2) remembered8;
            Map map = installedUiState.rowStates;
            Set set3 = installedUiState.ignoredUpdates;
            // Falls back to detailRuns when rowStates has no cell for this name; the chosen cell,
            // possibly null, goes to collectAsState with the slot, and its current value is read.
            Cell cell = (Cell) map.get(packageName);
            if (cell == null) {
                cell = (Cell) installedUiState.detailRuns.get(packageName);
            }
            Cell cell2 = (Cell) Tree.collectAsState(slot, cell, composer3, 0).getValue();
            PackageMetadata2 packageMetadata2 = node.metadata;
            String metadataName = packageMetadata2.packageName;
            // The row counts as ignored if ignoredUpdates holds either the metadata's package name
            // or the entry's package name; the second lookup is skipped when the entry name is
            // null.
            boolean contains3 = set3.contains(metadataName);
            if (!contains3 && packageName != null) {
                if (set3.contains(packageName)) {
                    contains3 = true;
                }
            }
            // Eight Callback actions are built with kinds 0 to 7, each bound to the same actions
            // object and node and rebuilt when either changes; renderRow takes them by position,
            // so keep each kind paired with its argument.
            byte kind = 0;
            boolean invalid9 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered9 = composer3.rememberedValue();
            if (invalid9 || remembered9 == ComposerSentinels.EMPTY) {
                remembered9 = new Callback(installedListActions, node, kind);
                composer3.updateRememberedValue(remembered9);
            }
            ResultProducer resultProducer7 = (ResultProducer) remembered9;
            byte kind2 = 1;
            boolean invalid10 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered10 = composer3.rememberedValue();
            if (invalid10 || remembered10 == ComposerSentinels.EMPTY) {
                remembered10 = new Callback(installedListActions, node, kind2);
                composer3.updateRememberedValue(remembered10);
            }
            ResultProducer resultProducer8 = (ResultProducer) remembered10;
            byte kind3 = 2;
            boolean invalid11 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered11 = composer3.rememberedValue();
            if (invalid11 || remembered11 == ComposerSentinels.EMPTY) {
                remembered11 = new Callback(installedListActions, node, kind3);
                composer3.updateRememberedValue(remembered11);
            }
            ResultProducer resultProducer9 = (ResultProducer) remembered11;
            byte kind4 = 3;
            boolean invalid12 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered12 = composer3.rememberedValue();
            if (invalid12 || remembered12 == ComposerSentinels.EMPTY) {
                remembered12 = new Callback(installedListActions, node, kind4);
                composer3.updateRememberedValue(remembered12);
            }
            ResultProducer resultProducer10 = (ResultProducer) remembered12;
            byte kind5 = 4;
            boolean invalid13 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered13 = composer3.rememberedValue();
            if (invalid13 || remembered13 == ComposerSentinels.EMPTY) {
                remembered13 = new Callback(installedListActions, node, kind5);
                composer3.updateRememberedValue(remembered13);
            }
            ResultProducer resultProducer11 = (ResultProducer) remembered13;
            byte kind6 = 5;
            boolean invalid14 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered14 = composer3.rememberedValue();
            if (invalid14 || remembered14 == ComposerSentinels.EMPTY) {
                remembered14 = new Callback(installedListActions, node, kind6);
                composer3.updateRememberedValue(remembered14);
            }
            ResultProducer resultProducer12 = (ResultProducer) remembered14;
            // Pre-release status comes from the UI state's preReleases set; flagged comes from the
            // entry itself.
            boolean preRelease = installedUiState.preReleases.contains(packageName);
            boolean flagged = packageEntry4.isFlagged();
            byte kind7 = 6;
            boolean invalid15 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered15 = composer3.rememberedValue();
            if (invalid15 || remembered15 == ComposerSentinels.EMPTY) {
                remembered15 = new Callback(installedListActions, node, kind7);
                composer3.updateRememberedValue(remembered15);
            }
            ResultProducer resultProducer13 = (ResultProducer) remembered15;
            boolean invalid16 = composer3.changed(installedListActions) | composer3.changedInstance(node);
            Object remembered16 = composer3.rememberedValue();
            if (invalid16 || remembered16 == ComposerSentinels.EMPTY) {
                remembered16 = new Callback(installedListActions, node, (byte) 7);
                composer3.updateRememberedValue(remembered16);
            }
            // Passes the ignored flag, the callbacks of kinds 0 to 5, then preRelease and flagged,
            // then kinds 6 and 7.
            SplitScreenProvider.renderRow(node, cell2, contains3, resultProducer7, resultProducer8, resultProducer9, resultProducer10, resultProducer11, resultProducer12, preRelease, flagged, resultProducer13, (ResultProducer) remembered16, composer3, 8);
            composer3.end(false);
            return Unit.INSTANCE;
        default:
            // Runs for any tag outside 0 to 4; items hold Header values, and state and extra are
            // Headers that may be null.
            ItemListScope listScope4 = (ItemListScope) scope;
            int intValue12 = ((Number) intValue).intValue();
            ComposeScope composer4 = (ComposeScope) composer;
            int intValue13 = ((Number) changed).intValue();
            int i11 = intValue13;
            if ((intValue13 & 6) == 0) {
                i11 = intValue13 | (composer4.changed(listScope4) ? 4 : 2);
            }
            if ((intValue13 & 48) == 0) {
                i11 |= composer4.changedInt(intValue12) ? 32 : 16;
            }
            if (!composer4.shouldExecute(i11 & 1, (i11 & 147) != 146)) {
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Header header = (Header) this.items.get(intValue12);
            composer4.startReplaceGroup(-1092131733);
            Header header2 = (Header) this.state;
            String selectedId = header2 != null ? header2.id : null;
            // True when this header's id equals the state header's id; a null state makes it
            // compare against null, which under the equals contract gives false.
            boolean selected2 = header.id.equals(selectedId);
            Header header3 = (Header) this.extra;
            // Same rule, checked against extra.
            boolean highlighted = header.id.equals(header3 != null ? header3.id : null);
            boolean invalid17 = composer4.changed(this.callback) | composer4.changedInstance(header);
            Object remembered17 = composer4.rememberedValue();
            if (invalid17 || remembered17 == ComposerSentinels.EMPTY) {
                // This toggle action takes callback directly, with byte 7.
                remembered17 = new ToggleAction(this.callback, header, (byte) 7);
                composer4.updateRememberedValue(remembered17);
            }
            Tree.renderHeader(header, selected2, highlighted, (ResultProducer) remembered17, composer4, 8);
            // Draws the same divider as tag 0 after the header.
            Divider.render(null, Color2.withAlpha(0.5f, ((Palette) composer4.consume(PaletteKey.LocalPalette)).dividerColor), 0.5f, composer4, 384, 1);
            composer4.end(false);
            return Unit.INSTANCE;
    }
}
}
