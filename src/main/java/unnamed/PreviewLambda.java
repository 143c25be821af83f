/*
 * Bundles many unrelated two-argument functions into one class, with the byte given at
 * construction choosing which one invoke runs. Most branches treat the first argument as a
 * ComposeScope and the second as an Integer of change flags. They emit UI nodes: logo boxes, an
 * about header, an index row, section labels, texts and icons. They return Unit. The other
 * branches compute layout offsets, read a character, join strings, merge coroutine contexts or
 * cancel a job. Case 8 builds a kind-1 instance to supply a layout offset. Several icon branches
 * lazily store a built VectorIcon in a static field of another class and reuse it on later calls.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * One instance computes one function, fixed by kind. Callers pick the behaviour when constructing
 * the instance and then pass it wherever a two-argument function is expected.
 */
public final class PreviewLambda implements ComposableFunction2 {
   /**
    * Selects the branch in invoke and never changes after construction. A byte can hold -128 to
    * 127, but only 0 to 28 have their own case; any other value, negative ones included, falls to
    * the default branch.
    */
   public final byte kind;

   public PreviewLambda(byte kind) {
      this.kind = kind;
   }

    /**
     * Casts a and b to the types the chosen branch expects, so passing the wrong kinds of object
     * throws ClassCastException inside the branch. The UI branches return Unit, and the others
     * return the computed value.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        // The shared base object that the size, padding and materialize calls build on in the UI
        // branches, and the modifier materialized directly for nodes that get no size of their
        // own.
        Dimensions dimensions = Dimensions.INSTANCE;
        // Returned by every branch that only emits UI or cancels a job.
        Unit unit = Unit.INSTANCE;

        // The explicit cases run from 0 to 28, and every other byte reaches default.
        switch (kind) {
            case 0: {
                final ComposeScope composer = (ComposeScope) a;
                final int changed = ((Integer) b).intValue();
                // The low bit of the flags and whether the low two bits differ from 2 decide
                // whether the content runs. For example, b = 2 passes (0, false) and b = 3 passes
                // (1, true). When shouldExecute declines, skipToGroupEnd is called instead, so the
                // composer moves past this group without emitting it.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The outer box is 30 high, and its alignment is set through the center-start
                    // measure policy on the next line.
                    ComposableStep modifier = SizeModifiers.height(SizeModifiers.INSTANCE, 30.0F);
                    BoxMeasurePolicy localProvidedValues = Theming.localValue(UniversalPolicy.CENTER_START, false);
                    // The key hash and the local map are read before startReplaceGroup, so they
                    // describe the position where this node is about to be opened.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer = composer.currentLocalMap();
                    ComposableStep materialized = MathUtil.materialize(composer, modifier);
                    Platform.mapSerializer.getClass();
                    ChildKey factory = Defaults.primaryTextStyle;
                    // Opens the node's group. It must be closed by the endGroup(true) below, after
                    // the child surface is emitted, or later groups would nest under this one.
                    composer.startReplaceGroup();
                    // On first composition a node is created from the factory; on recomposition
                    // the existing node is reused instead, and the setters below update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash, update hook and materialized
                    // modifier are written in this order into the node just created or reused.
                    // They must follow createNode/useNode and come before any children are
                    // emitted.
                    Layouts.set(composer, Defaults.tertiaryShape, localProvidedValues);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer);
                    Layouts.setKeyHash(composer, Integer.valueOf(hashCode), Defaults.cardShape);
                    Layouts.setUpdate(composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized);
                    // A 24-unit surface with a 2.0 value is emitted as the only child of the
                    // 30-high box.
                    Surface.surface(
                            SizeModifiers.size(dimensions, 24.0F),
                            0L,
                            2.0F,
                            0L,
                            0,
                            0.0F,
                            composer,
                            390,
                            58);
                    // Closes the group opened by startReplaceGroup above, ending the box.
                    composer.endGroup(true);
                } else {
                    // Taken when shouldExecute returns false, so nothing in the group is
                    // re-emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // This is the offset used by the spaced arrangement built in case 8. It is zero for Ltr and the
            // full size for any other value of b, null included. Example: size 40 gives 0 under
            // Ltr and round(2 × 20.0) = 40 otherwise. Size 41 gives round(2 × 20.5) = 41.
            case 1: {
                int size = ((Integer) a).intValue();
                return Integer.valueOf(
                   Math.round(
                           (1.0F + ((LayoutDirection) b == LayoutDirection.Ltr ? -1.0F : 1.0F))
                                   * (size / 2.0F)));
            }

            // Always returns half the size rounded, ignoring b, because the second term is
            // multiplied by the int zero. For example, 40 gives 20, 41 gives round(20.5) = 21 and
            // -3 gives round(-1.5) = -1, since Math.round rounds halves upward.
            case 2: {
                int size = ((Integer) a).intValue();
                return Integer.valueOf(
                   Math.round((size - 0) / 2.0F + (size - 0) / 2.0F * -0));
            }

            // Returns the character of the sequence a at index b. An index outside the sequence
            // makes charAt throw.
            case 3:
                return Character.valueOf(
                   ((CharSequence) a).charAt(((Integer) b).intValue()));

            // The same character lookup, applied to the text field of an InlineContent instead of
            // a plain sequence.
            case 4:
                return Character.valueOf(
                        ((InlineContent) a).text.charAt(((Integer) b).intValue()));

            // Appends b to an accumulated string, with a comma and space only between items. For
            // example, "" and 3 give "3", then "3" and 4 give "3, 4". A null b in the empty case
            // throws from toString, but in the non-empty case it is appended as "null".
            case 5:
                return
                   ((String) a).length() == 0
                      ? b.toString()
                      : ((String) a) + ", " + b;

            case 6: {
                final ComposeScope composer = (ComposeScope) a;

                // Uses the same flag test as case 0. Here the content is a centered box holding
                // the app logo.
                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2)) {
                    BoxMeasurePolicy localProvidedValues = Theming.localValue(UniversalPolicy.CENTER_ALIGN, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer = composer.currentLocalMap();
                    // The box's modifier is materialized from the base object with no size, unlike
                    // case 0, which materializes a 30-high modifier.
                    ComposableStep materialized = MathUtil.materialize(composer, dimensions);
                    Platform.mapSerializer.getClass();
                    ChildKey factory = Defaults.primaryTextStyle;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layouts.set(composer, Defaults.tertiaryShape, localProvidedValues);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer);
                    Layouts.setKeyHash(composer, Integer.valueOf(hashCode), Defaults.cardShape);
                    Layouts.setUpdate(composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized);
                    // The logo painter is loaded from resources and drawn at 56 units, with both
                    // optional arguments left null.
                    Layouts.image(
                            ImageResources.painterResource(R.drawable.app_logo, composer),
                            SizeModifiers.size(dimensions, 56.0F),
                            null,
                            null,
                            0.0F,
                            composer, 440);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                final ComposeScope composer = (ComposeScope) a;

                // Emits three nested nodes. The outer node gets a policy from painterFor(TOP,
                // START_BIAS). The middle node from createBox holds the panel, the spacer and the
                // inner node. The inner node, which reuses the outer policy arguments, holds the
                // name and version texts. Its description and divider sit directly in the outer
                // node.
                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2)) {
                    FontFamilyRef fontFamilyRef = UniversalPolicy.START_BIAS;
                    ArrangementSpec colorSchemeRef = Alignment.TOP;
                    LayoutPolicy materialized = PainterFactory.painterFor(colorSchemeRef, fontFamilyRef, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer = composer.currentLocalMap();
                    ComposableStep materialized2 = MathUtil.materialize(composer, dimensions);
                    Platform.mapSerializer.getClass();
                    ChildKey factory = Defaults.primaryTextStyle;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layouts.set(composer, Defaults.tertiaryShape, materialized);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer);
                    Layouts.setKeyHash(composer, Integer.valueOf(hashCode), Defaults.cardShape);
                    Layouts.setUpdate(composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized2);
                    FontWeightToken fontWeightToken = UniversalPolicy.CENTER_BIAS;
                    // The middle node is laid out by createBox with START alignment and
                    // CENTER_BIAS, and its modifier is materialized from the plain base object.
                    LayoutPolicy materialized3 = IconFactory.createBox(Alignment.START, fontWeightToken, composer, 48);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer2 = composer.currentLocalMap();
                    ComposableStep materialized4 = MathUtil.materialize(composer, dimensions);
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layouts.set(composer, Defaults.tertiaryShape, materialized3);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer2);
                    // For nested nodes, Slot.update takes the place of the setKeyHash and
                    // setUpdate pair used for the outer node. It is given the hash captured before
                    // this node's startReplaceGroup.
                    Slot.update(hashCode2, composer, Defaults.cardShape, composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized4);
                    // A 56-unit panel colored from the theme read through LocalTheme, with
                    // Colors.primary passed in as well.
                    Panel.panel(
                            SizeModifiers.size(dimensions, 56.0F),
                            ((ThemeScope) composer.consume(ThemeKey.LocalTheme)).color,
                            Color2.CONTENT,
                            0L,
                            0.0F,
                            0.0F,
                            null,
                            Colors.primary,
                            composer,
                            12583302,
                            120);
                    // A 14-unit spacer separates the panel from the text block that follows it.
                    Spacer.spacer(composer, SizeModifiers.padding(dimensions, 14.0F));
                    // The inner text node is built from the same TOP and START_BIAS pair as the
                    // outer node.
                    LayoutPolicy painter = PainterFactory.painterFor(colorSchemeRef, fontFamilyRef, composer, 0);
                    int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer3 = composer.currentLocalMap();
                    ComposableStep materialized5 = MathUtil.materialize(composer, dimensions);
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layouts.set(composer, Defaults.tertiaryShape, painter);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer3);
                    Slot.update(hashCode3, composer, Defaults.cardShape, composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized5);
                    // The app name is drawn in the Display style at 24 sp.
                    String s = StringResources.stringResource(R.string.about_app_name, composer);
                    long sp = ResultUtil.sp(24);
                    Text.text(s, null, TextType.Display, 0L, 1, 0, null, sp, null, composer, 12607872, 362);
                    // The version text is produced from a format resource, with one fixed string
                    // supplied as its argument.
                    String s2 = StringResources.stringResourceWithArgs(R.string.about_version, new Object[]{"1.9.1 \u00b7 0c15cae7"}, composer);
                    // The version line is tinted with the palette's content color and drawn at 12
                    // sp in the Mono style.
                    long contentColor = ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor;
                    long sp2 = ResultUtil.sp(12);
                    Text.text(s2, null, TextType.Mono, contentColor, 0, 0, null, sp2, null, composer, 12583296, 370);
                    // Closes the inner text node and then the middle node, in that order, so the
                    // following divider and description attach to the outer node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // A divider built from symmetric(0, 14) padding separates the header from the
                    // description.
                    Divider.divider(PaddingModifiers.symmetric(dimensions, 0.0F, 14.0F, 1), 0L, 0.0F, composer, 6, 6);
                    // The description text is drawn at 13.5 sp in the Body style.
                    Text.text(StringResources.stringResource(R.string.about_description, composer), null, TextType.Body, 0L, 0, 0, null, ResultUtil.spDouble(13.5), null, composer, 12583296, 378);
                    // Closes the outer node opened first in this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                final ComposeScope composer = (ComposeScope) a;

                // Emits a row-like outer node from createBox. Inside it are a weighted inner node
                // holding a title and a summary, then a spacer and a 20-unit icon.
                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2)) {
                    FontWeightToken fontWeightToken = UniversalPolicy.CENTER_BIAS;
                    LayoutPolicy materialized = IconFactory.createBox(Alignment.START, fontWeightToken, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer = composer.currentLocalMap();
                    ComposableStep materialized2 = MathUtil.materialize(composer, dimensions);
                    Platform.mapSerializer.getClass();
                    ChildKey factory = Defaults.primaryTextStyle;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layouts.set(composer, Defaults.tertiaryShape, materialized);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer);
                    Layouts.setKeyHash(composer, Integer.valueOf(hashCode), Defaults.cardShape);
                    Layouts.setUpdate(composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized2);
                    // A weight of 1.0 with the true flag is set, and this modifier becomes the
                    // inner node's materialized modifier further down.
                    WeightModifier materialized4 = new WeightModifier(1.0F, true);
                    // The arrangement takes its offset from a kind-1 instance of this class, so the
                    // offset follows layout direction as computed in case 1.
                    SpacedArrangement shape = new SpacedArrangement(6.0F, true, new PreviewLambda((byte) 1));
                    FontFamilyRef fontFamilyRef = UniversalPolicy.START_BIAS;
                    // The inner node's policy comes from painterFor, using the 6-unit spaced
                    // arrangement built above with START_BIAS and flags 6.
                    LayoutPolicy materialized3 = PainterFactory.painterFor(shape, fontFamilyRef, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer2 = composer.currentLocalMap();
                    // The inner node's modifier is materialized from the weight modifier rather than
                    // from Dimensions.INSTANCE.
                    ComposableStep materialized5 = MathUtil.materialize(composer, materialized4);
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layouts.set(composer, Defaults.tertiaryShape, materialized3);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer2);
                    Slot.update(hashCode2, composer, Defaults.cardShape, composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized5);
                    String s = StringResources.stringResource(R.string.about_index_title, composer);
                    long sp = ResultUtil.sp(14);
                    // The title is drawn at 14 sp in the Title style.
                    Text.text(s, null, TextType.Title, 0L, 0, 0, null, sp, null, composer, 12583296, 378);

                    // The summary is drawn at 12.5 sp in the Body style, tinted with the palette's
                    // content color.
                    Text.text(StringResources.stringResource(R.string.about_index_summary, composer), null, TextType.Body, ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor, 0, 0, null, ResultUtil.spDouble(12.5), null, composer, 12583296, 370);

                    // Closes the inner node so the spacer and icon become siblings of it within
                    // the outer node.
                    composer.endGroup(true);
                    // Dimensions.INSTANCE is the same object held in dimensions, so the spacer is
                    // built from the same base as elsewhere.
                    Spacer.spacer(composer, SizeModifiers.padding(Dimensions.INSTANCE, 12.0F));
                    // The trailing icon uses Spacer.iconVector with no content description and is
                    // sized 20 units, tinted with the palette's content color.
                    IconView.icon(
                            Spacer.iconVector(),
                            null,
                            SizeModifiers.size(Dimensions.INSTANCE, 20.0F),
                            ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor,
                            composer,
                            432,
                            0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9: {
                final ComposeScope composer = (ComposeScope) a;

                // Shows the updates section heading through Coroutines.label, using the same flag
                // test as the other UI branches.
                if (composer.shouldExecute(1 & ((Integer) b).intValue(), (((Integer) b).intValue() & 3) != 2)) {
                    Coroutines.label(StringResources.stringResource(R.string.settings_section_updates, composer), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 10: {
                final ComposeScope composer = (ComposeScope) a;

                // Shows the appearance section heading in the same way as case 9.
                if (composer.shouldExecute(1 & ((Integer) b).intValue(), (((Integer) b).intValue() & 3) != 2)) {
                    Coroutines.label(StringResources.stringResource(R.string.settings_section_appearance, composer), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 11: {
                final ComposeScope composer = (ComposeScope) a;

                // The downloads summary is drawn in the Body style with the content color, passing
                // 0L where other texts pass an sp size.
                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    Text.text(StringResources.stringResource(R.string.settings_downloads_summary, composer), null, TextType.Body, ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor, 0, 0, null, 0L, null, composer, 384, 498);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                final ComposeScope composer = (ComposeScope) a;

                // Shows the downloads section heading in the same way as cases 9 and 10.
                if (composer.shouldExecute(1 & ((Integer) b).intValue(), (((Integer) b).intValue() & 3) != 2)) {
                    Coroutines.label(StringResources.stringResource(R.string.settings_section_downloads, composer), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 13: {
                final ComposeScope composer = (ComposeScope) a;

                // Shows the icon from Icons.getIcon, described by the module_saved string and
                // tinted with the palette's icon color rather than its content color.
                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    IconView.icon(Icons.getIcon(), StringResources.stringResource(R.string.module_saved, composer), null, ((Palette) composer.consume(PaletteKey.LocalPalette)).iconColor, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 14: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    // The icon is built only while the static field is null, then stored there.
                    // Later compositions reuse the stored VectorIcon.
                    VectorIcon imageVector = AnimationUtils.clearIcon;
                    if (imageVector == null) {
                        // The builder is named "Filled.Clear" and given four 24 values that match
                        // the 0 to 24 coordinate range used by the path below.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorPaths.defaultFillType;
                        SolidColorFill solidColor = new SolidColorFill(ColorConstants.black);
                        IconPathBuilder path = new IconPathBuilder((byte) 2);
                        // Twelve points trace an X outline that is symmetric about (12, 12). The
                        // inner corners (12, 10.59), (10.59, 12), (12, 13.41) and (13.41, 12) each
                        // lie 1.41 from the center, and each arm end is cut by a short edge such
                        // as (19, 6.41) to (17.59, 5).
                        path.moveTo(19.0F, 6.41F);
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        path.close();
                        // The closed outline is added as a single path, filled solid black.
                        VectorIconBuilder.addPath(builder, path.nodes, solidColor);
                        VectorIcon built = builder.build();
                        // The icon is stored before use, so the next composition skips the build
                        // because the field is no longer null.
                        AnimationUtils.clearIcon = built;
                        imageVector = built;
                    }
                    // Drawn with 0L as its color and flags 12, while the tinted icons in this
                    // class pass flags 4.
                    IconView.icon(imageVector, StringResources.stringResource(R.string.clear, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 15: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    // Shows the icon from Colors.getIcon, described by the sort string and tinted
                    // with the content color.
                    IconView.icon(Colors.getIcon(), StringResources.stringResource(R.string.sort, composer), null, ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 16: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    // Shows the icon from Icons3.getIcon, described by the updates_title string
                    // and tinted with the content color.
                    IconView.icon(Icons3.getIcon(), StringResources.stringResource(R.string.updates_title, composer), null, ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 17: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    // Follows the same caching pattern as case 14, using MathUtil.addIcon. The
                    // icon is built only while that field is null.
                    VectorIcon imageVector = MathUtil.addIcon;
                    if (imageVector == null) {
                        // shape with vector path data
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorPaths.defaultFillType;
                        SolidColorFill solidColor = new SolidColorFill(ColorConstants.black);
                        IconPathBuilder path = new IconPathBuilder((byte) 2);
                        // The relative and absolute moves trace a plus sign with 2-unit-wide bars
                        // spanning 5 to 19. From (19, 13) the path goes to (13, 13), (13, 19),
                        // (11, 19), (11, 13), (5, 13), (5, 11), (11, 11), (11, 5), (13, 5), (13,
                        // 11), (19, 11) and back to (19, 13).
                        path.moveTo(19.0F, 13.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineTo(5.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, solidColor);
                        VectorIcon built = builder.build();
                        MathUtil.addIcon = built;
                        imageVector = built;
                    }
                    IconView.icon(imageVector, StringResources.stringResource(R.string.add, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 18: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute(1 & ((Integer) b).intValue(), (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    // Cached in Colors.closeIcon under the name "Filled.Close". The outline uses
                    // the same twelve points as case 14, but it is stored separately from the
                    // clear icon.
                    VectorIcon imageVector = Colors.closeIcon;
                    if (imageVector == null) {
                        // shape with vector path data
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorPaths.defaultFillType;
                        SolidColorFill solidColor = new SolidColorFill(ColorConstants.black);
                        IconPathBuilder path = new IconPathBuilder((byte) 2);
                        path.moveTo(19.0F, 6.41F);
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, solidColor);
                        VectorIcon built = builder.build();
                        Colors.closeIcon = built;
                        imageVector = built;
                    }
                    // Unlike case 14, this icon passes the palette's content color with flags 4.
                    IconView.icon(imageVector, StringResources.stringResource(R.string.close, composer), null, ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 19: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    // Cached in ResultUtil.updateDisabledIcon, which is filled on the first
                    // composition that finds it null.
                    VectorIcon imageVector = ResultUtil.updateDisabledIcon;
                    if (imageVector == null) {
                        // shape with vector path data
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.UpdateDisabled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorPaths.defaultFillType;
                        SolidColorFill fill = new SolidColorFill(ColorConstants.black);

                        IconPathBuilder path = new IconPathBuilder((byte) 2);
                        // Five subpaths are drawn, each ending with close before the next moveTo:
                        // the upper arc with its arrow head, a small notch at (11 to 13, 7), the
                        // diagonal slash with the lower arc, the cut-out inside the slash, and a
                        // small arc segment on the right.
                        path.moveTo(8.67F, 5.84F);
                        path.lineTo(7.22F, 4.39F);
                        path.curveTo(8.6F, 3.51F, 10.24F, 3.0F, 12.0F, 3.0F);
                        path.curveToRelative(2.74F, 0.0F, 5.19F, 1.23F, 6.84F, 3.16F);
                        path.lineTo(21.0F, 4.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.lineToRelative(2.41F, -2.41F);
                        path.curveTo(16.12F, 6.02F, 14.18F, 5.0F, 12.0F, 5.0F);
                        path.curveTo(10.8F, 5.0F, 9.66F, 5.31F, 8.67F, 5.84F);
                        path.close();
                        path.moveTo(13.0F, 7.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(1.17F);
                        path.lineToRelative(2.0F, 2.0F);
                        path.verticalLineTo(7.0F);
                        path.close();
                        // The slash runs from (1.39, 4.22) by (1.41, -1.41) to (2.80, 2.81), then
                        // by (18.38, 18.38) to (21.18, 21.19), and returns to (19.78, 22.61). This
                        // leaves a stroke about 2 units thick crossing the icon diagonally.
                        path.moveTo(19.78F, 22.61F);
                        path.lineToRelative(-3.0F, -3.0F);
                        path.curveTo(15.39F, 20.48F, 13.76F, 21.0F, 12.0F, 21.0F);
                        path.curveToRelative(-4.97F, 0.0F, -9.0F, -4.03F, -9.0F, -9.0F);
                        path.curveToRelative(0.0F, -1.76F, 0.51F, -3.4F, 1.39F, -4.78F);
                        path.lineTo(1.39F, 4.22F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineToRelative(18.38F, 18.38F);
                        path.lineTo(19.78F, 22.61F);
                        path.close();
                        path.moveTo(15.32F, 18.15F);
                        path.lineTo(5.84F, 8.67F);
                        path.curveTo(5.31F, 9.66F, 5.0F, 10.8F, 5.0F, 12.0F);
                        path.curveToRelative(0.0F, 3.86F, 3.14F, 7.0F, 7.0F, 7.0F);
                        path.curveTo(13.2F, 19.0F, 14.34F, 18.69F, 15.32F, 18.15F);
                        path.close();
                        path.moveTo(20.94F, 13.0F);
                        path.horizontalLineToRelative(-2.02F);
                        path.curveToRelative(-0.12F, 0.83F, -0.39F, 1.61F, -0.77F, 2.32F);
                        path.lineToRelative(1.47F, 1.47F);
                        path.curveTo(20.32F, 15.67F, 20.79F, 14.38F, 20.94F, 13.0F);
                        path.close();

                        // All five subpaths share one node list and one black fill.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);

                        // The icon is built once and stored; later compositions take it from the
                        // field at the top of this branch.
                        imageVector = builder.build();
                        ResultUtil.updateDisabledIcon = imageVector;
                    }
                    IconView.icon(imageVector, StringResources.stringResource(R.string.updates_ignored, composer), null, ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 20: {
                final ComposeScope composer = (ComposeScope) a;

                // When the check passes, nothing is emitted and Unit is returned; only the failing
                // case calls skipToGroupEnd.
                if (!composer.shouldExecute((1 & ((Integer) b).intValue()), (((Integer) b).intValue() & 3) != 2 ? true
                        : false)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 21: {
                final ComposeScope composer = (ComposeScope) a;
                final int changed = ((Integer) b).intValue();
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : false)) {
                    // Cached in ResultUtil.openInBrowserIcon, with the same build-once rule as the
                    // other vector icons in this class.
                    VectorIcon imageVector = ResultUtil.openInBrowserIcon;

                    if (imageVector == null) {
                        // shape with vector path data
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.OpenInBrowser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorPaths.defaultFillType;
                        SolidColorFill fill = new SolidColorFill(ColorConstants.black);
                        IconPathBuilder path = new IconPathBuilder((byte) 2);
                        // The first subpath draws a frame with rounded 2-unit corners from (3, 4)
                        // to (21, 20), leaving a gap in the bottom edge between x = 9 and x = 15.
                        path.moveTo(19.0F, 4.0F);
                        path.lineTo(5.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(5.0F, 18.0F);
                        path.lineTo(5.0F, 8.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(10.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 6.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // An upward arrow fills the gap: from the tip (12, 10) the path goes to
                        // (8, 14), (11, 14), (11, 20), (13, 20), (13, 14), (16, 14) and back to
                        // the tip.
                        path.moveTo(12.0F, 10.0F);
                        path.lineToRelative(-4.0F, 4.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineToRelative(-4.0F, -4.0F);
                        path.close();

                        VectorIconBuilder.addPath(builder, path.nodes, fill);

                        imageVector = builder.build();
                        ResultUtil.openInBrowserIcon = imageVector;
                    }
                    String contentDescription = StringResources.stringResource(R.string.open_in_browser, composer);
                    // Drawn untinted with flags 12, in the same way as the clear and add icons.
                    IconView.icon(imageVector, contentDescription, null, 0L, composer, 0, 12);

                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 22: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute((1 & ((Integer) b).intValue()), (((Integer) b).intValue() & 3) != 2 ? true
                        : false)) {
                    // Shows the icon from Icons2.getIcon, described by the more_options string,
                    // untinted with flags 12.
                    IconView.icon(Icons2.getIcon(), StringResources.stringResource(R.string.more_options, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 23: {
                final ComposeScope composer = (ComposeScope) a;
                final int changed = ((Integer) b).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This is the same centered logo box as case 6, except the logo is 104 units
                    // and the image flags come from the local i.
                    int size = 104;
                    int i = 440;

                    BoxMeasurePolicy localProvidedValues = Theming.localValue(UniversalPolicy.CENTER_ALIGN, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap currentComposer = composer.currentLocalMap();
                    ComposableStep materialized = MathUtil.materialize(composer, dimensions);
                    Platform.mapSerializer.getClass();
                    ChildKey factory = Defaults.primaryTextStyle;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layouts.set(composer, Defaults.tertiaryShape, localProvidedValues);
                    Layouts.set(composer, Defaults.secondaryShape, currentComposer);
                    Layouts.setKeyHash(composer, Integer.valueOf(hashCode), Defaults.cardShape);
                    Layouts.setUpdate(composer, Defaults.dialogShape);
                    Layouts.set(composer, Defaults.primaryShape, materialized);
                    Layouts.image(
                            ImageResources.painterResource(R.drawable.app_logo, composer),
                            SizeModifiers.size(dimensions, (float) size),
                            null,
                            null,
                            0.0F,
                            composer, i);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 24: {
                final ComposeScope composer = (ComposeScope) a;

                if (composer.shouldExecute(((Integer) b).intValue() & 1, (((Integer) b).intValue() & 3) != 2 ? true : false)) {
                    // The onboarding body text is drawn at 13 sp in the Body style, tinted with
                    // the palette's content color.
                    String s = StringResources.stringResource(R.string.onboarding_body, composer);
                    long contentColor = ((Palette) composer.consume(PaletteKey.LocalPalette)).contentColor;
                    long sp = ResultUtil.sp(13);
                    Text.text(s, null, TextType.Body, contentColor, 0, 0, null, sp, null, composer, 12583296, 370);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Folds one element into an accumulated context. Any element already under the same
            // key is dropped first, so keys never repeat. A dispatcher found under ContinuationInterceptor.Key
            // is moved to the first argument of the outer CombinedContext.
            case 25: {
                // For example, folding Name into a context of Job plus Dispatcher gives
                // CombinedContext(Dispatcher, CombinedContext(Name, Job)). If the accumulated
                // context held only the old element with Name's key, removed is empty and the
                // element alone is returned.
                final CoroutineContext $this$plus = (CoroutineContext) a;
                final CoroutineContext.Element element = (CoroutineContext.Element) b;
                CoroutineContext result = element;

                // Removing the element's own key first means an existing element with that key is
                // dropped and the new element is kept. If the element is itself the interceptor,
                // removed then holds no interceptor and the plain pairing below is used.
                CoroutineContext removed = $this$plus.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // Compared by identity with the EmptyContext singleton, so only that exact
                // instance counts as empty.
                if (removed != empty) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) removed.get(key);
                    if (dispatcher == null) {
                        result = new CombinedContext(element, removed);
                    } else {
                        // keep the dispatcher outermost in the combined context
                        CoroutineContext remainingContext = removed.minusKey(key);
                        // When the dispatcher was the only other element, the pair is the
                        // dispatcher wrapping the element, with no third layer.
                        if (remainingContext == empty) {
                            result = new CombinedContext(dispatcher, result);
                        } else {
                            result = new CombinedContext(dispatcher, new CombinedContext(element, remainingContext));
                        }
                    }
                }
                return result;
            }

            case 26:
                // Returns a Boolean with the same value as a and ignores b. A null a throws when
                // it is unboxed.
                return Boolean.valueOf(((Boolean) a).booleanValue());

            case 27:
                // Combines the two through the library's CoroutineContext.plus, which replaces any
                // element that has the same key.
                return ((CoroutineContext) a).plus((CoroutineContext.Element) b);

            case 28:
                // Behaves exactly like case 27.
                return ((CoroutineContext) a).plus((CoroutineContext.Element) b);

            // Reached for kind values with no explicit case. It treats a as the holder of a job
            // and b as the failure cause, which may be null.
            default: {
                final ScopeHolder $this$SingleProcessCoordinator = (ScopeHolder) a;
                final Throwable throwable = (Throwable) b;

                // The given throwable is passed through as the cancellation cause. When it is
                // null, a new CancellationException with a fixed message is used, so cancel always
                // receives a non-null cause.
                $this$SingleProcessCoordinator.job.cancel(
                    throwable == null
                        ? new CancellationException(
                            "DataStore scope was cancelled before updateData could complete")
                        : throwable);

                return unit;
            }
        }
    }

}
