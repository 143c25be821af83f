/*
 * Composes a module's action menu as a vertically scrolling, full-width column of menu items. The
 * items are a favourite toggle, share, an optional note listing the keywords that hide the module,
 * hide or unhide, and, only when info.installed is non-null, open app, app info and uninstall.
 * Each click handler is kept in the composer's remembered slots and rebuilt only when an input it
 * captures changes. Two icons are built from path data on first use and kept in static fields, and
 * conditional parts sit in keyed replace groups.
 */
package unnamed;

import android.content.Context;
import io.github.quatetix.lspstore.R;
import kotlin.Unit;

public final class ShareInfoContent implements ComposableContent2 {
    /**
     * Read for the favourite, ignored, hidden-by-keywords and installed states; the share and hide
     * handlers also capture it.
     */
    public final ModuleDetailUiState info;
    /**
     * Every click handler below captures onShare, so a new onShare rebuilds all of them.
     */
    public final Clock onShare;
    public final Clock onDismiss;
    public final Context context;
    public final String link;
    public final Converter onAction;
    public final String label;
    public final Clock onCopy;

    public ShareInfoContent(ModuleDetailUiState info, Clock onShare, Clock onDismiss, Context context, String link, Converter onAction, String label, Clock onCopy) {
        this.info = info;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.context = context;
        this.link = link;
        this.onAction = onAction;
        this.label = label;
        this.onCopy = onCopy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        ComposeScope composer = (ComposeScope) composerArg;
        int intValue = (Integer) changedArg;

        // Mask 17 tests the 1 bit and the 16 bit. Flags of exactly 16 give a false second
        // argument, so the composer may skip the whole column.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The scroll state is remembered in this composer, so the scroll position survives
        // recomposition.
        ComposableStep layoutModifier = PaddingModifiers.padding(ScrollState.verticalScroll(SizeModifiers.fillMaxWidth, ScrollState.remember(composer), true), 0.0f, 8.0f, 1);
        LayoutPolicy policy = ColumnPolicies.columnPolicy(Arrangements.TOP, UniversalPolicy.START, composer, 0);
        int hashCodeValue = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocals();
        ComposableStep composeStep = MathUtil.materialize(composer, layoutModifier);
        Platform.companion.getClass();
        ChildKey key = Defaults.primaryTextStyle;
        // A new node is created only while the composer is inserting; otherwise the existing one
        // is reused. Either way, policy, locals, compound hash, update and modifier are then
        // written in this fixed order before any child is emitted.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(key);
        } else {
            composer.useNode();
        }
        Layouts.set(composer, Defaults.tertiaryShape, policy);
        Layouts.set(composer, Defaults.secondaryShape, locals);
        Layouts.setCompositeHash(composer, hashCodeValue, Defaults.cardShape);
        Layouts.runUpdate(composer, Defaults.dialogShape);
        Layouts.set(composer, Defaults.primaryShape, composeStep);

        // Both flags are read once; they choose the icon and text of the favourite and hide items.
        boolean isFavourite = info.isFavourite;
        boolean isModuleIgnored = info.isModuleIgnored;
        VectorIcon iconFavorite = isFavourite ? SelectionIcons.selectedIcon() : Colors.getFavoriteBorder();
        String descFavorite = StringResources.get(info.isFavourite ? R.string.module_saved : R.string.save_module, composer);
        // The non-short-circuit | makes every changed call run, which keeps the composer's slot
        // reads in the same order on every pass. A new handler is made when an input changed or
        // nothing is stored yet (EMPTY on first composition); otherwise the stored instance is
        // reused. The same pattern repeats for each item below, each checking the inputs its
        // handler captures.
        boolean hasShare = composer.changed(onShare) | composer.changed(onDismiss);
        Object nextShare = composer.rememberedValue();
        if (hasShare || nextShare == ComposerSentinels.EMPTY) {
            nextShare = new ClickPairLambda(onShare, onDismiss, (byte) 0);
            composer.updateRememberedValue(nextShare);
        }
        Icons3.menuItem(iconFavorite, descFavorite, 0L, false, 0.0f, false, 0, (Clock) nextShare, composer, 0, 124);

        // Cached "Filled.Share" vector, built on first use
        VectorIcon iconShare = Flows.shareIcon;
        if (iconShare == null) {
            // The path coordinates below assume the 24-unit box given here.
            VectorIconBuilder builderShare = new VectorIconBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorPaths.defaultFillType;
            SolidColorFill fill = new SolidColorFill(ColorConstants.black);
            IconPathBuilder shareBuilder = new IconPathBuilder((byte) 2);
            shareBuilder.moveTo(18.0f, 16.08f);
            shareBuilder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
            shareBuilder.lineTo(8.91f, 12.7f);
            shareBuilder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
            shareBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
            shareBuilder.lineToRelative(7.05f, -4.11f);
            shareBuilder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
            shareBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
            shareBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
            shareBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
            shareBuilder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
            shareBuilder.lineTo(8.04f, 9.81f);
            shareBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
            shareBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
            shareBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
            shareBuilder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
            shareBuilder.lineToRelative(7.12f, 4.16f);
            shareBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
            shareBuilder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
            shareBuilder.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
            shareBuilder.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
            shareBuilder.close();
            // The nodes go in as one path with a solid black fill, and the finished icon is stored
            // in the static cache.
            VectorIconBuilder.addPath(builderShare, shareBuilder.nodes, fill);
            iconShare = builderShare.build();
            Flows.shareIcon = iconShare;
        }
        String descShare = StringResources.get(R.string.share, composer);
        // The share handler captures onShare, info, context and link. changedInstance is used for
        // the info and context objects, changed for onShare and the link string.
        boolean hasShare2 = composer.changed(onShare) | composer.changedInstance(info) | composer.changedInstance(context) | composer.changed(link);
        Object nextShare2 = composer.rememberedValue();
        if (hasShare2 || nextShare2 == ComposerSentinels.EMPTY) {
            nextShare2 = new DispatchTask(onShare, info, context, link, (byte) 2);
            composer.updateRememberedValue(nextShare2);
        }
        Icons3.menuItem(iconShare, descShare, 0L, false, 0.0f, false, 0, (Clock) nextShare2, composer, 0, 124);

        // Each branch has its own group key, so switching between empty and non-empty keywords
        // replaces the group instead of reusing the other branch's slots. The empty branch opens
        // and closes a group with nothing in it.
        if (info.hiddenByKeywords.isEmpty()) {
            composer.startReplaceGroup(2141884331);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2141490321);
            VectorIcon iconIgnore = Icons3.hideIcon();
            // The keywords are joined with ", " into one format argument; for example ["a", "b"]
            // gives "a, b".
            String descIgnore = StringResources.stringResourceWithArgs(R.string.hidden_by_keywords, new Object[]{JoinUtils.joinToString(info.hiddenByKeywords, ", ", null, null, null, 62)}, composer);
            Palette palette = (Palette) composer.consume(PaletteKey.LOCAL);
            // This item uses the palette's muted color and gets null where the other items pass a
            // handler.
            Icons3.menuItem(iconIgnore, descIgnore, palette.mutedColor, false, 0.0f, false, 2, null, composer, 1572864, 184);
            composer.end(false);
        }

        // When ignored, the item shows the restore icon with unhide text; otherwise it shows the
        // hide icon and text.
        VectorIcon iconToggle = isModuleIgnored ? ImageResources.restoreIcon() : Icons3.hideIcon();
        String descToggle = StringResources.get(isModuleIgnored ? R.string.unhide_module : R.string.hide_module, composer);
        boolean hasShare3 = composer.changed(onShare) | composer.changed(onAction) | composer.changedInstance(info);
        Object nextShare3 = composer.rememberedValue();
        if (hasShare3 || nextShare3 == ComposerSentinels.EMPTY) {
            // The hide toggle handler captures onShare, onAction and info.
            nextShare3 = new ContentLambda(onShare, onAction, info, (byte) 4);
            composer.updateRememberedValue(nextShare3);
        }
        Icons3.menuItem(iconToggle, descToggle, 0L, false, 0.0f, false, 0, (Clock) nextShare3, composer, 0, 124);

        // The null branch emits an empty group in place of the three installed-only items.
        if (info.installed == null) {
            composer.startReplaceGroup(2142426675);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2142426676);
            VectorIcon iconInfo = Layouts.detailIcon();
            String descInfo = StringResources.get(R.string.open_app, composer);
            // Open app and app info use the same handler class and inputs and differ only in the
            // mode byte, 0 here and 1 below.
            boolean hasShare4 = composer.changed(onShare) | composer.changedInstance(context) | composer.changed(label);
            Object nextShare4 = composer.rememberedValue();
            if (hasShare4 || nextShare4 == ComposerSentinels.EMPTY) {
                nextShare4 = new LabelClickLambda(onShare, context, label, (byte) 0);
                composer.updateRememberedValue(nextShare4);
            }
            Icons3.menuItem(iconInfo, descInfo, 0L, false, 0.0f, false, 0, (Clock) nextShare4, composer, 0, 124);

            // Cached "Outlined.Info" vector, built on first use
            VectorIcon iconQuestion = InfoIconCache.icon;
            if (iconQuestion == null) {
                VectorIconBuilder builderQuestion = new VectorIconBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorPaths.defaultFillType;
                SolidColorFill fill = new SolidColorFill(ColorConstants.black);
                IconPathBuilder questionBuilder = new IconPathBuilder((byte) 2);
                questionBuilder.moveTo(11.0f, 7.0f);
                questionBuilder.horizontalLineToRelative(2.0f);
                questionBuilder.verticalLineToRelative(2.0f);
                questionBuilder.horizontalLineToRelative(-2.0f);
                questionBuilder.close();
                questionBuilder.moveTo(11.0f, 11.0f);
                questionBuilder.horizontalLineToRelative(2.0f);
                questionBuilder.verticalLineToRelative(6.0f);
                questionBuilder.horizontalLineToRelative(-2.0f);
                questionBuilder.close();
                questionBuilder.moveTo(12.0f, 2.0f);
                questionBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                questionBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                questionBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                questionBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                questionBuilder.close();
                questionBuilder.moveTo(12.0f, 20.0f);
                questionBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                questionBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                questionBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                questionBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                questionBuilder.close();
                VectorIconBuilder.addPath(builderQuestion, questionBuilder.nodes, fill);
                iconQuestion = builderQuestion.build();
                InfoIconCache.icon = iconQuestion;
            }
            String descQuestion = StringResources.get(R.string.app_info, composer);
            boolean hasShare5 = composer.changed(onShare) | composer.changedInstance(context) | composer.changed(label);
            Object nextShare5 = composer.rememberedValue();
            if (hasShare5 || nextShare5 == ComposerSentinels.EMPTY) {
                nextShare5 = new LabelClickLambda(onShare, context, label, (byte) 1);
                composer.updateRememberedValue(nextShare5);
            }
            Icons3.menuItem(iconQuestion, descQuestion, 0L, false, 0.0f, false, 0, (Clock) nextShare5, composer, 0, 124);

            VectorIcon iconLink = ActionIcons.dangerIcon();
            String descLink = StringResources.get(R.string.uninstall, composer);
            // The uninstall item is tinted with the palette's danger color, read from the local
            // palette at this point.
            long colorLink = ((Palette) composer.consume(PaletteKey.LOCAL)).dangerColor;
            // The uninstall handler captures onShare and onCopy.
            boolean hasShare6 = composer.changed(onShare) | composer.changed(onCopy);
            Object nextShare6 = composer.rememberedValue();
            if (hasShare6 || nextShare6 == ComposerSentinels.EMPTY) {
                nextShare6 = new ClickPairLambda(onShare, onCopy, (byte) 1);
                composer.updateRememberedValue(nextShare6);
            }
            Icons3.menuItem(iconLink, descLink, colorLink, false, 0.0f, false, 0, (Clock) nextShare6, composer, 0, 120);
            composer.end(false);
        }
        // end(true) closes the column node opened before the first item.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
