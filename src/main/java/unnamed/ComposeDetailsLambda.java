/*
 * Renders one of three composable bodies, picked by which constructor ran: a package card for a
 * PackageEntry (kind 0), a text block that can be clipped and faded for a String (kind 1), or a
 * themed toggle driven by a LambdaHolder (kind 2). invoke gets the ComposeScope as its first
 * argument and an Integer of flags as its second. It either emits the body or skips to the end of
 * its group. In kinds 0 and 1 each layout node is built in the same order: read key hash, locals
 * and measured modifier, enter the node, run the four setters, emit children, then endGroup(true).
 * The two boolean fields mean something different in each kind.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.List;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComposeDetailsLambda implements ComposableFunction2 {

    /**
     * Holds 0, 1 or 2, fixed by the constructor; invoke treats every value other than 0 and 1 as
     * the toggle case.
     */
    public final byte kind;
    /**
     * In kind 0 it decides whether the tag flow row appears; the divider below it is drawn either
     * way. In kind 1, false together with expanded true clips and fades the text. In kind 2 it is
     * passed as the first argument of Toggles.toggle.
     */
    public final boolean showDivider;
    /**
     * Each constructor stores the type its kind expects (PackageEntry, String or LambdaHolder),
     * which is what lets the unchecked casts in invoke succeed.
     */
    public final Object model;
    
    /**
     * In kind 0 it hides the info row and shows the open hint. In kind 1 it takes part in the clip
     * condition together with showDivider. In kind 2 it is passed as the fourth argument of
     * Toggles.toggle.
     */
    public final boolean expanded;

    /**
     * Toggle variant (kind 2): model is the callback handed to Toggles.toggle.
     */
    public ComposeDetailsLambda(LambdaHolder model, boolean showDivider, boolean expanded) {
        kind = 2;
        this.showDivider = showDivider;
        this.model = model;
        this.expanded = expanded;
    }

    // kind 0: package entry card, kind 1: collapsible text, otherwise: toggle
    @Override
    public final Object invoke(final Object second, final Object third) {
        byte kind = this.kind;
        boolean expanded = this.expanded;
        boolean showDivider = this.showDivider;
        // Every branch returns this same Unit, so callers get no data back.
        Unit unit = Unit.INSTANCE;
        Object model = this.model;
        switch (kind) {
            case 0: {
                PackageEntry entry = (PackageEntry) model;
                ComposeScope composeScope = (ComposeScope) second;
                int intValue = (Integer) third;
                // Bit 0 of the flags, and whether the low two bits differ from binary 10, decide
                // whether the body runs. Flags 2 give (0, false) and flags 3 give (1, true). When
                // it does not run, the scope jumps straight to this group's end.
                if (composeScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalAlignment start = UniversalPolicy.START;
                    VerticalArrangement top = Arrangements.TOP;
                    // The outer card column is stacked from the top and aligned to the start.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composeScope, 0);
                    // The hash, locals and measured modifier are read before the node is entered,
                    // then written into it by the setters below. The same order repeats for every
                    // node in this method.
                    int hashCode = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals = composeScope.getConstraints();
                    Dimensions base = Dimensions.DEFAULT;
                    Modifiers measured = MathUtil.measure(composeScope, base);
                    UiNodes.companion.getClass();
                    NodeConstructor constructor = Defaults.primaryTextStyle;
                    composeScope.endNode();
                    // While inserting, a fresh node is made with constructor; otherwise the scope
                    // moves onto the node already at this position.
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    NodeSetter setMeasurePolicy = Defaults.tertiaryShape;
                    Layouts.set(composeScope, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = Defaults.secondaryShape;
                    Layouts.set(composeScope, setLocals, locals);
                    Integer integer = hashCode;
                    NodeSetter setHash = Defaults.cardShape;
                    // The hash goes through setIfChanged and then applyHash. Later nodes do both
                    // steps in one Slot.update call.
                    Layouts.setIfChanged(composeScope, integer, setHash);
                    NodeAction applyHash = Defaults.dialogShape;
                    Layouts.apply(composeScope, applyHash);
                    NodeSetter setModifier = Defaults.modifierSetter;
                    Layouts.set(composeScope, setModifier, measured);
                    // This header row uses 12-unit spacing and holds only the weighted title
                    // column.
                    RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(
                            new SpacedArrangement(12.0F, true, new ArrangementAlign((byte) 1)), UniversalPolicy.TOP,
                            composeScope, 54);
                    int hashCode1 = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals1 = composeScope.getConstraints();
                    Modifiers measured1 = MathUtil.measure(composeScope, base);
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, setMeasurePolicy, headerPolicy);
                    Layouts.set(composeScope, setLocals, locals1);
                    Slot.update(hashCode1, composeScope, setHash, composeScope, applyHash);
                    Layouts.set(composeScope, setModifier, measured1);
                    // Weight 1 with the fill flag set; it is measured into the title column only.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnPolicy1 = ColumnPolicies.columnMeasurePolicy(top, start, composeScope, 0);
                    int hashCode2 = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals2 = composeScope.getConstraints();
                    Modifiers measured2 = MathUtil.measure(composeScope, weight);
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, setMeasurePolicy, columnPolicy1);
                    Layouts.set(composeScope, setLocals, locals2);
                    Slot.update(hashCode2, composeScope, setHash, composeScope, applyHash);
                    Layouts.set(composeScope, setModifier, measured2);
                    Text.render(entry.name, null, TextType.Title, 0L, 1, 2, null, 0L, null, composeScope, 221568, 458);
                    // Author row: the author handle, badge and package name side by side, with
                    // 7-unit spacing and vertical centering.
                    Modifiers authorRowModifier = Paddings.padding(base, 0.0F, 5.0F, 0.0F, 0.0F, 13);
                    SpacedArrangement authorSpacing = new SpacedArrangement(7.0F, true, new ArrangementAlign((byte) 1));
                    VerticalAlignment centerVertically = UniversalPolicy.CENTER_VERTICALLY;
                    RowMeasurePolicy authorPolicy = RowPolicies.rowMeasurePolicy(authorSpacing, centerVertically,
                            composeScope, 54);
                    int hashCode3 = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals3 = composeScope.getConstraints();
                    Modifiers measured3 = MathUtil.measure(composeScope, authorRowModifier);
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, setMeasurePolicy, authorPolicy);
                    Layouts.set(composeScope, setLocals, locals3);
                    Slot.update(hashCode3, composeScope, setHash, composeScope, applyHash);
                    Layouts.set(composeScope, setModifier, measured3);
                    String author = entry.authorName;
                    // A null authorName falls back to the fixed default name. Either way the text
                    // gets an @ prefix, so "dev" becomes "@dev".
                    String authorText = "@".concat(author == null ? "LSPosed" : author);
                    LocalKey paletteKey = PaletteKey.DEFAULT;
                    // Palette colors are read through composeScope.consume(paletteKey) at each use
                    // rather than cached once.
                    long authorColor = ((Palette) composeScope.consume(paletteKey)).onSurfaceVariant;
                    long authorSize = ResultUtil.sp(12);
                    FontWeights medium = FontWeights.MEDIUM;
                    TextType body = TextType.Body;
                    Text.render(authorText, null, body, authorColor, 1, 2, null, authorSize, medium, composeScope,
                            113467776, 66);
                    ModuleWidgets.badge(null, composeScope, 0);
                    String packageName = entry.packageName;
                    long packageNameSize = ResultUtil.sp(11);
                    Text.render(packageName, null, TextType.Mono, 0L, 1, 2, null, packageNameSize, null, composeScope,
                            12804480, 330);
                    // These close, in order, the author row, the title column and the header row.
                    composeScope.endGroup(true);
                    composeScope.endGroup(true);
                    composeScope.endGroup(true);
                    String description = entry.description;
                    // Null and blank descriptions are treated alike and render no text.
                    if (description == null || TextUtil.isBlank(description)) {
                        description = null;
                    }
                    // Both outcomes open and close a group with its own key, so the group sequence
                    // differs by branch. The same pattern guards every optional part below.
                    if (description == null) {
                        composeScope.startGroup(-1035975877);
                        composeScope.endGroup(false);
                    } else {
                        composeScope.startGroup(-1035975876);
                        long descriptionSize = ResultUtil.spFractional(13.5);
                        Text.render(description, Paddings.padding(base, 0.0F, 11.0F, 0.0F, 0.0F, 13), body, 0L, 2, 2,
                                null, descriptionSize, null, composeScope, 12804528, 328);
                        composeScope.endGroup(false);
                    }
                    // Here showDivider gates the tag flow row built from
                    // ComposableParts.tagsContent, which uses 6-unit spacing in both directions;
                    // it does not gate the divider.
                    if (showDivider) {
                        composeScope.startGroup(-1035460687);
                        Icons2.flowRow(Paddings.padding(base, 0.0F, 11.0F, 0.0F, 0.0F, 13),
                                new SpacedArrangement(6.0F, true, new ArrangementAlign((byte) 1)),
                                new SpacedArrangement(6.0F, true, new ArrangementAlign((byte) 1)), null, 0, 0,
                                ComposableParts.tagsContent, composeScope, 1573302, 56);
                        composeScope.endGroup(false);
                    } else {
                        composeScope.startGroup(-1035117610);
                        composeScope.endGroup(false);
                    }
                    // The divider is drawn on every run, in the outline color at 30% alpha.
                    Dividers.divider(Paddings.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                            Color2.withAlpha(0.3F, ((Palette) composeScope.consume(paletteKey)).outline), 0.0F,
                            composeScope, 6, 4);
                    // The footer box spans the full width. It holds the info row and, when
                    // expanded, the open hint.
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    Modifiers footerModifier = Paddings.padding(fillWidth, 0.0F, 11.0F, 0.0F, 0.0F, 13);
                    CanvasIntrinsics footerPolicy = Theming.boxMeasurePolicy(UniversalPolicy.TOP_START, false);
                    int hashCode4 = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals4 = composeScope.getConstraints();
                    Modifiers measured4 = MathUtil.measure(composeScope, footerModifier);
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, setMeasurePolicy, footerPolicy);
                    Layouts.set(composeScope, setLocals, locals4);
                    Slot.update(hashCode4, composeScope, setHash, composeScope, applyHash);
                    Layouts.set(composeScope, setModifier, measured4);
                    // When expanded, the info row is drawn at alpha 0; its nodes are still emitted
                    // and measured. Otherwise it is drawn at full alpha.
                    Modifiers alphaModifier = DrawModifiers.alpha(fillWidth, expanded ? 0.0F : 1.0F);
                    Modifiers semanticsModifier;
                    if (expanded) {
                        composeScope.startGroup(722506090);
                        // rememberedValue returns ComposerSentinel.EMPTY the first time this slot
                        // is seen. The new CardLambda is stored so that later runs reuse the same
                        // instance.
                        Object remembered = composeScope.rememberedValue();
                        if (remembered == ComposerSentinel.EMPTY) {
                            remembered = new CardLambda((byte) 0);
                            composeScope.updateRememberedValue(remembered);
                        }
                        LambdaHolder properties = (LambdaHolder) remembered;
                        AtomicInteger ids = SemanticsIds.COUNTER;
                        SemanticsModifier semantics = new SemanticsModifier(properties);
                        composeScope.endGroup(false);
                        semanticsModifier = semantics;
                    } else {
                        composeScope.startGroup(722507034);
                        composeScope.endGroup(false);
                        // The collapsed case adds no semantics and falls back to the plain base
                        // modifier.
                        semanticsModifier = base;
                    }
                    Modifiers infoRowModifier = alphaModifier.then(semanticsModifier);
                    // Space-between row: the stats row sits at one end and the 16-unit trailing
                    // icon at the other.
                    RowMeasurePolicy infoRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN,
                            centerVertically, composeScope, 54);
                    int hashCode5 = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals5 = composeScope.getConstraints();
                    Modifiers measured5 = MathUtil.measure(composeScope, infoRowModifier);
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, setMeasurePolicy, infoRowPolicy);
                    Layouts.set(composeScope, setLocals, locals5);
                    Slot.update(hashCode5, composeScope, setHash, composeScope, applyHash);
                    Layouts.set(composeScope, setModifier, measured5);
                    // Stats row with 13-unit spacing: module stats and, when a date is present,
                    // the updated label.
                    RowMeasurePolicy statsPolicy = RowPolicies.rowMeasurePolicy(
                            new SpacedArrangement(13.0F, true, new ArrangementAlign((byte) 1)), centerVertically,
                            composeScope, 54);
                    int hashCode6 = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals6 = composeScope.getConstraints();
                    Modifiers measured6 = MathUtil.measure(composeScope, base);
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, setMeasurePolicy, statsPolicy);
                    Layouts.set(composeScope, setLocals, locals6);
                    Slot.update(hashCode6, composeScope, setHash, composeScope, applyHash);
                    Layouts.set(composeScope, setModifier, measured6);
                    ModuleWidgets.statsRow(entry, 0, composeScope, null);
                    String updated = DateFormats.formatDate(entry.updatedAt);
                    // A blank formatted date counts as missing, so neither the label nor the icon
                    // is drawn.
                    if (TextUtil.isBlank(updated)) {
                        updated = null;
                    }
                    if (updated == null) {
                        composeScope.startGroup(1437176513);
                        composeScope.endGroup(false);
                    } else {
                        composeScope.startGroup(1437176514);
                        VectorIcon scheduleIcon = IconCache.schedule;
                        // The icon is built from path commands only while IconCache.schedule is
                        // null, then stored there for every later card to reuse.
                        if (scheduleIcon == null) {
                            // Built once and cached
                            VectorBuilder builder = new VectorBuilder("Outlined.Schedule", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            int fillType = PathDefaults.defaultFillType;
                            SolidBrush brush = new SolidBrush(Color2.BLACK);
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(11.99F, 2.0F);
                            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            path.moveTo(12.5F, 7.0F);
                            path.horizontalLineTo(11.0F, 7.0F);
                            path.verticalLineToRelative(6.0F);
                            path.lineToRelative(5.25F, 3.15F);
                            path.lineToRelative(0.75F, -1.23F);
                            path.lineToRelative(-4.5F, -2.67F);
                            path.close();
                            // All three closed subpaths are added together under one black
                            // SolidBrush before build.
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            scheduleIcon = builder.build();
                            IconCache.schedule = scheduleIcon;
                        }
                        // The label text is the updated_on resource formatted with the date
                        // string.
                        ModuleWidgets.iconLabel(scheduleIcon,
                                StringResources.formatString(R.string.updated_on, new Object[]{updated}, composeScope), null,
                                ((Palette) composeScope.consume(paletteKey)).onSurfaceVariant, composeScope, 0);
                        composeScope.endGroup(false);
                    }
                    // Closes the stats row, so the trailing icon below lands in the info row.
                    composeScope.endGroup(true);
                    IconViews.icon(IconCache.trailingIcon(), null, SizeModifiers.size(base, 16.0F),
                            ((Palette) composeScope.consume(paletteKey)).onSurface, composeScope, 432, 0);
                    // Closes the info row; the hint, if any, goes straight into the footer box.
                    composeScope.endGroup(true);
                    // The open hint appears only when expanded, the same state in which the info
                    // row is made invisible.
                    if (expanded) {
                        composeScope.startGroup(924157071);
                        String hint = StringResources.getString(R.string.card_open_hint, composeScope);
                        long hintColor = ((Palette) composeScope.consume(paletteKey)).onPrimaryContainer;
                        long hintSize = ResultUtil.sp(13);
                        FontWeights normal = FontWeights.NORMAL;
                        Text.render(hint, SizeModifiers.wrapContent(BoxScopes.matchParent()), body, hintColor, 1, 2,
                                null, hintSize, normal, composeScope, 113467776, 64);
                        composeScope.endGroup(false);
                    } else {
                        composeScope.startGroup(924667920);
                        composeScope.endGroup(false);
                    }
                    // These close the footer box and then the outer card column.
                    composeScope.endGroup(true);
                    composeScope.endGroup(true);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String text = (String) model;
                ComposeScope composeScope = (ComposeScope) second;
                int intValue = (Integer) third;
                if (composeScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AlignmentKey topStart = UniversalPolicy.TOP_START;
                    // The outer box is top-start aligned and holds the text box and the optional
                    // fade overlay.
                    CanvasIntrinsics outerPolicy = Theming.boxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals = composeScope.getConstraints();
                    Modifiers base = Dimensions.DEFAULT;
                    Modifiers measured = MathUtil.measure(composeScope, base);
                    UiNodes.companion.getClass();
                    NodeConstructor constructor = Defaults.primaryTextStyle;
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    NodeSetter setMeasurePolicy = Defaults.tertiaryShape;
                    Layouts.set(composeScope, setMeasurePolicy, outerPolicy);
                    NodeSetter setLocals = Defaults.secondaryShape;
                    Layouts.set(composeScope, setLocals, locals);
                    Integer integer = hashCode;
                    NodeSetter setHash = Defaults.cardShape;
                    Layouts.setIfChanged(composeScope, integer, setHash);
                    NodeAction applyHash = Defaults.dialogShape;
                    Layouts.apply(composeScope, applyHash);
                    NodeSetter setModifier = Defaults.modifierSetter;
                    Layouts.set(composeScope, setModifier, measured);
                    // Collapsed text is limited in height and clipped
                    Modifiers textBoxModifier = !showDivider && expanded
                            ? ComposableParts.clip(SizeModifiers.height(base, 220.0F))
                            : base;
                    // The 220-unit clip applies only when showDivider is false and expanded is
                    // true. (false, true) clips, while (true, true) and (false, false) leave the
                    // text at full height.
                    CanvasIntrinsics innerPolicy = Theming.boxMeasurePolicy(topStart, false);
                    int hashCode1 = Long.hashCode(composeScope.compositeKeyHash);
                    LocalMap locals1 = composeScope.getConstraints();
                    Modifiers measured1 = MathUtil.measure(composeScope, textBoxModifier);
                    composeScope.endNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(constructor);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, setMeasurePolicy, innerPolicy);
                    Layouts.set(composeScope, setLocals, locals1);
                    Slot.update(hashCode1, composeScope, setHash, composeScope, applyHash);
                    Layouts.set(composeScope, setModifier, measured1);
                    LocalKey paletteKey = PaletteKey.DEFAULT;
                    long textColor = ((Palette) composeScope.consume(paletteKey)).onSurface;
                    long textSize = ResultUtil.spFractional(13.5);
                    Text.render(text, null, TextType.Body, textColor, 0, 0, null, textSize, null, composeScope, 12583296,
                            370);
                    // Closes the inner text box, so the overlay that follows is its sibling inside
                    // the outer box.
                    composeScope.endGroup(true);
                    // Uses the same condition as the clip, so the fade is drawn only when the
                    // 220-unit limit is in effect.
                    if (!showDivider && expanded) {
                        composeScope.startGroup(1532516165);
                        // Fade-out overlay over the clipped text
                        Modifiers fadeModifier = BoxScopes.matchParent();
                        // Three stops run from fully clear surface, through 35% surface, to opaque
                        // surface, so the text blends into the background along the gradient.
                        Color2[] colors = new Color2[3];
                        long clearSurface = Color2.withAlpha(0.0F, ((Palette) composeScope.consume(paletteKey)).surface);
                        colors[0] = new Color2(clearSurface);
                        long faintSurface = Color2.withAlpha(0.35F, ((Palette) composeScope.consume(paletteKey)).surface);
                        colors[1] = new Color2(faintSurface);
                        long surface = ((Palette) composeScope.consume(paletteKey)).surface;
                        colors[2] = new Color2(surface);
                        List list = Lists.listOf(colors);
                        // Offsets keep x in the high 32 bits and y in the low 32 bits as float
                        // bits. Start is (0, 0); end is (0, +infinity), which packs to
                        // 0x000000007F800000. The gradient therefore runs top to bottom.
                        long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                                | 0xffffffffL & Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                        Theming.box(Icons.background(fadeModifier, new GradientBrush(startOffset, endOffset, list)),
                                composeScope, 0);
                        composeScope.endGroup(false);
                    } else {
                        composeScope.startGroup(1533155230);
                        composeScope.endGroup(false);
                    }
                    composeScope.endGroup(true);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LambdaHolder onCheckedChange = (LambdaHolder) model;
                ComposeScope composeScope = (ComposeScope) second;
                int intValue = (Integer) third;
                if (composeScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Every color is read from the palette or a ColorSlots token on each run; none
                    // is remembered between runs.
                    LocalKey paletteKey = PaletteKey.DEFAULT;
                    long checkedThumb = ((Palette) composeScope.consume(paletteKey)).onPrimary;
                    long checkedTrack = ((Palette) composeScope.consume(paletteKey)).primary;
                    long uncheckedThumb = ((Palette) composeScope.consume(paletteKey)).outline;
                    long uncheckedTrack = ((Palette) composeScope.consume(paletteKey)).surfaceVariant;
                    long uncheckedBorder = ((Palette) composeScope.consume(paletteKey)).outline;
                    // Transparent fills both checked border slots, enabled and disabled.
                    long transparent = Color2.TRANSPARENT;
                    long checkedIcon = PaletteKey.fromToken(ColorSlots.CHECKED_ICON, composeScope);
                    long uncheckedIcon = PaletteKey.fromToken(ColorSlots.UNCHECKED_ICON, composeScope);
                    long disabledCheckedThumbBase = PaletteKey.fromToken(ColorSlots.DISABLED_CHECKED_THUMB, composeScope);
                    // Each disabled color lowers a token's alpha by its ColorSlots constant, then
                    // passes the result with the surface color to MathUtil.compositeOver. Both
                    // disabled track colors and the disabled unchecked border share
                    // DISABLED_TRACK_ALPHA.
                    long disabledCheckedThumb = MathUtil.compositeOver(
                            Color2.withAlpha(ColorSlots.DISABLED_CHECKED_THUMB_ALPHA, disabledCheckedThumbBase),
                            ((Palette) composeScope.consume(paletteKey)).surface);
                    long disabledCheckedTrackBase = PaletteKey.fromToken(ColorSlots.DISABLED_CHECKED_TRACK, composeScope);
                    float disabledTrackAlpha = ColorSlots.DISABLED_TRACK_ALPHA;
                    long disabledCheckedTrack = MathUtil.compositeOver(
                            Color2.withAlpha(disabledTrackAlpha, disabledCheckedTrackBase),
                            ((Palette) composeScope.consume(paletteKey)).surface);
                    long disabledCheckedIconBase = PaletteKey.fromToken(ColorSlots.DISABLED_CHECKED_ICON, composeScope);
                    long disabledCheckedIcon = MathUtil.compositeOver(
                            Color2.withAlpha(ColorSlots.DISABLED_CHECKED_ICON_ALPHA, disabledCheckedIconBase),
                            ((Palette) composeScope.consume(paletteKey)).surface);
                    long disabledUncheckedThumbBase = PaletteKey.fromToken(ColorSlots.DISABLED_UNCHECKED_THUMB,
                            composeScope);
                    long disabledUncheckedThumb = MathUtil.compositeOver(
                            Color2.withAlpha(ColorSlots.DISABLED_UNCHECKED_THUMB_ALPHA, disabledUncheckedThumbBase),
                            ((Palette) composeScope.consume(paletteKey)).surface);
                    long disabledUncheckedTrack = MathUtil.compositeOver(
                            Color2.withAlpha(disabledTrackAlpha,
                                    PaletteKey.fromToken(ColorSlots.DISABLED_UNCHECKED_TRACK, composeScope)),
                            ((Palette) composeScope.consume(paletteKey)).surface);
                    long disabledUncheckedBorder = MathUtil.compositeOver(
                            Color2.withAlpha(disabledTrackAlpha,
                                    PaletteKey.fromToken(ColorSlots.DISABLED_UNCHECKED_BORDER, composeScope)),
                            ((Palette) composeScope.consume(paletteKey)).surface);
                    long disabledUncheckedIconBase = PaletteKey.fromToken(ColorSlots.DISABLED_UNCHECKED_ICON,
                            composeScope);
                    long disabledUncheckedIcon = MathUtil.compositeOver(
                            Color2.withAlpha(ColorSlots.DISABLED_UNCHECKED_ICON_ALPHA, disabledUncheckedIconBase),
                            ((Palette) composeScope.consume(paletteKey)).surface);
                    // Sixteen colors in this order: checked thumb, track, border, icon; unchecked
                    // thumb, track, border, icon; then the same eight for the disabled state.
                    ToggleColors colors = new ToggleColors(checkedThumb, checkedTrack, transparent, checkedIcon,
                            uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb,
                            disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb,
                            disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
                    // The two fields keep their card names, but here they are simply the first and
                    // fourth toggle arguments, and model is the callback.
                    Toggles.toggle(this.showDivider, onCheckedChange, null, this.expanded, colors, composeScope, 0);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Card variant (kind 0).
     */
    public ComposeDetailsLambda(PackageEntry model, boolean showDivider, boolean expanded) {
        kind = 0;
        this.model = model;
        this.showDivider = showDivider;
        this.expanded = expanded;
    }

    /**
     * Text block variant (kind 1).
     */
    public ComposeDetailsLambda(String model, boolean showDivider, boolean expanded) {
        kind = 1;
        this.showDivider = showDivider;
        this.expanded = expanded;
        this.model = model;
    }
}
