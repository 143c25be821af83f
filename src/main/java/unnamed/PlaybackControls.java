/*
 * Composable row content for a header bar: a title followed by up to five icon buttons, each shown
 * only when its inputs are present. The tune and repeat buttons need tuneLabel plus their own
 * callback, the science button needs scienceEnabled and onScienceClick, the skip button needs
 * onSkipClick, and the last button is always shown. Every click handler is a remembered
 * ClickLambda pairing onSettingsChanged with the button's own callback. The tune, science and skip
 * icons are built once and cached in static fields. All of it runs inside one layout node, opened
 * before the title and closed at the end.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import kotlin.Unit;

public final class PlaybackControls implements ComposableContent2 {
    public final String title;
    public final String tuneLabel;
    public final ResultProducer onTuneClick;
    public final ResultProducer onSettingsChanged;
    /**
     * Nullable: null hides the science button; otherwise its value is passed in the slot where the
     * other buttons pass false.
     */
    public final Boolean scienceEnabled;
    public final ResultProducer onScienceClick;
    public final ResultProducer onSkipClick;
    public final ResultProducer onRepeatClick;
    /**
     * Chooses the repeat button's icon and its description string.
     */
    public final boolean repeatAll;
    public final ResultProducer onShuffleClick;

    public PlaybackControls(String title, String tuneLabel, ResultProducer onTuneClick, ResultProducer onSettingsChanged, Boolean scienceEnabled, ResultProducer onScienceClick, ResultProducer onSkipClick, ResultProducer onRepeatClick, boolean repeatAll, ResultProducer onShuffleClick) {
        this.title = title;
        this.tuneLabel = tuneLabel;
        this.onTuneClick = onTuneClick;
        this.onSettingsChanged = onSettingsChanged;
        this.scienceEnabled = scienceEnabled;
        this.onScienceClick = onScienceClick;
        this.onSkipClick = onSkipClick;
        this.onRepeatClick = onRepeatClick;
        this.repeatAll = repeatAll;
        this.onShuffleClick = onShuffleClick;
    }

    /**
     * The third argument carries change flags; the ColumnScope is only null-checked and otherwise
     * unused.
     */
    @Override
    public final Object invoke(Object obj, Object object, Object object2) {
        ColumnScope columnScope = (ColumnScope) obj;
        ComposeScope composeScope = (ComposeScope) object;
        int flags = (Integer) object2;
        columnScope.getClass();
        // The second argument to shouldExecute is false only when bit 4 is set and bit 0 is clear:
        // flags 16 gives false, while 0, 1 or 17 give true. When shouldExecute declines,
        // skipCurrentGroup replaces the whole row.
        if (composeScope.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Modifier for the row: the fill size from SizeModifiers.FILL, applied with the
            // scope's density, then symmetric padding with values 0 and 8.
            ComposableStep modifier = PaddingModifiers.paddingSymmetric(ModifierHelpers.applySize(SizeModifiers.FILL, ModifierHelpers.density(composeScope), true), 0.0F, 8.0F, 1);
            LayoutPolicy measurePolicy = PainterFactory.rowPolicy(Alignment.CENTER, UniversalPolicy.START_BIAS, composeScope, 0);
            // These values are gathered before the node starts and written into it below: the
            // composite key hash, the current local map, and the modifier resolved against this
            // scope.
            int hashCode = Long.hashCode(composeScope.compositeKeyHash);
            LocalMap constraints = composeScope.getConstraints();
            ComposableStep sizedModifier = MathUtil.sized(composeScope, modifier);
            Platform.instance.getClass();
            ChildKey nodeConstructor = Defaults.nodeConstructor;
            // Opens the layout node; when inserting, a node is created from the platform
            // constructor, otherwise the existing one is reused. The matching close is
            // endGroup(true) at the end, so every branch in between must leave its groups
            // balanced.
            composeScope.startNode();
            if (composeScope.inserting) {
                composeScope.createNode(nodeConstructor);
            } else {
                composeScope.useNode();
            }
            // Each setter writes one value into the node: the measure policy, the local map, the
            // composite hash, a block, and finally the sized modifier.
            Layouts.setValue(composeScope, Defaults.tertiaryShape, measurePolicy);
            Layouts.setValue(composeScope, Defaults.secondaryShape, constraints);
            Layouts.setIntValue(composeScope, hashCode, Defaults.cardShape);
            Layouts.setBlock(composeScope, Defaults.dialogShape);
            Layouts.setValue(composeScope, Defaults.primaryShape, sizedModifier);
            ComposableStep titleModifier = PaddingModifiers.paddingSymmetric(Dimensions.SPACING, 20.0F, 8.0F, 0);
            // The title comes first in the row, drawn with TextType.Title on a padded modifier
            // built from Dimensions.SPACING.
            Text.show(this.title, titleModifier, TextType.Title, 0L, 1, 2, null, 0L, null, composeScope, 221616, 456);
            String tuneLabel = this.tuneLabel;
            // Read once and shared by every click handler below; each handler is keyed on it as
            // well as on its own callback.
            ResultProducer onSettingsChanged = this.onSettingsChanged;
            EmptyMarker empty = ComposerSentinels.EMPTY;
            ResultProducer onTuneClick;
            // onTuneClick is read only when tuneLabel is non-null; both must be present for the
            // button to show.
            if (tuneLabel != null && (onTuneClick = this.onTuneClick) != null) {
                composeScope.startGroup(-781435760);
                VectorIcon tuneIcon = ResultUtil.tuneIcon;
                // Built on first use and stored in ResultUtil.tuneIcon, so later compositions
                // reuse the same VectorIcon; the path is drawn in a 24 by 24 viewport.
                if (tuneIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFill = VectorPaths.defaultFillType;
                    SolidColorFill fill = new SolidColorFill(ColorConstants.black);
                    IconPathBuilder path = new IconPathBuilder((byte) 2);
                    path.moveTo(3.0F, 17.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(3.0F, 17.0F);
                    path.close();
                    path.moveTo(3.0F, 5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.lineTo(13.0F, 5.0F);
                    path.lineTo(3.0F, 5.0F);
                    path.close();
                    path.moveTo(13.0F, 21.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-8.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(7.0F, 9.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(3.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(9.0F, 9.0F);
                    path.lineTo(7.0F, 9.0F);
                    path.close();
                    path.moveTo(21.0F, 13.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(11.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.close();
                    path.moveTo(15.0F, 9.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(17.0F, 7.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.lineTo(21.0F, 5.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.lineTo(17.0F, 3.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    tuneIcon = builder.build();
                    ResultUtil.tuneIcon = tuneIcon;
                }
                String description = StringResources.stringResource(R.string.module_settings, composeScope);
                // The non-short-circuit | makes both changed calls run every time, so the number
                // of calls stays the same whatever the first one returns.
                boolean changed = composeScope.changed(onSettingsChanged) | composeScope.changed(onTuneClick);
                Object onClick = composeScope.rememberedValue();
                // The handler is rebuilt only when a callback changed or nothing is remembered
                // yet. Tag 2 is this button's tag; the science, skip, repeat and last buttons use
                // 3 to 6.
                if (changed || onClick == empty) {
                    onClick = new ClickLambda(onSettingsChanged, onTuneClick, (byte) 2);
                    composeScope.updateRememberedValue(onClick);
                }
                Divider.iconButton(tuneIcon, description, 0L, false, (ResultProducer) onClick, composeScope, 0, 12);
                composeScope.endGroup(false);
            } else {
                // The hidden state still opens and closes an empty group with a different key, so
                // the composer sees distinct groups for the shown and hidden cases.
                composeScope.startGroup(-781162836);
                composeScope.endGroup(false);
            }
            Boolean scienceEnabled = this.scienceEnabled;
            ResultProducer onScienceClick;
            if (scienceEnabled != null && (onScienceClick = this.onScienceClick) != null) {
                composeScope.startGroup(-781076935);
                VectorIcon scienceIcon = ImageResources.scienceIcon;
                // Same lazy build and cache as the tune icon, stored in
                // ImageResources.scienceIcon.
                if (scienceIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Science", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFill = VectorPaths.defaultFillType;
                    SolidColorFill fill = new SolidColorFill(ColorConstants.black);
                    IconPathBuilder path = new IconPathBuilder((byte) 2);
                    path.moveTo(19.8F, 18.4F);
                    path.lineTo(14.0F, 10.67F);
                    path.verticalLineTo(6.5F);
                    path.lineToRelative(1.35F, -1.69F);
                    path.curveTo(15.61F, 4.48F, 15.38F, 4.0F, 14.96F, 4.0F);
                    path.horizontalLineTo(9.04F);
                    path.curveTo(8.62F, 4.0F, 8.39F, 4.48F, 8.65F, 4.81F);
                    path.lineTo(10.0F, 6.5F);
                    path.verticalLineToRelative(4.17F);
                    path.lineTo(4.2F, 18.4F);
                    path.curveTo(3.71F, 19.06F, 4.18F, 20.0F, 5.0F, 20.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveTo(19.82F, 20.0F, 20.29F, 19.06F, 19.8F, 18.4F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    scienceIcon = builder.build();
                    ImageResources.scienceIcon = scienceIcon;
                }
                String description = StringResources.stringResource(R.string.run_checks, composeScope);
                // Unboxing cannot meet null here, since this branch requires scienceEnabled to be
                // non-null.
                boolean enabled = scienceEnabled;
                boolean changed = composeScope.changed(onSettingsChanged) | composeScope.changed(onScienceClick);
                Object onClick = composeScope.rememberedValue();
                if (changed || onClick == empty) {
                    // Tag 3. scienceEnabled is not among the checked keys, so a change in it alone
                    // keeps the remembered handler.
                    onClick = new ClickLambda(onSettingsChanged, onScienceClick, (byte) 3);
                    composeScope.updateRememberedValue(onClick);
                }
                Divider.iconButton(scienceIcon, description, 0L, enabled, (ResultProducer) onClick, composeScope, 0, 4);
                composeScope.endGroup(false);
            } else {
                composeScope.startGroup(-780751156);
                composeScope.endGroup(false);
            }
            ResultProducer onSkipClick = this.onSkipClick;
            if (onSkipClick != null) {
                composeScope.startGroup(-780702765);
                VectorIcon skipIcon = FlowFactory.skipIcon;
                // Cached in FlowFactory.skipIcon after the first build.
                if (skipIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFill = VectorPaths.defaultFillType;
                    SolidColorFill fill = new SolidColorFill(ColorConstants.black);
                    IconPathBuilder path = new IconPathBuilder((byte) 2);
                    path.moveTo(6.0F, 18.0F);
                    path.lineToRelative(8.5F, -6.0F);
                    path.lineTo(6.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    path.moveTo(16.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(6.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    skipIcon = builder.build();
                    FlowFactory.skipIcon = skipIcon;
                }
                String description = StringResources.stringResource(R.string.skip_update, composeScope);
                boolean changed = composeScope.changed(onSettingsChanged) | composeScope.changed(onSkipClick);
                Object onClick = composeScope.rememberedValue();
                if (changed || onClick == empty) {
                    // The skip handler uses tag 4 and is rebuilt only when onSettingsChanged or
                    // onSkipClick changed.
                    onClick = new ClickLambda(onSettingsChanged, onSkipClick, (byte) 4);
                    composeScope.updateRememberedValue(onClick);
                }
                Divider.iconButton(skipIcon, description, 0L, false, (ResultProducer) onClick, composeScope, 0, 12);
                composeScope.endGroup(false);
            } else {
                composeScope.startGroup(-780432724);
                composeScope.endGroup(false);
            }
            ResultProducer onRepeatClick;
            // Like the tune button, this needs tuneLabel to be non-null as well as its own
            // callback.
            if (tuneLabel != null && (onRepeatClick = this.onRepeatClick) != null) {
                composeScope.startGroup(-780342080);
                boolean repeatAll = this.repeatAll;
                // repeatAll true picks the repeat-all icon with R.string.auto_update_on; false
                // picks the repeat icon with R.string.auto_update_off. These icons come from
                // helpers rather than the inline cache used above.
                VectorIcon repeatIcon = repeatAll ? ImageResources.getRepeatAllIcon() : Icons3.getRepeatIcon();
                String description = StringResources.stringResource(repeatAll ? R.string.auto_update_on : R.string.auto_update_off, composeScope);
                boolean changed = composeScope.changed(onSettingsChanged) | composeScope.changed(onRepeatClick);
                Object onClick = composeScope.rememberedValue();
                if (changed || onClick == empty) {
                    // Tag 5. The handler is rebuilt when onSettingsChanged or onRepeatClick
                    // changes, not when repeatAll changes, since only the two callbacks are
                    // checked.
                    onClick = new ClickLambda(onSettingsChanged, onRepeatClick, (byte) 5);
                    composeScope.updateRememberedValue(onClick);
                }
                Divider.iconButton(repeatIcon, description, 0L, false, (ResultProducer) onClick, composeScope, 0, 12);
                composeScope.endGroup(false);
            } else {
                composeScope.startGroup(-779807764);
                composeScope.endGroup(false);
            }
            // The last button has no condition and no wrapping group; its description is
            // R.string.uninstall.
            VectorIcon shuffleIcon = AnimationUtils.shuffleIcon();
            String shuffleDescription = StringResources.stringResource(R.string.uninstall, composeScope);
            // The tint is the color of the Palette consumed through PaletteKey.PALETTE; the other
            // buttons pass 0L.
            long tint = ((Palette) composeScope.consume(PaletteKey.PALETTE)).color;
            boolean settingsChanged = composeScope.changed(onSettingsChanged);
            ResultProducer onShuffleClick = this.onShuffleClick;
            // The field is read after the first changed call, and both calls always run because of
            // the non-short-circuit |.
            boolean changed = settingsChanged | composeScope.changed(onShuffleClick);
            Object onClick = composeScope.rememberedValue();
            if (changed || onClick == empty) {
                // Tag 6 for the last button.
                onClick = new ClickLambda(onSettingsChanged, onShuffleClick, (byte) 6);
                composeScope.updateRememberedValue(onClick);
            }
            Divider.iconButton(shuffleIcon, shuffleDescription, tint, false, (ResultProducer) onClick, composeScope, 0, 8);
            // Closes the node opened by startNode; passing true here differs from every other
            // endGroup in this method, which pass false.
            composeScope.endGroup(true);
        } else {
            composeScope.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
