/*
 * Gathers design-token constants, composables and utilities as static members. The static
 * initializer assigns the tokens, many as aliases of fields set before them, while cachedIcon and
 * cachedFavoriteBorder are caches their getters fill on first use. Each composable drives its
 * ComposeScope in a fixed order: open a restart group, fold per-argument change bits into the
 * flags, run or skip the body, then close the group and attach a block holding the arguments.
 * CrossfadeContent feeds RenderItems, and RenderItems and ShareInfo build item content through
 * rememberStateLayer. The rest parse versions and properties, format sizes, check permissions,
 * load fonts and clamp color components.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import io.github.quatetix.lspstore.R;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Only resolve is abstract; every other member is static, so callers use the class without an
 * instance.
 */
public abstract class Colors {
    public static final float CIRCLE_DEGREES;
    public static final float SWEEP_DEGREES;
    /**
     * getIcon fills cachedIcon and getFavoriteBorder fills cachedFavoriteBorder on their first
     * call; until then they are null, and once set they are returned without being rebuilt.
     */
    public static VectorIcon cachedIcon;
    public static VectorIcon cachedAltIcon;
    public static VectorIcon cachedFavoriteBorder;
    public static final AlignmentBias ALIGN_START_BIAS;
    public static final AlignmentBias ALIGN_END_BIAS;
    public static final ShapeToken CORNER_SMALL_SHAPE;
    public static final ColorRole ON_SURFACE_COLOR;
    public static final float DISABLED_CONTENT_OPACITY;
    public static final float SPACING_SMALL;
    public static final ColorRole DISABLED_CONTAINER_COLOR;
    public static final float DISABLED_CONTAINER_OPACITY;
    public static final ColorRole OUTLINE_VARIANT_COLOR;
    public static final float OUTLINE_WIDTH;
    public static final ColorRole DISABLED_OUTLINE_COLOR;
    public static final TypeScaleToken LABEL_TEXT_STYLE;
    public static final ColorRole DISABLED_LABEL_COLOR;
    public static final float DISABLED_LABEL_OPACITY;
    public static final ColorRole PRIMARY_COLOR;
    /**
     * Shared blocks wrapping SurfaceLambda kinds 6, 7, 8 and 23; unlike rememberStateLayer, which
     * passes true as the second ComposableBlock argument, these pass false, and one instance
     * serves every caller instead of being remembered per call site.
     */
    public static final ComposableBlock STATE_LAYER_6;
    public static final ComposableBlock STATE_LAYER_7;
    public static final ComposableBlock STATE_LAYER_8;
    public static final ComposableBlock STATE_LAYER_23;
    public static final ColorRole ON_SURFACE_VARIANT_COLOR;
    public static final ColorRole FOCUS_COLOR;
    public static final ColorRole SURFACE_CONTAINER_HIGHEST_COLOR;
    public static final ShapeToken EXTRA_SMALL_TOP_SHAPE;
    public static final ColorRole DISABLED_INPUT_COLOR;
    public static final float DISABLED_INPUT_OPACITY;
    public static final ColorRole DISABLED_LEADING_ICON_COLOR;
    public static final float DISABLED_LEADING_ICON_OPACITY;
    public static final ColorRole DISABLED_TRAILING_ICON_COLOR;
    public static final float DISABLED_TRAILING_ICON_OPACITY;
    public static final ColorRole DISABLED_SUPPORTING_COLOR;
    public static final float DISABLED_SUPPORTING_OPACITY;
    public static final ColorRole DISABLED_PREFIX_COLOR;
    public static final float DISABLED_PREFIX_OPACITY;
    public static final ColorRole DISABLED_SUFFIX_COLOR;
    public static final float DISABLED_SUFFIX_OPACITY;
    public static final ColorRole ERROR_COLOR;
    public static final ColorRole ERROR_LABEL_COLOR;
    public static final ColorRole INPUT_TEXT_COLOR;
    public static final ColorRole ERROR_SUPPORTING_COLOR;
    public static final ColorRole LEADING_ICON_COLOR;
    public static final ColorRole ERROR_TRAILING_ICON_COLOR;
    public static final ColorRole ERROR_LEADING_ICON_COLOR;
    public static final ColorRole FOCUS_LABEL_COLOR;
    public static final ColorRole FOCUS_INPUT_COLOR;
    public static final ColorRole FOCUS_INDICATOR_COLOR;
    public static final ColorRole TRAILING_ICON_COLOR;
    public static final ColorRole HOVER_LEADING_ICON_COLOR;
    public static final ColorRole HOVER_TRAILING_ICON_COLOR;
    public static final ColorRole HOVER_INPUT_COLOR;
    public static final ColorRole FOCUS_LEADING_ICON_COLOR;
    public static final ColorRole FOCUS_TRAILING_ICON_COLOR;
    public static final ColorRole SUPPORTING_TEXT_COLOR;
    public static final ColorRole PREFIX_COLOR;
    public static final ColorRole SUFFIX_COLOR;
    public static final ColorRole PLACEHOLDER_COLOR;
    public static final ColorRole LABEL_COLOR;
    /**
     * CIE 1931 xy chromaticity coordinates of the standard illuminants named by each field.
     */
    public static final ChromaticityPoint WHITE_POINT_C;
    public static final ChromaticityPoint WHITE_POINT_D50;
    public static final ChromaticityPoint WHITE_POINT_D60;
    public static final ChromaticityPoint WHITE_POINT_D65;
    /**
     * The D50 white point in XYZ, scaled so that Y is 1.
     */
    public static final float[] D50_XYZ;
    public static final MatrixTable MATRIX_TABLE;
    public static final ColorRole SURFACE_CONTAINER;
    /**
     * One shared zero-length array; being empty it can be handed out without copying.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final LookupTable LOOKUP_TABLE;
    public static final ShapeToken FULL_SHAPE;
    public static final float SHADOW_RADIUS_SMALL;
    public static final float SHADOW_RADIUS_LARGE;

    static {
        CIRCLE_DEGREES = 360.0f;
        SWEEP_DEGREES = 220.0f;
        ALIGN_START_BIAS = new AlignmentBias(-1.0F);
        ALIGN_END_BIAS = new AlignmentBias(1.0F);
        CORNER_SMALL_SHAPE = ShapeToken.CornerSmall;
        ON_SURFACE_COLOR = ColorRole.OnSurface;
        DISABLED_CONTENT_OPACITY = 0.38F;
        SPACING_SMALL = 8.0F;
        // Each alias below reads a field assigned earlier in this block, so the assignments must
        // keep their order: Java refuses to read a blank static final before it is assigned.
        // Traced through the chain, every DISABLED_* color and INPUT_TEXT_COLOR resolve to
        // ColorRole.OnSurface.
        DISABLED_CONTAINER_COLOR = ON_SURFACE_COLOR;
        DISABLED_CONTAINER_OPACITY = 0.12F;
        OUTLINE_VARIANT_COLOR = ColorRole.OutlineVariant;
        OUTLINE_WIDTH = 1.0F;
        DISABLED_OUTLINE_COLOR = DISABLED_CONTAINER_COLOR;
        LABEL_TEXT_STYLE = TypeScaleToken.LabelLarge;
        DISABLED_LABEL_COLOR = DISABLED_OUTLINE_COLOR;
        DISABLED_LABEL_OPACITY = 0.38F;
        PRIMARY_COLOR = ColorRole.Primary;
        // The first ComposableBlock argument fills the same key slot that rememberStateLayer fills
        // from its key parameter.
        SurfaceLambda surfaceLambda = new SurfaceLambda((byte) 6);
        STATE_LAYER_6 = new ComposableBlock(479797226, false, surfaceLambda);
        SurfaceLambda surfaceLambda2 = new SurfaceLambda((byte) 7);
        STATE_LAYER_7 = new ComposableBlock(1679724095, false, surfaceLambda2);
        SurfaceLambda surfaceLambda3 = new SurfaceLambda((byte) 8);
        STATE_LAYER_8 = new ComposableBlock(1282282614, false, surfaceLambda3);
        SurfaceLambda surfaceLambda4 = new SurfaceLambda((byte) 23);
        STATE_LAYER_23 = new ComposableBlock(-1807933473, false, surfaceLambda4);
        ON_SURFACE_VARIANT_COLOR = ColorRole.OnSurfaceVariant;
        FOCUS_COLOR = PRIMARY_COLOR;
        SURFACE_CONTAINER_HIGHEST_COLOR = ColorRole.SurfaceContainerHighest;
        EXTRA_SMALL_TOP_SHAPE = ShapeToken.CornerExtraSmallTop;
        DISABLED_INPUT_COLOR = DISABLED_LABEL_COLOR;
        DISABLED_INPUT_OPACITY = 0.38F;
        DISABLED_LEADING_ICON_COLOR = DISABLED_INPUT_COLOR;
        DISABLED_LEADING_ICON_OPACITY = 0.38F;
        DISABLED_TRAILING_ICON_COLOR = DISABLED_LEADING_ICON_COLOR;
        DISABLED_TRAILING_ICON_OPACITY = 0.38F;
        DISABLED_SUPPORTING_COLOR = DISABLED_TRAILING_ICON_COLOR;
        DISABLED_SUPPORTING_OPACITY = 0.38F;
        DISABLED_PREFIX_COLOR = DISABLED_SUPPORTING_COLOR;
        DISABLED_PREFIX_OPACITY = 0.38F;
        DISABLED_SUFFIX_COLOR = DISABLED_PREFIX_COLOR;
        DISABLED_SUFFIX_OPACITY = 0.38F;
        // Traced through the chains below: every ERROR_* field resolves to ColorRole.Error,
        // FOCUS_LABEL_COLOR and FOCUS_INDICATOR_COLOR to Primary, FOCUS_INPUT_COLOR and
        // HOVER_INPUT_COLOR to OnSurface, and LEADING_ICON_COLOR through LABEL_COLOR (icons,
        // supporting text, prefix, suffix, placeholder) to OnSurfaceVariant.
        ERROR_COLOR = ColorRole.Error;
        ERROR_LABEL_COLOR = ERROR_COLOR;
        INPUT_TEXT_COLOR = DISABLED_SUFFIX_COLOR;
        ERROR_SUPPORTING_COLOR = ERROR_LABEL_COLOR;
        LEADING_ICON_COLOR = ON_SURFACE_VARIANT_COLOR;
        ERROR_TRAILING_ICON_COLOR = ERROR_SUPPORTING_COLOR;
        ERROR_LEADING_ICON_COLOR = ERROR_TRAILING_ICON_COLOR;
        FOCUS_LABEL_COLOR = FOCUS_COLOR;
        FOCUS_INPUT_COLOR = INPUT_TEXT_COLOR;
        FOCUS_INDICATOR_COLOR = FOCUS_LABEL_COLOR;
        TRAILING_ICON_COLOR = LEADING_ICON_COLOR;
        HOVER_LEADING_ICON_COLOR = TRAILING_ICON_COLOR;
        HOVER_TRAILING_ICON_COLOR = HOVER_LEADING_ICON_COLOR;
        HOVER_INPUT_COLOR = FOCUS_INPUT_COLOR;
        FOCUS_LEADING_ICON_COLOR = HOVER_TRAILING_ICON_COLOR;
        FOCUS_TRAILING_ICON_COLOR = FOCUS_LEADING_ICON_COLOR;
        SUPPORTING_TEXT_COLOR = FOCUS_TRAILING_ICON_COLOR;
        PREFIX_COLOR = SUPPORTING_TEXT_COLOR;
        SUFFIX_COLOR = PREFIX_COLOR;
        PLACEHOLDER_COLOR = SUFFIX_COLOR;
        LABEL_COLOR = PLACEHOLDER_COLOR;
        WHITE_POINT_C = new ChromaticityPoint(0.31006F, 0.31616F);
        WHITE_POINT_D50 = new ChromaticityPoint(0.34567F, 0.3585F);
        WHITE_POINT_D60 = new ChromaticityPoint(0.32168F, 0.33767F);
        WHITE_POINT_D65 = new ChromaticityPoint(0.31271F, 0.32902F);
        D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        MATRIX_TABLE = new MatrixTable((byte) 6);
        SURFACE_CONTAINER = ColorRole.SurfaceContainer;
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        LOOKUP_TABLE = new LookupTable((byte) 3);
        FULL_SHAPE = ShapeToken.CornerFull;
        SHADOW_RADIUS_SMALL = 8.0f;
        SHADOW_RADIUS_LARGE = 24.0f;
    }

    /**
     * Returns a new DataHolder on each call; nothing is cached.
     */
    public static final DataHolder newDataHolder() {
        return new DataHolder();
    }

    /**
     * Keeps a remembered list of content values and renders each one inside a single box layout.
     * The list starts with the card's current value; when the selected value has no table entry it
     * is added, or replaces the item whose key matches, and when current equals selected the list
     * is rewritten through ContentLambda.
     */
    public static final void RenderItems(PreferenceCard card, ComposableStep modifier, ContentInfo info, Converter keySelector, ComposableBlock content, ComposeScope scope, int flags) {
        ContentHolder holder = card.content;
        // The restart group opened here is closed by endRestartGroup on both paths, whether the
        // body runs or is skipped.
        scope.startRestartGroup(-1877370462);
        int changed;
        // Flags carry three bits per argument starting at bit 1 (see shiftBits). If the caller
        // left a slot empty the argument is compared here: 4 in slot 0 means changed and 2
        // unchanged; slot 1 uses the same values shifted left by 3, giving 32 or 16.
        if ((flags & 6) == 0) {
            changed = (scope.changed(card) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= scope.changed(modifier) ? 32 : 16;
        }
        // Slot 3 (keySelector, bits 10 and 11) is set to 0b11 outright rather than compared, so a
        // new keySelector alone never makes the body run.
        int changed2 = ((flags & 0x180) == 0 ? changed | (scope.changedInstance(info) ? 256 : 128) : changed) | 0xc00;
        if ((flags & 0x6000) == 0) {
            changed2 |= scope.changedInstance(content) ? 16384 : 8192;
        }
        Converter keySelector2;
        // Bit 0 forces execution. The second argument is false only when bit 0 is clear and bits
        // 1, 4, 7, 10 and 13 are all set, i.e. every slot reports unchanged or static; a changed
        // card puts 4 in slot 0, bit 1 is then clear, changed2 & 0x2493 no longer equals 9362
        // (0x2492), and the body runs.
        if (scope.shouldExecute(changed2 & 1, (changed2 & 0x2493) != 9362)) {
            Object rememberedSelector = scope.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // This branch always keys items with the remembered ReadOp.PASS_THROUGH (the identity).
            // The keySelector argument is only handed on to the restart updater through
            // keySelector2.
            if (rememberedSelector == empty) {
                rememberedSelector = ReadOp.PASS_THROUGH;
                scope.updateRememberedValue(rememberedSelector);
            }
            keySelector2 = (Converter) rememberedSelector;
            // Remembered item list, seeded once with the card's current value; it survives
            // recompositions and is edited in place below.
            Object observed = scope.rememberedValue();
            if (observed == empty) {
                FilterSet allocatedItems = new FilterSet();
                observed = allocatedItems;
                allocatedItems.add(holder.current());
                scope.updateRememberedValue(observed);
            }
            FilterSet preservedItems = (FilterSet) observed;
            // Remembered SlotTable from item to its composable content, read when each item is
            // rendered.
            Object observed2 = scope.rememberedValue();
            if (observed2 == empty) {
                long[] offsets = Empty.EMPTY_LONGS;
                observed2 = new SlotTable();
                scope.updateRememberedValue(observed2);
            }
            SlotTable table = (SlotTable) observed2;
            SelectionState selectedItem = card.selected;
            // When the card's current value equals its selected value: if the list already holds
            // only that value nothing changes, otherwise every entry is rewritten through
            // ContentLambda and the table is pruned.
            if (Icons3.areEqual(holder.current(), selectedItem.getValue())) {
                // Every branch opens exactly one replace group, using 316295552 on the paths that
                // do nothing, so the group nesting has the same shape each time; the endGroup
                // after each branch closes it.
                scope.startReplaceGroup(321145192);
                if (preservedItems.size() == 1 && Icons3.areEqual(preservedItems.get(0), selectedItem.getValue())) {
                    scope.startReplaceGroup(316295552);
                } else {
                    scope.startReplaceGroup(321279546);
                    // (changed2 & 0xe) == 4 means slot 0 reported the card as changed, so the
                    // remembered ContentLambda that captured the old card is replaced.
                    boolean cardChanged = (changed2 & 0xe) == 4;
                    Object it = scope.rememberedValue();
                    if (cardChanged || it == empty) {
                        it = new ContentLambda(card, (byte) 10);
                        scope.updateRememberedValue(it);
                    }
                    ListUtil.mapInPlace(preservedItems, (Converter) it);
                    table.prune();
                }
                scope.endGroup(false);
            } else {
                scope.startReplaceGroup(316295552);
            }
            scope.endGroup(false);
            // Runs when the selected value has no table entry yet; the loop looks for the list
            // index whose key under keySelector2 matches the selected value's key.
            if (!table.containsKey(selectedItem.getValue())) {
                scope.startReplaceGroup(321536443);
                ListIterator iterator = preservedItems.listIterator();
                int index = 0;
                while (true) {
                    ListCursor cursor = (ListCursor) iterator;
                    if (!cursor.hasNext()) {
                        // No key matched: -1 makes the code below append the selected value
                        // instead of replacing an item.
                        index = -1;
                        break;
                    }
                    if (Icons3.areEqual(keySelector2.convert(cursor.next()), keySelector2.convert(selectedItem.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    preservedItems.add(selectedItem.getValue());
                } else {
                    preservedItems.set(index, selectedItem.getValue());
                }
                // After the list changes the table is pruned and an entry is put for every item,
                // each wrapping an AnimatedToggle for that item.
                table.prune();
                int listCount = preservedItems.size();
                for (int listItemIndex = 0; listItemIndex < listCount; listItemIndex++) {
                    Object item = preservedItems.get(listItemIndex);
                    // rememberStateLayer is called once per item in list order and each call reads
                    // the next remembered slot, so which slot an item's layer comes from depends
                    // on its position in the list.
                    table.put(item, rememberStateLayer(-934471669, new AnimatedToggle(card, info, item, content), scope));
                }
            } else {
                scope.startReplaceGroup(316295552);
            }
            scope.endGroup(false);
            // Box layout aligned to TOP_START; the node is created on first insertion and reused
            // afterwards, then its measure policy, locals, composite key hash and materialized
            // modifier are written through Layouts.
            BoxMeasurePolicy composed = Theming.remember(UniversalPolicy.TOP_START, false);
            int keyHash = Long.hashCode(scope.compositeKeyHash);
            LocalMap locals = scope.currentLocals();
            ComposableStep layout = MathUtil.getMaterializedModifier(scope, modifier);
            Platform.COMPANION.getClass();
            NodeFactory factory = Defaults.primaryTextStyle;
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            Layouts.update(scope, Defaults.tertiaryShape, composed);
            Layouts.update(scope, Defaults.secondaryShape, locals);
            Layouts.setHash(scope, keyHash, Defaults.cardShape);
            Layouts.setUpdate(scope, Defaults.dialogShape);
            Layouts.update(scope, Defaults.primaryShape, layout);
            scope.startReplaceGroup(-1312707512);
            int listCount = preservedItems.size();
            for (int listItemIndex = 0; listItemIndex < listCount; listItemIndex++) {
                Object item = preservedItems.get(listItemIndex);
                // Each item is a movable group keyed by keySelector2's value, so when items
                // reorder their state follows the key instead of staying at the position.
                scope.startMovableGroup(1171574969, keySelector2.convert(item));
                ComposableFunction2 itemContent = (ComposableFunction2) table.get(item);
                // An item with no table entry renders nothing but still opens a replace group,
                // keeping the nesting balanced.
                if (itemContent == null) {
                    scope.startReplaceGroup(1959122128);
                } else {
                    scope.startReplaceGroup(1171576145);
                    itemContent.invoke(scope, 0);
                }
                scope.endGroup(false);
                scope.endGroup(false);
            }
            // These closing calls mirror the groups opened above in reverse order, the node group
            // last.
            scope.endGroup(false);
            scope.endGroup(true);
        } else {
            // Skipped: nothing is recomposed, and the caller's keySelector is what the restart
            // block receives.
            scope.skipToGroupEnd();
            keySelector2 = keySelector;
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the arguments together with the original flags, not the
            // computed change bits.
            restartScope.block = new BlockUpdate(card, modifier, info, keySelector2, content, flags);
        }
    }

    /**
     * Builds a PreferenceCard from condition through Transitions.createCallbacks with the fixed
     * label "Crossfade" and renders it with RenderItems, an empty modifier and no key selector.
     */
    public static final void CrossfadeContent(Boolean condition, ComposableStep modifier, ContentInfo info, String label, ComposableBlock content, ComposeScope scope, int flags) {
        scope.startRestartGroup(-513216493);
        // Unlike RenderItems, condition and info are compared regardless of what the caller set;
        // 0x30 and 0xc00 set the modifier and label slots to 0b11 so neither can trigger a run.
        int changed = flags | (scope.changed(condition) ? 4 : 2) | 0x30 | (scope.changedInstance(info) ? 256 : 128) | 0xc00;
        ComposableStep modifier2;
        String contentKey;
        if (scope.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // (changed & 0xe) | 0x30 passes condition's slot on and sets the label slot to 0b11.
            PreferenceCard card = Transitions.createCallbacks(condition, "Crossfade", scope, changed & 0xe | 0x30);
            Dimensions empty = Dimensions.EMPTY;
            // changed & 0xe3f0 keeps only slots 1, 2 and 4 (bits 4 to 9 and 13 to 15); slot 0 is
            // cleared since RenderItems receives the card rather than condition, and slot 3 since
            // RenderItems sets it itself.
            RenderItems(card, empty, info, null, content, scope, changed & 0xe3f0);
            modifier2 = empty;
            contentKey = "Crossfade";
        } else {
            scope.skipToGroupEnd();
            modifier2 = modifier;
            contentKey = label;
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StringUpdate(condition, modifier2, info, contentKey, content, flags);
        }
    }

    /**
     * Shows a share surface for a module: ShareSurface receives greetingDetail as its first
     * argument and a remembered ShareInfoContent built from the module, the callbacks, the
     * context, the share_module_via string and a package tag.
     */
    public static final void ShareInfo(ModuleDetailUiState module, String fallbackTag, Clock greetingDetail, Clock shareText, Converter onDismissRequest, Clock contentDescription, ComposeScope scope, int flags) {
        // Null arguments fail here with NullPointerException before any group is started, so the
        // composer's group stack is untouched.
        module.getClass();
        greetingDetail.getClass();
        shareText.getClass();
        onDismissRequest.getClass();
        contentDescription.getClass();
        scope.startRestartGroup(1267608031);
        int changed;
        if ((flags & 6) == 0) {
            // Bit 3 of flags selects identity comparison (changedInstance) for the module instead
            // of equality (changed).
            changed = (((flags & 8) == 0 ? scope.changed(module) : scope.changedInstance(module)) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= scope.changed(fallbackTag) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= scope.changedInstance(greetingDetail) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= scope.changedInstance(shareText) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changed |= scope.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        int changed2 = (0x30000 & flags) == 0 ? changed | (scope.changedInstance(contentDescription) ? 131072 : 65536) : changed;
        // Same skip rule as RenderItems over six slots: 0x12493 picks bit 0 and the low bit of
        // each slot, and 74898 (0x12492) is the all-unchanged value.
        if (scope.shouldExecute(changed2 & 1, (0x12493 & changed2) != 74898)) {
            Context context = (Context) scope.consume(AndroidLocals.LocalContext);
            String closeLabel = StringResources.string(R.string.share_module_via, scope);
            InstalledModule installed = module.installed;
            String tag;
            // The tag is the installed package name, which the open-app and app-info rows act on.
            // The fallback tag is used when the module is not installed or has no package name.
            if (installed == null || (tag = installed.name) == null) {
                tag = fallbackTag;
            }
            // changed2 >> 6 & 0xe moves greetingDetail's slot (bits 7 to 9) into ShareSurface's
            // slot 0: a changed greetingDetail contributes 256, 256 >> 6 = 4, and 4 & 0xe = 4,
            // i.e. changed.
            Surfaces.ShareSurface(greetingDetail, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    rememberStateLayer(42157889, new ShareInfoContent(module, greetingDetail, shareText, context, closeLabel, onDismissRequest, tag, contentDescription), scope),
                    scope, changed2 >> 6 & 0xe, 8190);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new InfoUpdate(module, fallbackTag, greetingDetail, shareText, onDismissRequest, contentDescription, flags);
        }
    }

    /**
     * Draws into a full-width box whose height is elevation, using a remembered ColorLambda (kind
     * 1) built from elevation and shadowColor.
     */
    public static final void DropShadow(ComposableStep modifier, float elevation, long shadowColor, ComposeScope scope, int flags) {
        scope.startRestartGroup(75144485);
        int changed;
        if ((flags & 6) == 0) {
            changed = (scope.changed(modifier) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= scope.changed(elevation) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= scope.changed(shadowColor) ? 256 : 128;
        }
        if (scope.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // Defaults group: when bit 0 of flags is set and the defaults are still valid its
            // contents are skipped; here it holds nothing else, since no argument has a default.
            scope.startDefaults();
            if ((flags & 1) != 0 && !scope.getDefaultsInvalid()) {
                scope.skipToGroupEnd();
            }
            scope.endDefaults();
            ComposableStep sized = SizeModifiers.height(modifier.andThen(SizeModifiers.fillMaxWidth), elevation);
            // The lambda is rebuilt when elevation's slot reports changed (32) or the color is
            // judged changed.
            int elevationChanged = (changed & 0x70) == 32 ? 1 : 0;
            // For the color slot 256 means changed and 128 unchanged. XOR with 0x180 maps 128 to
            // 256 and 256 to 128, leaving a result above 256 only for other slot values such as 0,
            // which becomes 384; only then is scope.changed asked again.
            int invalid = ((changed & 0x380 ^ 0x180) > 256 && scope.changed(shadowColor) || (changed & 0x180) == 256 ? 1 : 0) | elevationChanged;
            Object it = scope.rememberedValue();
            if (invalid != 0 || it == ComposerSentinels.EMPTY) {
                it = new ColorLambda(elevation, shadowColor, (byte) 1);
                scope.updateRememberedValue(it);
            }
            Icons3.draw(sized, (Converter) it, scope, 0);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ModifierLambda(modifier, elevation, shadowColor, flags);
        }
    }

    /**
     * Vertical counterpart of DropShadow: a full-height box whose width is elevation, drawn with
     * ColorLambda kind 0.
     */
    public static final void ShadowBox(ComposableStep modifier, float elevation, long shadowColor, ComposeScope scope, int flags) {
        scope.startRestartGroup(-1534852205);
        // 0x36 sets slots 0 and 1 (modifier and elevation) to 0b11, so only shadowColor is
        // compared, and only it can make the body run or the lambda be rebuilt.
        int changed = flags | 0x36 | (scope.changed(shadowColor) ? 256 : 128);
        if (scope.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            scope.startDefaults();
            if ((flags & 1) != 0 && !scope.getDefaultsInvalid()) {
                scope.skipToGroupEnd();
            } else {
                // Whenever defaults are evaluated, the passed elevation and modifier are replaced
                // by Elevations.DEFAULT and Dimensions.EMPTY; these replaced values are also what
                // the restart block receives.
                elevation = Elevations.DEFAULT;
                modifier = Dimensions.EMPTY;
            }
            scope.endDefaults();
            ComposableStep sized = SizeModifiers.width(modifier.andThen(SizeModifiers.fillMaxHeight), elevation);
            // The same color test as in DropShadow, written as its negation: 0 unless the slot
            // reports changed or a fresh comparison says so.
            int invalid = ((changed & 0x380 ^ 0x180) <= 256 || !scope.changed(shadowColor)) && (changed & 0x180) != 256 ? 0 : 1;
            Object it = scope.rememberedValue();
            if (invalid != 0 || it == ComposerSentinels.EMPTY) {
                it = new ColorLambda(elevation, shadowColor, (byte) 0);
                scope.updateRememberedValue(it);
            }
            Icons3.draw(sized, (Converter) it, scope, 0);
        } else {
            scope.skipToGroupEnd();
        }
        ComposableStep modifier2 = modifier;
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ColorLambdaB(modifier2, elevation, shadowColor, flags);
        }
    }

    /**
     * Operators bind as value << ((index % 10) * 3 + 1): argument slot i starts at bit 3i + 1,
     * after force bit 0. Example: shiftBits(2, 1) = 2 << 4 = 32, the changed value for slot 1 in
     * RenderItems; index 10 wraps back to slot 0.
     */
    public static final int shiftBits(int value, int index) {
        return value << index % 10 * 3 + 1;
    }

    public static final Charset charsetOf(MimeType type) {
        type.getClass();
        // Charset.forName throws IllegalCharsetNameException or UnsupportedCharsetException, both
        // subclasses of IllegalArgumentException, so a malformed or unknown name gives null just
        // like a missing parameter.
        String name = type.parameter("charset");
        if (name != null) {
            try {
                Charset utf8 = TextCharsets.UTF_8;
                return Charset.forName(name);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    public static int checkPermission(Context context, String permission) {
        // Returns the platform grant constants, 0 for granted and -1 for denied. Below API 33
        // posting notifications is not a runtime permission, so POST_NOTIFICATIONS is answered
        // from whether notifications are enabled; every other permission, and every permission
        // from API 33 on, goes to Context.checkPermission for this process's pid and uid.
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        return new NotificationAccess(context).manager.areNotificationsEnabled() ? 0 : -1;
    }

    public static final String readText(CharsetDecoder decoder, ByteSource source) {
        try {
            decoder.getClass();
            source.getClass();
            // The builder is presized from the currently buffered byte count, capped at
            // Integer.MAX_VALUE because StringBuilder takes an int capacity.
            int capacity = (int) Math.min(2147483647L, source.buffer().size);
            StringBuilder builder = new StringBuilder(capacity);
            Charset charset = decoder.charset();
            // Only decoder.charset() is used: UTF-8 takes the readUtf8 path, and any other charset
            // reads bytes and decodes them with new String(bytes, charset), which replaces
            // malformed input instead of throwing.
            if (charset.equals(TextCharsets.UTF_8)) {
                builder.append((CharSequence) TextReads.readUtf8(source));
            } else {
                long size = source.buffer().size;
                byte[] bytes = ByteReads.readBytes(source, -1);
                Charset decoderCharset = decoder.charset();
                builder.append((CharSequence) new String(bytes, decoderCharset));
            }
            return builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps one hex digit to 0 to 15 by offset from its character code: '0'..'9' subtract 48,
     * 'a'..'f' subtract 87 ('a' is 97, giving 10), 'A'..'F' subtract 55 ('A' is 65). ':', 'g' and
     * 'G' are exclusive bounds, one past '9', 'f' and 'F'. Example: 'c' is 99, giving 12.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        // Anything else, such as whitespace, a sign or 'g', throws.
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    public static final Integer firstNumber(String text) {
        // Returns the first run of ASCII digits as a base-10 int, or null when there is none or
        // toIntOrNull rejects it. Example: "V14.0.3" gives 14.
        Pattern pattern = Pattern.compile("\\d+");
        text.getClass();
        Matcher matcher = pattern.matcher(text);
        MatchResultHolder match = CoroutineUtils.find(matcher, 0, text);
        if (match != null) {
            String digits = match.matcher.group();
            return StringPrefixUtil.toIntOrNull(digits, 10);
        }
        return null;
    }

    // Bit 2 of mask selects the default fallback text.
    public static String formatSize(int mask, long bytes, String fallback) {
        if ((mask & 2) != 0) {
            fallback = "?";
        }
        Locale locale = Locale.getDefault();
        // Zero and negative sizes give the fallback string.
        if (bytes <= 0L) {
            return fallback;
        }
        double size = bytes;
        // Binary megabytes, 1 MB = 1048576 bytes. Example: 1572864 bytes is 1.5 and prints "1.5
        // MB"; 512000 bytes is under 1 MB and prints "500 KB"; 1048575 bytes prints "1024 KB"
        // because %.0f rounds. Decimal separators follow the default locale.
        double megabytes = size / 1.048576E06;
        if (megabytes >= 1.0) {
            return String.format(locale, "%.1f MB", megabytes);
        }
        return String.format(locale, "%.0f KB", size / 1024.0);
    }

    /**
     * Builds the outlined icon once on a 24 by 24 viewport and returns the cached instance on
     * later calls.
     */
    public static final VectorIcon getFavoriteBorder() {
        VectorIcon cached = Colors.cachedFavoriteBorder;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorPaths.defaultFillType;
        SolidColorFill fill = new SolidColorFill(ColorConstants.black);
        // The first subpath traces the outer edge and the second, from (12.1, 18.55), the inner
        // edge; both are added with one solid black fill.
        IconPathBuilder path = new IconPathBuilder((byte) 2);
        path.moveTo(16.5F, 3.0F);
        path.curveToRelative(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
        path.curveTo(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
        path.curveTo(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
        path.curveToRelative(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
        path.lineTo(12.0F, 21.35F);
        path.lineToRelative(1.45F, -1.32F);
        path.curveTo(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
        path.curveTo(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
        path.close();
        path.moveTo(12.1F, 18.55F);
        path.lineToRelative(-0.1F, 0.1F);
        path.lineToRelative(-0.1F, -0.1F);
        path.curveTo(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
        path.curveTo(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
        path.curveToRelative(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
        path.horizontalLineToRelative(1.87F);
        path.curveTo(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
        path.curveToRelative(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
        path.curveToRelative(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, fill);
        // Stores the built icon so later calls return at the null check above.
        return Colors.cachedFavoriteBorder = builder.build();
    }

    /**
     * Resolves a font resource to a Typeface: the resource value must be a string path under
     * "res/", served from TypefaceLoader's cache or loaded as a font file, or as a font family
     * when the path ends in ".xml".
     */
    public static final Typeface loadFont(FontResource font, Context context) {
        int resId = font.resId;
        int fontDefault = FontDefaults.DEFAULT;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            TypedValue value = new TypedValue();
            Resources resources = context.getResources();
            // true resolves references, so an alias resource yields the final file path and its
            // asset cookie.
            resources.getValue(resId, value, true);
            CharSequence string = value.string;
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resId) + "\" ("
                        + Integer.toHexString(resId) + ") is not a Font: " + value);
            }
            String path = string.toString();
            // Paths outside "res/" are not loaded and end at the NotFoundException below.
            if (path.startsWith("res/")) {
                int assetCookie = value.assetCookie;
                // The cache key combines resources, id, path and asset cookie, so the same path
                // from another asset source is a separate entry.
                typeface = (Typeface) TypefaceLoader.cache.get(TypefaceLoader.cacheKey(resources, resId, path, assetCookie));
                if (typeface == null) {
                    try {
                        if (!path.toLowerCase().endsWith(".xml")) {
                            typeface = TypefaceLoader.createFromFontFile(resources, resId, path, value.assetCookie);
                        } else {
                            FontFamilyEntry family = FontXmlParser.parse(resources.getXml(resId), resources);
                            if (family != null) {
                                typeface = TypefaceLoader.createFromFamily(context, family, resources, resId, path, value.assetCookie, null);
                            } else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                typeface = null;
                            }
                        }
                    } catch (XmlPullParserException e) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        typeface = null;
                    } catch (IOException e) {
                        Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        typeface = null;
                    }
                }
            } else {
                typeface = null;
            }
            if (typeface == null) {
                throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(resId)
                        + " could not be retrieved.");
            }
        }
        typeface.getClass();
        return typeface;
    }

    public static final Integer levelForVersion(String version) {
        // Maps major.minor to one of three numbers: below 1.9 gives 93, 1.9 up to any 1.x gives
        // 100, and major 2 or higher gives 102; unparsable input gives null. Minor is compared
        // numerically, so "1.12" gives 100 while "1.8.3" gives 93.
        Integer baseLevel = 93;
        KeyValue parsed = parseMajorMinor(version);
        if (parsed == null) {
            return null;
        }
        int major = ((Number) parsed.first).intValue();
        int minor = ((Number) parsed.second).intValue();
        if (major < 1) {
            return baseLevel;
        }
        if (major == 1 && minor < 9) {
            return baseLevel;
        }
        if (major == 1) {
            return 100;
        }
        return 102;
    }

    // Parses lines of the form "[key]: [value]".
    public static final MapBuilder parseBracketProperties(String text) {
        MapBuilder builder = new MapBuilder();
        // MULTILINE makes ^ and $ match at each line, so each line is matched alone. The key is
        // the shortest text followed by "]:", exactly one whitespace character must follow the
        // colon, and the value runs to the line's last "]". Example: "[ro.a]: [x]" maps "ro.a" to
        // "x"; lines in other forms are skipped.
        Sequence matches = Pattern2.findAll(new Pattern2("^\\[(.+?)]:\\s\\[(.*)]$", MatchOption.MULTILINE), text);
        MatchIterator iterator = new MatchIterator(matches);
        while (iterator.hasNext()) {
            MatchResultHolder match = (MatchResultHolder) iterator.next();
            builder.put(((GroupValues) match.groups()).get(1), ((GroupValues) match.groups()).get(2));
        }
        return builder.build();
    }

    public static final KeyValue parseMajorMinor(String version) {
        // Finds the first digits.digits pair anywhere in the string, so "v1.9.2" gives (1, 9) and
        // "10" alone gives null; null, blank input, or a group that parseIntOrNull rejects also
        // gives null.
        if (version != null && !StringUtil.isBlank(version)) {
            Pattern pattern = Pattern.compile("(\\d+)\\.(\\d+)");
            Matcher matcher = pattern.matcher(version);
            MatchResultHolder match = CoroutineUtils.find(matcher, 0, version);
            if (match != null) {
                Integer major = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) match.groups()).get(1));
                if (major != null) {
                    Integer minor = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) match.groups()).get(2));
                    if (minor != null) {
                        return new KeyValue(major, minor);
                    }
                }
            }
        }
        return null;
    }

    public static final OsVersion detectOsVersion(Map map) {
        // Checks in a fixed order and returns the first vendor whose value yields a number:
        // ro.mi.os.version.name, ro.miui.ui.version.name, ro.build.version.oneui,
        // ro.build.version.oplusrom, ro.vivo.os.version, and last Build.VERSION.INCREMENTAL. A key
        // that is present but has no digits does not end the search; it falls through to the next
        // check.
        String incremental = Build.VERSION.INCREMENTAL;
        String hyperOs = (String) map.get("ro.mi.os.version.name");
        RomVendor hyperOsBrand = RomVendor.HYPEROS;
        if (hyperOs != null) {
            Number number = firstNumber(hyperOs);
            if (number != null) {
                int version = number.intValue();
                return new OsVersion(hyperOsBrand, version);
            }
        }
        String miui = (String) map.get("ro.miui.ui.version.name");
        if (miui != null) {
            Number number = firstNumber(miui);
            if (number != null) {
                int version = number.intValue();
                return new OsVersion(RomVendor.MIUI, version);
            }
        }
        String oneUi = (String) map.get("ro.build.version.oneui");
        if (oneUi != null) {
            String digits = StringUtil.trim(oneUi).toString();
            int index = 0;
            Number number;
            // An all-digit value of five or more digits encodes the major version in its leading digits.
            while (true) {
                // Examples: "60100" is all digits and five long, so 60100 / 10000 = 6; "6.1" stops
                // at '.' and goes to firstNumber, giving 6; "601" is all digits but too short,
                // also giving 601 through firstNumber. If toIntOrNull returns null for the long
                // string, the search moves on to the next key.
                if (index < digits.length()) {
                    if (Character.isDigit(digits.charAt(index))) {
                        index++;
                        continue;
                    }
                } else if (digits.length() >= 5) {
                    Integer parsed = StringPrefixUtil.toIntOrNull(digits, 10);
                    if (parsed != null) {
                        number = parsed.intValue() / 10000;
                        break;
                    }
                    number = null;
                    break;
                }
                number = firstNumber(digits);
                break;
            }
            if (number != null) {
                int version = number.intValue();
                return new OsVersion(RomVendor.ONEUI, version);
            }
        }
        String colorOs = (String) map.get("ro.build.version.oplusrom");
        if (colorOs != null) {
            Number number = firstNumber(colorOs);
            if (number != null) {
                int version = number.intValue();
                return new OsVersion(RomVendor.COLOROS, version);
            }
        }
        String originOs = (String) map.get("ro.vivo.os.version");
        if (originOs != null) {
            Number number = firstNumber(originOs);
            if (number != null) {
                int version = number.intValue();
                return new OsVersion(RomVendor.ORIGINOS, version);
            }
        }
        if (incremental != null) {
            // "OS" followed by digits must start the string or follow a character that is not a
            // letter or digit, so "OS2.0.1" gives 2 while "XOS2" does not match there. A match is
            // reported with the same RomVendor.HYPEROS value as the first check.
            Pattern pattern = Pattern.compile("(^|[^A-Za-z0-9])OS(\\d+)");
            Matcher matcher = pattern.matcher(incremental);
            MatchResultHolder match = CoroutineUtils.find(matcher, 0, incremental);
            if (match != null) {
                String num = (String) ((GroupValues) match.groups()).get(2);
                if (num != null) {
                    Number number = StringPrefixUtil.toIntOrNull(num, 10);
                    if (number != null) {
                        int version = number.intValue();
                        return new OsVersion(hyperOsBrand, version);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns one ComposableBlock per call site. When the block differs from the stored one, the block
     * is swapped in place rather than a new layer being made.
     */
    public static final ComposableBlock rememberStateLayer(int key, Object block, ComposeScope scope) {
        Object remembered = scope.rememberedValue();
        EmptyMarker empty = ComposerSentinels.EMPTY;
        // key is used only when the layer is first created; later calls reuse the stored layer
        // whatever key they pass.
        if (remembered == empty) {
            remembered = new ComposableBlock(key, true, block);
            scope.updateRememberedValue(remembered);
        }
        ComposableBlock layer = (ComposableBlock) remembered;
        // Blocks are compared with Icons3.areEqual; an equal new block leaves the layer and its
        // readers untouched.
        if (!Icons3.areEqual(layer.block, block)) {
            Object previous = layer.block;
            boolean wasNull = previous == null;
            layer.block = block;
            // Readers are invalidated only when a previous block existed and the layer is tracked;
            // going from null to a block, or any change on an untracked layer, only stores the new
            // block.
            if (!wasNull && layer.tracked) {
                RestartScope restartScope = layer.scope;
                if (restartScope != null) {
                    Composition owner = restartScope.composition;
                    if (owner != null) {
                        owner.invalidate(restartScope, null);
                    }
                    // The single scope reference is dropped and the list cleared after
                    // invalidation, so one swap invalidates each recorded scope once.
                    layer.scope = null;
                }
                ArrayList scopes = layer.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        RestartScope tracked = (RestartScope) scopes.get(index);
                        Composition owner = tracked.composition;
                        if (owner != null) {
                            owner.invalidate(tracked, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return layer;
    }

    public static boolean shouldShowNotificationRationale(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "com.android.permission.GET_INSTALLED_APPS")) {
            // Each rationale query in this method is for
            // com.android.permission.GET_INSTALLED_APPS.
            if (Build.VERSION.SDK_INT >= 32) {
                return activity.shouldShowRequestPermissionRationale("com.android.permission.GET_INSTALLED_APPS");
            }
            // API 32 and later, and API 30 and earlier, ask the Activity directly; only API 31
            // goes through PackageManager by reflection.
            if (Build.VERSION.SDK_INT != 31) {
                return activity.shouldShowRequestPermissionRationale("com.android.permission.GET_INSTALLED_APPS");
            }
            try {
                // Looks up PackageManager.shouldShowRequestPermissionRationale(String) and calls
                // it on the application's PackageManager; if the method is missing, inaccessible
                // or throws, the Activity's own query answers instead.
                return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), "com.android.permission.GET_INSTALLED_APPS");
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                return activity.shouldShowRequestPermissionRationale("com.android.permission.GET_INSTALLED_APPS");
            }
        } else {
            return false;
        }
    }

    public static final ComposableStep applyLayout(ComposableStep modifier, LayoutNodeHolder before, ShapeSpec after, ColorSpec measureAndLayout, Callback measureAndLayout2) {
        // Appends one ApplyLambda holding the four values after the existing chain, so modifiers
        // already in the chain come first.
        return modifier.andThen(new ApplyLambda(before, after, measureAndLayout, measureAndLayout2));
    }

    public static final MimeType withTextCharset(MimeType type, Charset charset) {
        type.getClass();
        charset.getClass();
        // Lower-casing with Locale.ROOT lets "TEXT" count as text regardless of the device locale;
        // any other main type is returned as is, without a charset.
        String mainType = type.contentType.toLowerCase(Locale.ROOT);
        if (!mainType.equals("text")) {
            return type;
        }
        String charsetName = charset.name();
        return type.withCharset(charsetName);
    }

    // Clamps value into [0, 1]; values noticeably outside the range become NaN.
    public static final int clampComponent(float value, float[] out, int index) {
        float clamped = 0.0F;
        // Examples: -5e-7 clamps to 0, off by less than the 1.05e-6 tolerance, so 0 is stored and
        // 1 returned; 1.2 clamps to 1, off by 0.2, so NaN is stored and 0 returned. A NaN input
        // passes both range tests unchanged, the tolerance test is false for NaN, and NaN is
        // stored with 0 returned.
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    public abstract List resolve(String name, List candidates);

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable leaves without a
     * throws clause; the cast is unchecked and erased, so nothing is converted. It never returns,
     * and the return type lets callers write throw sneakyThrow(x) so the compiler sees that path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** rememberComposableLambda(key, block), under the merged name the screens call. */
    public static ComposableBlock composableLambda(int key, Object block, ComposeScope composer) {
        return ComposeEffects.rememberLambda(key, block, composer);
    }

    /** VerticalDivider(modifier, thickness, color), under the merged name the navigation calls. */
    public static void verticalDivider(ComposableStep modifier, float thickness, long color, ComposeScope composer, int changed) {
        Dividers.verticalDivider(modifier, thickness, color, composer, changed);
    }

    /** Compose's RectangleShape, merged in here (ItemRenderers' table row background). */
    public static final RectangleShape rectangleShape = RectangleShape.INSTANCE;

    /** The about header's logo surface content (PreviewLambda kind 6), merged in here. */
    public static final ComposableFunction2 primary = new PreviewLambda((byte) 6);

    /** The cached Filled.Close vector (PreviewLambda's close button), built by its first reader. */
    public static VectorIcon closeIcon;

    /** material-icons' AutoMirrored Filled.Sort (name only, see VectorIcons), cached in cachedIcon. */
    public static VectorIcon getIcon() {
        // If VectorIcons.named returns null, the lookup runs again on the next call.
        if (cachedIcon == null) {
            cachedIcon = VectorIcons.named("AutoMirrored.Filled.Sort");
        }
        return cachedIcon;
    }
}
