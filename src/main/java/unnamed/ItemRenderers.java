/*
 * Draws parsed document content through a ComposeScope as a tree of UI nodes. The content covers
 * paragraphs, headings, code blocks, bullet and numbered items, quotes, images, tables and rules,
 * plus collapsible section headers and rows of image or text cells. renderTreeRow handles one row
 * of a flattened tree: it indents the row by depth and sends EntryRow to renderItemBox (which
 * wraps renderItem in renderScreen), HeaderRow to renderExpandableHeader and TableRow to
 * renderSelectableRow. Each method opens a restart group with a fixed key and folds per-argument
 * changed checks into a dirty bit mask. It then runs its body or skips to the group end, and on
 * normal completion gives the restart scope a lambda that replays the call with the original
 * arguments. Layout nodes are emitted by one fixed call sequence, and every group that is opened
 * is closed by an endGroup in reverse order of opening.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.ArrayList;
import java.util.Set;

/**
 * Holds only static members; being abstract, it cannot be instantiated itself.
 */
public abstract class ItemRenderers {
    public static final LayoutNodeHolder defaults = Flows.create(new DefaultValueLambda((byte) 0), new FactoryLambda((byte) 13));

    /**
     * Makes the StringConsumer found under PlatformLocals.stringConsumerKey available to
     * screenModel's content, wrapped in a StringConsumerHolder and provided again under the same
     * key. The holder lives in the scope's remembered slot and is rebuilt only when the consumer
     * changes or the slot still holds the EMPTY sentinel, so repeated runs reuse one holder.
     * Example: renderItemBox and renderSelectableRow pass i = 6, so i & 3 is 2 and the second
     * shouldExecute argument is false.
     */
    public static final void renderScreen(ScreenModel screenModel, ComposeScope composeScope, int i) {
        composeScope.startRestartGroup(-1559338960);
        if (composeScope.shouldExecute(i & 1, (i & 3) != 2)) {
            ColorKey colorKey = PlatformLocals.stringConsumerKey;
            StringConsumer stringConsumer = (StringConsumer) composeScope.consume(colorKey);
            boolean changed = composeScope.changed(stringConsumer);
            Object remembered = composeScope.rememberedValue();
            if (changed || remembered == ComposerSentinels.EMPTY) {
                remembered = new StringConsumerHolder(stringConsumer);
                composeScope.updateRememberedValue(remembered);
            }
            // The content is a ContentLambda over screenModel, wrapped by Colors.composableLambda
            // under its own fixed key, and runs with the holder in effect.
            Coroutines2.provide(colorKey.provides((StringConsumerHolder) remembered), Colors.composableLambda(-227035920, new ContentLambda(screenModel, (byte) 1), composeScope), composeScope, 48);
        } else {
            composeScope.skipToGroupEnd();
        }
        // Only a non-null scope gets a restart action; it captures screenModel and the caller's
        // original i, so a rerun starts from the same inputs and not from this call's computed
        // state.
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartAction = new ContentLambda(screenModel, i, (byte) 0);
        }
    }

    /**
     * Draws one ListEntry by its runtime type, and each branch runs inside its own replace group
     * with a distinct key. Colors come from the Palette under PaletteKey, which is read again in
     * each branch that needs one. textStyle applies to paragraph, list and quote text, while
     * headings size themselves from their level.
     */
    public static final void renderItem(ListEntry listEntry, TextStyling textStyle, ComposeScope composeScope, int i) {
        composeScope.startRestartGroup(-547176986);
        // Dirty mask: bit 4 or 2 records whether listEntry changed, and 32 or 16 whether textStyle
        // changed, on top of the caller's flags. Example: with both unchanged and i = 0, the mask
        // is 2 | 16 = 18.
        int dirty = i | (composeScope.changed(listEntry) ? 4 : 2) | (composeScope.changed(textStyle) ? 32 : 16);
        // dirty & 19 keeps bit 1 and the low state bit of each argument. It equals 18 only when
        // the 2 and 16 bits are set and bit 1 is clear, as when neither argument changed, and that
        // makes the second argument false; when shouldExecute returns false, skipToGroupEnd skips
        // the body.
        if (composeScope.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ColorKey colorKey = PaletteKey.key;
            // secondaryText is read up front but used only by the QuoteEntry branch.
            long secondaryColor = ((Palette) composeScope.consume(colorKey)).secondaryText;
            if (listEntry instanceof TextEntry) {
                composeScope.startReplaceGroup(-1548525679);
                // Plain text entry in primaryText with textStyle. (dirty << 21) & 234881024 moves
                // textStyle's state bits 16, 32 and 64 up to 2^25 through 2^27, the range that
                // mask selects in the callee's second flag word.
                TextViews.showRich(((TextEntry) listEntry).content, null, ((Palette) composeScope.consume(colorKey)).primaryText, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composeScope, 0, (dirty << 21) & 234881024, 262138);
                composeScope.endGroup(false);
            } else if (listEntry instanceof HeadingEntry) {
                composeScope.startReplaceGroup(-1548344050);
                HeadingEntry heading = (HeadingEntry) listEntry;
                String str = heading.content.plainText;
                int level = heading.level;
                // Font size by heading level: 1 gives 24, 2 gives 22, 3 gives 20, 4 gives 18, and
                // any other level (5, 6, 0 or negative) gives 16. Example: for level 3 the first
                // two tests pass through, level != 3 is false, and toSp(20) is chosen.
                long fontSize = level != 1 ? level != 2 ? level != 3 ? level != 4 ? ResultUtil.toSp(16) : ResultUtil.toSp(18) : ResultUtil.toSp(20) : ResultUtil.toSp(22) : ResultUtil.toSp(24);
                long headingColor = ((Palette) composeScope.consume(colorKey)).headingText;
                // Draws heading.content.plainText rather than the rich content, in headingText
                // with heavy weight; textStyle is not used here.
                MarkdownViews.styledText(str, null, TextType.Title, headingColor, 0, 0, null, fontSize, TextWeight.heavy, composeScope, 100663680, 114);
                composeScope.endGroup(false);
            } else if (listEntry instanceof CodeEntry) {
                composeScope.startReplaceGroup(-1851048097);
                // Code block: a surface with mutedBackground and 12 of padding on every side; the
                // DispatchFunction2 gets the whole entry and draws inside it.
                Surfaces.surface(null, null, ((Palette) composeScope.consume(colorKey)).mutedBackground, 0.0f, new EdgePadding(12.0f, 12.0f, 12.0f, 12.0f), Colors.composableLambda(-155612407, new DispatchFunction2(listEntry, (byte) 0), composeScope), composeScope, 221184, 11);
                composeScope.endGroup(false);
            } else if (listEntry instanceof BulletItem) {
                composeScope.startReplaceGroup(-1851034133);
                BulletItem bullet = (BulletItem) listEntry;
                // Bullet with the constant label "•". (dirty << 3) & 896 moves textStyle's state
                // from 16/32/64 up to 128/256/512, its slot as the third argument of
                // renderLabeledRow. Adding 6 sets both state bits of the label, so
                // renderLabeledRow never compares the constant string; content and depth are left
                // for it to compare.
                renderLabeledRow("•", bullet.content, textStyle, bullet.depth, composeScope, ((dirty << 3) & 896) | 6);
                composeScope.endGroup(false);
            } else if (listEntry instanceof NumberedItem) {
                composeScope.startReplaceGroup(-1851027691);
                NumberedItem numbered = (NumberedItem) listEntry;
                // The label is the number plus a dot, so 3 becomes "3.". Without the extra 6,
                // renderLabeledRow compares this freshly built string itself.
                renderLabeledRow(numbered.number + ".", numbered.content, textStyle, numbered.depth, composeScope, (dirty << 3) & 896);
                composeScope.endGroup(false);
            } else if (listEntry instanceof QuoteEntry) {
                composeScope.startReplaceGroup(-1851020611);
                // Quote: a row that fills the width and is fitted in height, with 10 between the
                // bar and the text and children aligned to the top.
                ComposableStep modifier = Lists.fitHeight(SizeModifiers.fillWidth);
                MeasurePolicyHolder rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(10.0f, true, new PreviewLambda((byte) 1)), UniversalPolicy.top, composeScope, 6);
                int hashCode = Long.hashCode(composeScope.compoundKeyHash);
                LocalMap localMap = composeScope.currentLocalMap();
                ComposableStep materialized = ModifierSupport.materialize(composeScope, modifier);
                Platform.companion.getClass();
                ChildKey nodeFactory = Defaults.nodeFactory;
                // Node emission sequence shared by every layout in this class: start a reusable
                // node, create it on first insertion or reuse the existing one, then set the
                // measure policy, locals and compound hash, run onAttach, and set the modifier.
                // The matching endGroup(true) closes this node.
                composeScope.startReusableNode();
                if (composeScope.inserting) {
                    composeScope.createNode(nodeFactory);
                } else {
                    composeScope.useNode();
                }
                Layouts.set(composeScope, Defaults.setMeasurePolicy, rowPolicy);
                Layouts.set(composeScope, Defaults.setLocalMap, localMap);
                Layouts.setHash(composeScope, hashCode, Defaults.setCompoundHash);
                Layouts.apply(composeScope, Defaults.onAttach);
                Layouts.set(composeScope, Defaults.setModifier, materialized);
                // vertical bar in front of the quoted text
                Theming.spacer(Backgrounds.background(SizeModifiers.width(Dimensions.none, 3.0f).then(SizeModifiers.fillHeight), ((Palette) composeScope.consume(colorKey)).accentColor, Colors.rectangleShape), composeScope, 0);
                // The quoted text takes weight 1, so it fills the width left after the 3-wide bar,
                // and is drawn in secondaryText.
                TextViews.showRich(((QuoteEntry) listEntry).content, new WeightModifier(1.0f, true), secondaryColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composeScope, 0, (dirty << 21) & 234881024, 262136);
                // The first endGroup(true) closes the row node and the second closes this branch's
                // replace group, in reverse order of opening.
                composeScope.endGroup(true);
                composeScope.endGroup(false);
            } else if (listEntry instanceof ImageEntry) {
                composeScope.startReplaceGroup(-1546476238);
                // Image: height limited to 0–320 and width to 0–480, clipped to the theme's corner
                // shape from ThemeKey; no description is passed.
                MarkdownViews.image(((ImageEntry) listEntry).url, null, MathUtil.clip(SizeModifiers.widthRange(SizeModifiers.heightRange(Dimensions.none, 0.0f, 320.0f, 1), 0.0f, 480.0f, 1), ((ThemeScope) composeScope.consume(ThemeKey.key)).shape), ContentScales.defaultScale, composeScope, 1572912);
                composeScope.endGroup(false);
            } else if (listEntry instanceof TableEntry) {
                composeScope.startReplaceGroup(-1850990776);
                // Table entry: a full-width flow row with 6 between items along both axes;
                // CellLambda receives the entry and emits its cells.
                Icons2.flowRow(SizeModifiers.fillWidth, new SpacedArrangement(6.0f, true, new PreviewLambda((byte) 1)), new SpacedArrangement(6.0f, true, new PreviewLambda((byte) 1)), null, 0, 0, Colors.composableLambda(-56591450, new CellLambda(listEntry, (byte) 3), composeScope), composeScope, 1573302, 56);
                composeScope.endGroup(false);
            } else if ((listEntry instanceof BadgeGroup) || (listEntry instanceof SectionHeader)) {
                composeScope.startReplaceGroup(-1850970518);
                composeScope.endGroup(false);
            } else if (listEntry instanceof RuleEntry) {
                composeScope.startReplaceGroup(-1850969128);
                // Rule: a divider in dividerColor, with 1.0f as its size argument.
                Surfaces.divider(null, ((Palette) composeScope.consume(colorKey)).dividerColor, 1.0f, composeScope, 384, 1);
                composeScope.endGroup(false);
            } else {
                composeScope.startReplaceGroup(-1851066121);
                composeScope.endGroup(false);
                Errors.unexpectedBranch();
                return;
            }
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            // ItemLambda gets the original i, so a rerun computes the dirty mask again from
            // scratch.
            restartScope.restartAction = new ItemLambda(listEntry, textStyle, i);
        }
    }

    /**
     * Runs renderItem's content inside renderScreen, so the entry is drawn under the
     * StringConsumerHolder that renderScreen provides. Unlike renderItem, it compares an argument
     * only when the caller left that argument's two state bits at zero.
     */
    public static final void renderItemBox(ListEntry listEntry, TextStyling textStyle, ComposeScope composeScope, int i) {
        composeScope.startRestartGroup(290701635);
        int dirty;
        if ((i & 6) == 0) {
            // Bit 8 picks changedInstance over changed for listEntry, and the result sets 4 for
            // changed or 2 for unchanged. renderTreeRow passes dirty & 112, so with that caller
            // these bits are zero and listEntry is compared here, while textStyle's state arrives
            // ready made.
            dirty = (((i & 8) == 0 ? composeScope.changed(listEntry) : composeScope.changedInstance(listEntry)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= (composeScope.changed(textStyle) ? 32 : 16);
        }
        // Same skip test as renderItem: 19 masks bit 1 and the low state bit of each of the two
        // arguments.
        if (composeScope.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The content is an ItemLambda holding listEntry and textStyle, under its own fixed
            // key; flag 6 is what renderScreen receives as i.
            renderScreen(Colors.composableLambda(-764878033, new ItemLambda(listEntry, textStyle), composeScope), composeScope, 6);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartAction = new RestartLambda(listEntry, textStyle, i, (byte) 4);
        }
    }

    /**
     * Draws a clipped, bordered column holding one row: an expand arrow followed by the section
     * title. When z is true the ExpandLess arrow is shown, otherwise ExpandMore. getClass() on
     * clock throws NullPointerException for null before any group is opened, and clock is then
     * handed to LayoutHelpers.clickable on the row.
     */
    public static final void renderExpandableHeader(SectionHeader sectionHeader, boolean z, Clock clock, ComposeScope composeScope, int i) {
        clock.getClass();
        composeScope.startRestartGroup(-1279707981);
        // Three state pairs are computed: 4/2, 32/16 and 256/128. dirty & 147 equals 146 (2 + 16 +
        // 128) only when all three unchanged bits are set and bit 1 is clear.
        int dirty = i | (composeScope.changedInstance(sectionHeader) ? 4 : 2) | (composeScope.changedBoolean(z) ? 32 : 16) | (composeScope.changedInstance(clock) ? 256 : 128);
        if (composeScope.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            CornerShape shape = ((ThemeScope) composeScope.consume(ThemeKey.key)).shape;
            ColorKey colorKey = PaletteKey.key;
            long dividerColor = ((Palette) composeScope.consume(colorKey)).dividerColor;
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // The outer column fills the width and is clipped to the theme shape; its 1.0f border
            // in dividerColor uses the same shape, so clip and border line up.
            ComposableStep modifier = Lists.border(MathUtil.clip(fillWidth, shape), 1.0f, dividerColor, shape);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, UniversalPolicy.start, composeScope, 0);
            int hashCode = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap localMap = composeScope.currentLocalMap();
            ComposableStep materialized = ModifierSupport.materialize(composeScope, modifier);
            Platform.companion.getClass();
            ChildKey nodeFactory = Defaults.nodeFactory;
            // This is the column node; its matching close is the second of the two endGroup(true)
            // calls at the end.
            composeScope.startReusableNode();
            if (composeScope.inserting) {
                composeScope.createNode(nodeFactory);
            } else {
                composeScope.useNode();
            }
            SlotKey setMeasurePolicy = Defaults.setMeasurePolicy;
            Layouts.set(composeScope, setMeasurePolicy, columnPolicy);
            SlotKey setLocalMap = Defaults.setLocalMap;
            Layouts.set(composeScope, setLocalMap, localMap);
            Integer integer = hashCode;
            SlotKey setCompoundHash = Defaults.setCompoundHash;
            Layouts.setHash(composeScope, integer, setCompoundHash);
            NodeAction onAttach = Defaults.onAttach;
            Layouts.apply(composeScope, onAttach);
            SlotKey setModifier = Defaults.setModifier;
            Layouts.set(composeScope, setModifier, materialized);
            // Row modifier: full width, clickable with clock, then symmetric padding of 12 and 10.
            ComposableStep rowModifier = LayoutHelpers.paddingSymmetric(LayoutHelpers.clickable(fillWidth, false, null, null, clock, 15), 12.0f, 10.0f);
            RowAlignment alignment = UniversalPolicy.centerVertically;
            // Row children are centered vertically with 8 between the icon and the label.
            MeasurePolicyHolder rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, true, new PreviewLambda((byte) 1)), alignment, composeScope, 54);
            int rowHashCode = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap rowLocalMap = composeScope.currentLocalMap();
            ComposableStep rowMaterialized = ModifierSupport.materialize(composeScope, rowModifier);
            // Row node nested inside the column, reusing nodeFactory and the slot keys read above;
            // setHashAndApply takes the hash, setCompoundHash and onAttach in a single call.
            composeScope.startReusableNode();
            if (composeScope.inserting) {
                composeScope.createNode(nodeFactory);
            } else {
                composeScope.useNode();
            }
            Layouts.set(composeScope, setMeasurePolicy, rowPolicy);
            Layouts.set(composeScope, setLocalMap, rowLocalMap);
            NodeHelpers.setHashAndApply(rowHashCode, composeScope, setCompoundHash, composeScope, onAttach);
            Layouts.set(composeScope, setModifier, rowMaterialized);
            VectorIcon imageVector;
            // Each arrow is built once and stored in a static field (LayoutHelpers.expandLessIcon
            // or AnimationUtils.expandMoreIcon); later calls skip the builder while that field is
            // non-null.
            if (z) {
                imageVector = LayoutHelpers.expandLessIcon;
                if (imageVector == null) {
                    // 24 by 24 viewport. The path moves to (12, 8), runs through relative and
                    // absolute lines to (6, 14), (7.41, 15.41), (12, 10.83), (16.59, 15.41) and
                    // (18, 14), and closes into an upward chevron filled with Color2.defaultColor.
                    VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ResourceIds.defaultFillType;
                    SolidFill solidColor = new SolidFill(Color2.defaultColor);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new PathMove(12.0f, 8.0f));
                    path.add(new PathRelativeLine(-6.0f, 6.0f));
                    path.add(new PathRelativeLine(1.41f, 1.41f));
                    path.add(new PathLine(12.0f, 10.83f));
                    path.add(new PathRelativeLine(4.59f, 4.58f));
                    path.add(new PathLine(18.0f, 14.0f));
                    path.add(PathClose.CLOSE);
                    VectorIconBuilder.addPath(imageVectorBuilder, path, solidColor);
                    imageVector = imageVectorBuilder.build();
                    LayoutHelpers.expandLessIcon = imageVector;
                }
            } else {
                // Downward chevron: from (16.59, 8.59) down to (12, 13.17), up to (7.41, 8.59),
                // across to (6, 10), then relative (6, 6) and (6, -6) before closing.
                imageVector = AnimationUtils.expandMoreIcon;
                if (imageVector == null) {
                    VectorIconBuilder imageVectorBuilder2 = new VectorIconBuilder("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ResourceIds.defaultFillType;
                    SolidFill solidColor2 = new SolidFill(Color2.defaultColor);
                    ArrayList path2 = new ArrayList<>(32);
                    path2.add(new PathMove(16.59f, 8.59f));
                    path2.add(new PathLine(12.0f, 13.17f));
                    path2.add(new PathLine(7.41f, 8.59f));
                    path2.add(new PathLine(6.0f, 10.0f));
                    path2.add(new PathRelativeLine(6.0f, 6.0f));
                    path2.add(new PathRelativeLine(6.0f, -6.0f));
                    path2.add(PathClose.CLOSE);
                    VectorIconBuilder.addPath(imageVectorBuilder2, path2, solidColor2);
                    imageVector = imageVectorBuilder2.build();
                    AnimationUtils.expandMoreIcon = imageVector;
                }
            }
            long tint = ((Palette) composeScope.consume(colorKey)).secondaryText;
            // The icon is drawn at size 18 in secondaryText, with no content description.
            IconView.icon(imageVector, null, SizeModifiers.size(Dimensions.none, 18.0f), tint, composeScope, 432, 0);
            composeScope.startReplaceGroup(2873363);
            String str = sectionHeader.title;
            // A title that StringUtil.isBlank accepts falls back to the readme_untitled_section
            // string resource, which is resolved inside its own replace group.
            String label = StringUtil.isBlank(str) ? StringResources.stringResource(R.string.readme_untitled_section, composeScope) : str;
            composeScope.endGroup(false);
            TextWeight weight = TextWeight.medium;
            long fontSize = ResultUtil.toSp(13);
            long textColor = ((Palette) composeScope.consume(colorKey)).primaryText;
            // The label is drawn in primaryText at size 13 with medium weight.
            MarkdownViews.styledText(label, null, TextType.Label, textColor, 1, 2, null, fontSize, weight, composeScope, 113467776, 66);
            // Closes the row node, then the column node.
            composeScope.endGroup(true);
            composeScope.endGroup(true);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartAction = new HeaderLambda(sectionHeader, z, clock, i);
        }
    }

    /**
     * Lays out one TreeRow inside a box that is indented by depth and padded below according to
     * the row's kind, then draws the row through the helper for its type. converter is
     * null-checked through getClass() and used only to build the toggle action for a HeaderRow.
     */
    public static final void renderTreeRow(TreeRow treeRow, TextStyling textStyle, Converter converter, ComposableStep modifier, ComposeScope composeScope, int i) {
        converter.getClass();
        composeScope.startRestartGroup(-606171905);
        // Four state pairs: treeRow 4/2, textStyle 32/16, converter 256/128 and modifier
        // 2048/1024. 1171 is 1024 + 128 + 16 + 2 + 1, and the result equals 1170 only when all
        // four unchanged bits are set and bit 1 is clear.
        int dirty = i | (composeScope.changed(treeRow) ? 4 : 2) | (composeScope.changed(textStyle) ? 32 : 16) | (composeScope.changedInstance(converter) ? 256 : 128) | (composeScope.changed(modifier) ? 2048 : 1024);
        if (composeScope.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            boolean isTableRow = treeRow instanceof TableRow;
            // Bottom padding by kind: a TableRow that is not last gets 0, so consecutive table
            // rows meet; a last TableRow keeps 12; an expanded HeaderRow gets 8; any other row,
            // including a collapsed header or an EntryRow, keeps 12.
            float bottomPadding = 12.0f;
            if (isTableRow) {
                if (!((TableRow) treeRow).last) {
                    bottomPadding = 0.0f;
                }
            } else if ((treeRow instanceof HeaderRow) && ((HeaderRow) treeRow).expanded) {
                bottomPadding = 8.0f;
            }
            // Example: depth 2 gives a start padding of 24, and depth 9 is capped at 6, giving 72.
            int depth = treeRow.getDepth();
            // indent by twelve per level, at most six levels deep
            ComposableStep padded = LayoutHelpers.paddingEdges(modifier, (depth > 6 ? 6 : depth) * 12, 0.0f, 0.0f, bottomPadding, 6);
            // A top-start box wraps whichever child the type branch emits; it is closed by the
            // endGroup(true) after the branches.
            LayoutPolicy boxPolicy = Theming.boxPolicy(UniversalPolicy.topStart, false);
            int hashCode = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap localMap = composeScope.currentLocalMap();
            ComposableStep materialized = ModifierSupport.materialize(composeScope, padded);
            Platform.companion.getClass();
            ChildKey nodeFactory = Defaults.nodeFactory;
            composeScope.startReusableNode();
            if (composeScope.inserting) {
                composeScope.createNode(nodeFactory);
            } else {
                composeScope.useNode();
            }
            Layouts.set(composeScope, Defaults.setMeasurePolicy, boxPolicy);
            Layouts.set(composeScope, Defaults.setLocalMap, localMap);
            Layouts.setHash(composeScope, hashCode, Defaults.setCompoundHash);
            Layouts.apply(composeScope, Defaults.onAttach);
            Layouts.set(composeScope, Defaults.setModifier, materialized);
            if (treeRow instanceof EntryRow) {
                composeScope.startReplaceGroup(602410443);
                // dirty & 112 hands over only textStyle's state bits, which sit at the same
                // position in renderItemBox, so there only the entry is compared again.
                renderItemBox(((EntryRow) treeRow).entry, textStyle, composeScope, dirty & 112);
                composeScope.endGroup(false);
            } else if (treeRow instanceof HeaderRow) {
                composeScope.startReplaceGroup(602413035);
                HeaderRow headerRow = (HeaderRow) treeRow;
                SectionHeader sectionHeader2 = headerRow.header;
                boolean expanded = headerRow.expanded;
                // changed is 1 when treeRow's state is 4 or converter's state is 256, that is,
                // when either one changed. Then a new ToggleLambda is built from both; otherwise
                // the remembered one is reused unless the slot still holds EMPTY, so the header
                // keeps one action instance across runs.
                int changed = ((dirty & 14) != 4 ? 0 : 1) | ((dirty & 896) == 256 ? 1 : 0);
                Object remembered = composeScope.rememberedValue();
                if (changed != 0 || remembered == ComposerSentinels.EMPTY) {
                    remembered = new ToggleLambda(converter, treeRow, (byte) 17);
                    composeScope.updateRememberedValue(remembered);
                }
                // The remembered lambda becomes renderExpandableHeader's clock argument; flag 8
                // carries no state bits, and that method computes all three state pairs itself.
                renderExpandableHeader(sectionHeader2, expanded, (Clock) remembered, composeScope, 8);
                composeScope.endGroup(false);
            } else {
                if (!isTableRow) {
                    composeScope.startReplaceGroup(602408990);
                    composeScope.endGroup(false);
                    Errors.unexpectedBranch();
                    return;
                }
                composeScope.startReplaceGroup(602416606);
                // dirty & 14 passes treeRow's state bits, which are always 2 or 4, so
                // renderSelectableRow does not compare the row again; the 8 sets the bit it would
                // use to choose changedInstance.
                renderSelectableRow((TableRow) treeRow, composeScope, (dirty & 14) | 8);
                composeScope.endGroup(false);
            }
            composeScope.endGroup(true);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartAction = new TreeRowLambda(treeRow, textStyle, converter, modifier, i, (byte) 6);
        }
    }

    /**
     * Draws a label followed by rich content in a top-aligned row with 8 between them, indented by
     * min(i, 6) × 12, where i is the depth. Each argument is compared only when the caller left
     * its state pair at zero in i2, so callers can pass known state through.
     */
    public static final void renderLabeledRow(String str, RichText content, TextStyling textStyle, int i, ComposeScope composeScope, int i2) {
        composeScope.startRestartGroup(704677604);
        int dirty;
        // State pairs: str 4/2, content 32/16, textStyle 256/128 and i 2048/1024.
        if ((i2 & 6) == 0) {
            dirty = (composeScope.changed(str) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= (composeScope.changed(content) ? 32 : 16);
        }
        if ((i2 & 384) == 0) {
            dirty |= (composeScope.changed(textStyle) ? 256 : 128);
        }
        if ((i2 & 3072) == 0) {
            dirty |= (composeScope.changedInt(i) ? 2048 : 1024);
        }
        if (composeScope.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Example: i = 3 gives an indent of 36, and i = 8 is capped to 72; the other edges get
            // no padding.
            ComposableStep indent = LayoutHelpers.paddingEdges(SizeModifiers.fillWidth, (i > 6 ? 6 : i) * 12, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicyHolder rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, true, new PreviewLambda((byte) 1)), UniversalPolicy.top, composeScope, 6);
            int hashCode = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap localMap = composeScope.currentLocalMap();
            ComposableStep materialized = ModifierSupport.materialize(composeScope, indent);
            Platform.companion.getClass();
            ChildKey nodeFactory = Defaults.nodeFactory;
            composeScope.startReusableNode();
            if (composeScope.inserting) {
                composeScope.createNode(nodeFactory);
            } else {
                composeScope.useNode();
            }
            Layouts.set(composeScope, Defaults.setMeasurePolicy, rowPolicy);
            Layouts.set(composeScope, Defaults.setLocalMap, localMap);
            Layouts.setHash(composeScope, hashCode, Defaults.setCompoundHash);
            Layouts.apply(composeScope, Defaults.onAttach);
            Layouts.set(composeScope, Defaults.setModifier, materialized);
            ColorKey colorKey = PaletteKey.key;
            // The label is drawn in secondaryText with textStyle. dirty & 14 passes str's state,
            // and (dirty << 15) & 29360128 moves textStyle's bits 128/256/512 to 2^22 through 2^24
            // of the second flag word.
            TextViews.show(str, null, ((Palette) composeScope.consume(colorKey)).secondaryText, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composeScope, dirty & 14, ((dirty << 15) & 29360128) | 24576, 114682);
            long textColor = ((Palette) composeScope.consume(colorKey)).primaryText;
            // The content takes weight 1 for the remaining width, in primaryText. (dirty >> 3) &
            // 14 shifts content's 16/32/64 down to 2/4/8, and (dirty << 18) & 234881024 moves
            // textStyle's bits to 2^25 through 2^27.
            TextViews.showRich(content, new WeightModifier(1.0f, true), textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composeScope, (dirty >> 3) & 14, (dirty << 18) & 234881024, 262136);
            composeScope.endGroup(true);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartAction = new LabeledRowLambda(str, content, textStyle, i, i2);
        }
    }

    /**
     * Draws one table row as a clipped, bordered box whose corners depend on the row's position in
     * the table. Header rows get mutedBackground and the others rowBackground. The cells come from
     * a DispatchFunction2 built from the row, run inside renderScreen.
     */
    public static final void renderSelectableRow(TableRow tableRow, ComposeScope composeScope, int i) {
        composeScope.startRestartGroup(61458224);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composeScope.changed(tableRow) : composeScope.changedInstance(tableRow)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composeScope.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CornerExtent square = new FixedCorner(0.0f);
            CornerShape themeShape = ((ThemeScope) composeScope.consume(ThemeKey.key)).shape;
            // only the first row keeps rounded top corners, only the last row rounded bottom corners
            boolean first = tableRow.first;
            // Example: a table of one row is both first and last, so it keeps all four theme
            // corners; a middle row gets four square FixedCorner(0) corners.
            CornerExtent topStart = first ? themeShape.topStart : square;
            CornerExtent topEnd = first ? themeShape.topEnd : square;
            boolean last = tableRow.last;
            CornerExtent bottomStart = last ? themeShape.bottomStart : square;
            CornerExtent bottomEnd = last ? themeShape.bottomEnd : square;
            themeShape.getClass();
            CornerShape rowShape = new CornerShape(topStart, topEnd, bottomEnd, bottomStart);
            ComposableStep clipped = MathUtil.clip(SizeModifiers.fillWidth, rowShape);
            ColorKey colorKey = PaletteKey.key;
            // The same rowShape serves for both the clip and the 1.0f border in borderColor, so
            // the border follows the chosen corners.
            ComposableStep bordered = Lists.border(clipped, 1.0f, ((Palette) composeScope.consume(colorKey)).borderColor, rowShape);
            long background;
            // Each color choice opens its own replace group, and both branches close through the
            // single endGroup after them.
            if (tableRow.row.header) {
                composeScope.startReplaceGroup(-1068168610);
                background = ((Palette) composeScope.consume(colorKey)).mutedBackground;
            } else {
                composeScope.startReplaceGroup(-1068167145);
                background = ((Palette) composeScope.consume(colorKey)).rowBackground;
            }
            composeScope.endGroup(false);
            ComposableStep withBackground = Backgrounds.background(bordered, background, Colors.rectangleShape);
            LayoutPolicy boxPolicy = Theming.boxPolicy(UniversalPolicy.topStart, false);
            int hashCode = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap localMap = composeScope.currentLocalMap();
            ComposableStep materialized = ModifierSupport.materialize(composeScope, withBackground);
            Platform.companion.getClass();
            ChildKey nodeFactory = Defaults.nodeFactory;
            composeScope.startReusableNode();
            if (composeScope.inserting) {
                composeScope.createNode(nodeFactory);
            } else {
                composeScope.useNode();
            }
            Layouts.set(composeScope, Defaults.setMeasurePolicy, boxPolicy);
            Layouts.set(composeScope, Defaults.setLocalMap, localMap);
            Layouts.setHash(composeScope, hashCode, Defaults.setCompoundHash);
            Layouts.apply(composeScope, Defaults.onAttach);
            Layouts.set(composeScope, Defaults.setModifier, materialized);
            // Passes flag 6 to renderScreen, as renderItemBox does; the content lambda holds the
            // whole tableRow.
            renderScreen(Colors.composableLambda(1420111946, new DispatchFunction2(tableRow, (byte) 8), composeScope), composeScope, 6);
            composeScope.endGroup(true);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartAction = new ScopedActionHandler((byte) 0, i, tableRow);
        }
    }

    /**
     * Lays out a SectionList as one full-width row of cells. Each cell has weight 1 and symmetric
     * padding of 10 and 8, and holds either an image with an optional caption or rich text.
     */
    public static final void renderSections(SectionList sectionList, ComposeScope composeScope, int i) {
        composeScope.startRestartGroup(1326299795);
        // One state pair for sectionList (4/2), obtained from changedInstance.
        int dirty = i | (composeScope.changedInstance(sectionList) ? 4 : 2);
        if (composeScope.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.fillWidth;
            MeasurePolicyHolder rowPolicy = RowPolicies.measurePolicy(Arrangements.start, UniversalPolicy.top, composeScope, 0);
            int hashCode = Long.hashCode(composeScope.compoundKeyHash);
            LocalMap localMap = composeScope.currentLocalMap();
            ComposableStep materialized = ModifierSupport.materialize(composeScope, fillWidth);
            Platform.companion.getClass();
            ChildKey nodeFactory = Defaults.nodeFactory;
            composeScope.startReusableNode();
            if (composeScope.inserting) {
                composeScope.createNode(nodeFactory);
            } else {
                composeScope.useNode();
            }
            Layouts.set(composeScope, Defaults.setMeasurePolicy, rowPolicy);
            Layouts.set(composeScope, Defaults.setLocalMap, localMap);
            Layouts.setHash(composeScope, hashCode, Defaults.setCompoundHash);
            Layouts.apply(composeScope, Defaults.onAttach);
            Layouts.set(composeScope, Defaults.setModifier, materialized);
            composeScope.startReplaceGroup(-538125187);
            // All cells are emitted inside one replace group opened before the loop and closed
            // after it; each cell is a column node closed by endGroup(true) at the end of its
            // iteration.
            ArrayList arrayList = sectionList.cells;
            int size = arrayList.size();
            int index = 0;
            // An index-based loop; an empty cells list leaves the row node with no children.
            while (index < size) {
                SectionRow sectionRow = (SectionRow) arrayList.get(index);
                index++;
                ComposableStep cellModifier = LayoutHelpers.paddingSymmetric(new WeightModifier(1.0f, true), 10.0f, 8.0f);
                ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, UniversalPolicy.start, composeScope, 0);
                int cellHashCode = Long.hashCode(composeScope.compoundKeyHash);
                LocalMap cellLocalMap = composeScope.currentLocalMap();
                ComposableStep cellMaterialized = ModifierSupport.materialize(composeScope, cellModifier);
                Platform.companion.getClass();
                ChildKey cellNodeFactory = Defaults.nodeFactory;
                composeScope.startReusableNode();
                if (composeScope.inserting) {
                    composeScope.createNode(cellNodeFactory);
                } else {
                    composeScope.useNode();
                }
                Layouts.set(composeScope, Defaults.setMeasurePolicy, columnPolicy);
                Layouts.set(composeScope, Defaults.setLocalMap, cellLocalMap);
                Layouts.setHash(composeScope, cellHashCode, Defaults.setCompoundHash);
                Layouts.apply(composeScope, Defaults.onAttach);
                Layouts.set(composeScope, Defaults.setModifier, cellMaterialized);
                // A cell with an imageUrl is drawn as an image, with its plain text used as
                // caption and description; a cell without one is drawn as rich text.
                String str = sectionRow.imageUrl;
                if (str != null) {
                    composeScope.startReplaceGroup(-1929652420);
                    Set set = MarkdownBlocks.BADGE_HOSTS;
                    String str2 = sectionRow.content.plainText;
                    StringBuilder sb = new StringBuilder();
                    // drop object replacement characters (U+FFFC)
                    for (int i5 = 0; i5 < str2.length(); i5++) {
                        char ch = str2.charAt(i5);
                        if (ch != 65532) {
                            sb.append(ch);
                        }
                    }
                    // The caption is what remains after trimming. Example: plain text "  Build  "
                    // gives "Build". A blank caption makes the description null.
                    String caption = StringUtil.trim(sb.toString()).toString();
                    String description = StringUtil.isBlank(caption) ? null : caption;
                    // isBadgeUrl sets the size: a badge is 18 high and at most 160 wide, while any
                    // other image fills the width and is at most 320 high.
                    boolean isBadge = MarkdownBlocks.isBadgeUrl(str);
                    Dimensions none = Dimensions.none;
                    MarkdownViews.image(str, description, isBadge ? SizeModifiers.widthRange(SizeModifiers.height(none, 18.0f), 0.0f, 160.0f, 1) : SizeModifiers.heightRange(SizeModifiers.fillWidth, 0.0f, 320.0f, 1), ContentScales.defaultScale, composeScope, 1572864);
                    // A non-empty caption goes under the image with 4 of top padding, in the body
                    // style resized to 13 and in secondaryText; otherwise an empty replace group
                    // is opened and closed.
                    if (caption.length() > 0) {
                        composeScope.startReplaceGroup(-1928838732);
                        TextStyling captionStyle = TextStyling.copyWith(((TypeHolder) composeScope.consume(TypeKey.key)).bodyStyle, 0L, ResultUtil.toSp(13), null, null, 0L, 0L, null, 16777213);
                        long captionColor = ((Palette) composeScope.consume(PaletteKey.key)).secondaryText;
                        TextViews.show(caption, LayoutHelpers.paddingEdges(none, 0.0f, 4.0f, 0.0f, 0.0f, 13), captionColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composeScope, 48, 0, 131064);
                        composeScope.endGroup(false);
                    } else {
                        composeScope.startReplaceGroup(-1928509388);
                        composeScope.endGroup(false);
                    }
                    composeScope.endGroup(false);
                } else {
                    composeScope.startReplaceGroup(-1928447884);
                    RichText content = sectionRow.content;
                    TextStyling cellStyle = TextStyling.copyWith(((TypeHolder) composeScope.consume(TypeKey.key)).bodyStyle, 0L, ResultUtil.toSp(13), null, null, 0L, 0L, null, 16777213);
                    // The header flag belongs to the whole list, so every text cell of a header
                    // list uses medium weight and primaryText, and every other list uses regular
                    // weight and secondaryText, all at size 13.
                    boolean header = sectionList.header;
                    TextWeight fontWeight = header ? TextWeight.medium : TextWeight.regular;
                    long textColor;
                    if (header) {
                        composeScope.startReplaceGroup(-1928169287);
                        textColor = ((Palette) composeScope.consume(PaletteKey.key)).primaryText;
                        composeScope.endGroup(false);
                    } else {
                        composeScope.startReplaceGroup(-1928072846);
                        textColor = ((Palette) composeScope.consume(PaletteKey.key)).secondaryText;
                        composeScope.endGroup(false);
                    }
                    TextViews.showRich(content, null, textColor, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, null, cellStyle, composeScope, 0, 0, 262074);
                    composeScope.endGroup(false);
                }
                composeScope.endGroup(true);
            }
            // Closes the loop's replace group, then the row node.
            composeScope.endGroup(false);
            composeScope.endGroup(true);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeRecord restartScope = composeScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartAction = new DispatchFunction2((byte) 7, i, sectionList);
        }
    }
}
