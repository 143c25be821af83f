/*
 * Builds and lays out the app's top-level navigation: three tab entries with vector icons are
 * created once in the static initializer, and composable functions choose between a rail and a
 * bottom bar, then route tab clicks to a NavController. ThemedNavigationHost picks the dark-theme
 * flag from a stored mode, and ShowNavigationWhenReady waits for a nullable Boolean from the store
 * before showing AdaptiveNavigation. AdaptiveNavigation owns the controller, the selected route, a
 * reselect counter and a saveable route, and passes them to NavigationItem and to popToRoute
 * through remembered handlers. ShowProgressIfRunning runs inside AdaptiveNavigation and starts an
 * effect whenever the running state of download tasks flips.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import io.github.quatetix.lspstore.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public abstract class NavigationScaffold {
    /**
     * The three tab entries in the fixed order installed, home, settings; this order is the order
     * the rail receives them in.
     */
    public static final List items;
    /**
     * The route strings of the entries in items, used to tell a top-level tab route from any other
     * route on the back stack.
     */
    public static final Set routeNames;

    static {
        // The three tab icons are built once and cached in static fields.
        VectorIcon appsIcon = ContractHolder.appsIcon;
        // Building is skipped when the cached field already holds an icon; otherwise the icon is
        // built and stored back into the same field.
        if (appsIcon == null) {
            // Declares a 24 by 24 viewport, so every coordinate in the path calls below is in that
            // space.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorPaths.defaultFillType;
            long black = ColorConstants.black;
            SolidColorFill fill = new SolidColorFill(black);
            IconPathBuilder path = new IconPathBuilder((byte) 2);
            path.moveTo(4.0F, 8.0F);
            path.horizontalLineToRelative(4.0F);
            path.lineTo(8.0F, 4.0F);
            path.lineTo(4.0F, 4.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            path.moveTo(10.0F, 20.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            path.moveTo(4.0F, 20.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-4.0F);
            path.lineTo(4.0F, 16.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            path.moveTo(4.0F, 14.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-4.0F);
            path.lineTo(4.0F, 10.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            path.moveTo(10.0F, 14.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            path.moveTo(16.0F, 4.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineToRelative(4.0F);
            path.lineTo(20.0F, 4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.close();
            path.moveTo(10.0F, 8.0F);
            path.horizontalLineToRelative(4.0F);
            path.lineTo(14.0F, 4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            path.moveTo(16.0F, 14.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            path.moveTo(16.0F, 20.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            // Attaches the accumulated path nodes with a solid black fill before the icon is built
            // and cached.
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            appsIcon = builder.build();
            ContractHolder.appsIcon = appsIcon;
        }
        // Each entry binds a route string, a string resource for its label and its icon.
        NavEntry installedEntry = new NavEntry("installed", R.string.nav_installed, appsIcon);
        VectorIcon storefrontIcon = StateHolder2Factory.storefrontIcon;
        if (storefrontIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Storefront", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorPaths.defaultFillType;
            long black = ColorConstants.black;
            SolidColorFill fill = new SolidColorFill(black);
            IconPathBuilder path = new IconPathBuilder((byte) 2);
            path.moveTo(21.9F, 8.89F);
            path.lineToRelative(-1.05F, -4.37F);
            path.curveToRelative(-0.22F, -0.9F, -1.0F, -1.52F, -1.91F, -1.52F);
            path.horizontalLineTo(5.05F);
            path.curveTo(4.15F, 3.0F, 3.36F, 3.63F, 3.15F, 4.52F);
            path.lineTo(2.1F, 8.89F);
            path.curveToRelative(-0.24F, 1.02F, -0.02F, 2.06F, 0.62F, 2.88F);
            path.curveTo(2.8F, 11.88F, 2.91F, 11.96F, 3.0F, 12.06F);
            path.verticalLineTo(19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-6.94F);
            path.curveToRelative(0.09F, -0.09F, 0.2F, -0.18F, 0.28F, -0.28F);
            path.curveTo(21.92F, 10.96F, 22.15F, 9.91F, 21.9F, 8.89F);
            path.close();
            path.moveTo(18.91F, 4.99F);
            path.lineToRelative(1.05F, 4.37F);
            path.curveToRelative(0.1F, 0.42F, 0.01F, 0.84F, -0.25F, 1.17F);
            path.curveTo(19.57F, 10.71F, 19.27F, 11.0F, 18.77F, 11.0F);
            path.curveToRelative(-0.61F, 0.0F, -1.14F, -0.49F, -1.21F, -1.14F);
            path.lineTo(16.98F, 5.0F);
            path.lineTo(18.91F, 4.99F);
            path.close();
            path.moveTo(13.0F, 5.0F);
            path.horizontalLineToRelative(1.96F);
            path.lineToRelative(0.54F, 4.52F);
            path.curveToRelative(0.05F, 0.39F, -0.07F, 0.78F, -0.33F, 1.07F);
            path.curveTo(14.95F, 10.85F, 14.63F, 11.0F, 14.22F, 11.0F);
            path.curveTo(13.55F, 11.0F, 13.0F, 10.41F, 13.0F, 9.69F);
            path.verticalLineTo(5.0F);
            path.close();
            path.moveTo(8.49F, 9.52F);
            path.lineTo(9.04F, 5.0F);
            path.horizontalLineTo(11.0F);
            path.verticalLineToRelative(4.69F);
            path.curveTo(11.0F, 10.41F, 10.45F, 11.0F, 9.71F, 11.0F);
            path.curveToRelative(-0.34F, 0.0F, -0.65F, -0.15F, -0.89F, -0.41F);
            path.curveTo(8.57F, 10.3F, 8.45F, 9.91F, 8.49F, 9.52F);
            path.close();
            path.moveTo(4.04F, 9.36F);
            path.lineTo(5.05F, 5.0F);
            path.horizontalLineToRelative(1.97F);
            path.lineTo(6.44F, 9.86F);
            path.curveTo(6.36F, 10.51F, 5.84F, 11.0F, 5.23F, 11.0F);
            path.curveToRelative(-0.49F, 0.0F, -0.8F, -0.29F, -0.93F, -0.47F);
            path.curveTo(4.03F, 10.21F, 3.94F, 9.78F, 4.04F, 9.36F);
            path.close();
            path.moveTo(5.0F, 19.0F);
            path.verticalLineToRelative(-6.03F);
            path.curveTo(5.08F, 12.98F, 5.15F, 13.0F, 5.23F, 13.0F);
            path.curveToRelative(0.87F, 0.0F, 1.66F, -0.36F, 2.24F, -0.95F);
            path.curveToRelative(0.6F, 0.6F, 1.4F, 0.95F, 2.31F, 0.95F);
            path.curveToRelative(0.87F, 0.0F, 1.65F, -0.36F, 2.23F, -0.93F);
            path.curveToRelative(0.59F, 0.57F, 1.39F, 0.93F, 2.29F, 0.93F);
            path.curveToRelative(0.84F, 0.0F, 1.64F, -0.35F, 2.24F, -0.95F);
            path.curveToRelative(0.58F, 0.59F, 1.37F, 0.95F, 2.24F, 0.95F);
            path.curveToRelative(0.08F, 0.0F, 0.15F, -0.02F, 0.23F, -0.03F);
            path.verticalLineTo(19.0F);
            path.horizontalLineTo(5.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            storefrontIcon = builder.build();
            StateHolder2Factory.storefrontIcon = storefrontIcon;
        }
        // The storefront icon is labelled with the browse string but keeps the route "home".
        NavEntry homeEntry = new NavEntry("home", R.string.nav_browse, storefrontIcon);
        VectorIcon settingsIcon = NavOptionsFactory.settingsIcon;
        if (settingsIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorPaths.defaultFillType;
            long black = ColorConstants.black;
            SolidColorFill fill = new SolidColorFill(black);
            IconPathBuilder path = new IconPathBuilder((byte) 2);
            path.moveTo(19.14F, 12.94F);
            path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.lineToRelative(2.03F, -1.58F);
            path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.lineToRelative(-1.92F, -3.32F);
            path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.lineToRelative(-2.39F, 0.96F);
            path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            path.lineTo(14.4F, 2.81F);
            path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.horizontalLineToRelative(-3.84F);
            path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.lineTo(9.25F, 5.35F);
            path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.lineTo(5.24F, 5.33F);
            path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.lineTo(2.74F, 8.87F);
            path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.lineToRelative(2.03F, 1.58F);
            path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
            path.lineToRelative(-2.03F, 1.58F);
            path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.lineToRelative(1.92F, 3.32F);
            path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.lineToRelative(2.39F, -0.96F);
            path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.lineToRelative(0.36F, 2.54F);
            path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.horizontalLineToRelative(3.84F);
            path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.lineToRelative(0.36F, -2.54F);
            path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.lineToRelative(2.39F, 0.96F);
            path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.lineToRelative(1.92F, -3.32F);
            path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.lineTo(19.14F, 12.94F);
            path.close();
            path.moveTo(12.0F, 15.6F);
            path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
            path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
            path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            settingsIcon = builder.build();
            NavOptionsFactory.settingsIcon = settingsIcon;
        }
        // Only after all three icons exist can the list be made, since each entry holds its icon.
        items = Lists.listOf(new NavEntry[]{installedEntry, homeEntry, new NavEntry("settings", R.string.nav_settings, settingsIcon)});
        // The size only sets the starting capacity of the route list; the loop adds one route per
        // entry either way.
        int size = CollectionMapper.sizeOrDefault(items, 10);
        ArrayList arrayList = new ArrayList<>(size);
        Iterator listIterator = items.iterator();
        while (listIterator.hasNext()) {
            arrayList.add(((NavEntry) listIterator.next()).route);
        }
        // With routes "installed", "home" and "settings", the set holds exactly those three
        // strings.
        routeNames = JoinUtils.toSet(arrayList);
    }

    /**
     * Composable that draws the navigation bar for a controller, given the selected route (str)
     * and a reselect count (i), and rebuilds its action handler only when one of these inputs, or
     * the content, changes.
     */
    public static final void NavigationItem(NavController navController, String str, int i, ComposableStep modifier, ComposableContent3 content, ComposeScope scope, int changedFlags, int defaultFlags) {
        scope.startRestartGroup(-597442968);
        // Each parameter owns a slot in bits: controller 4/2, route 32/16, count 256/128, where
        // the higher value means the value differs from the last composition.
        int bits = (scope.changedInstance(navController) ? 4 : 2) | changedFlags | (scope.changed(str) ? 32 : 16) | (scope.changedInt(i) ? 256 : 128);
        // A nonzero modifier slot in changedFlags means the caller already knows its state, so the
        // check is skipped.
        if ((changedFlags & 0xc00) == 0) {
            bits |= scope.changed(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaultFlags means content was omitted; it is then replaced by
        // AnimationUtils.defaultContent once the body runs.
        int i6 = defaultFlags & 0x10;
        ComposableContent3 content2;
        if (i6 != 0) {
            bits |= 0x6000;
            content2 = content;
        } else if ((changedFlags & 0x6000) == 0) {
            content2 = content;
            bits |= scope.changedInstance(content) ? 16384 : 8192;
        } else {
            content2 = content;
        }
        // 0x2493 masks the force bit and every slot's "same" marker; equality with 0x2492 means
        // all five parameters are unchanged and nothing forces a run, so the body can be skipped.
        // For example, bits 0x2492 skip, while 0x24B2 (route changed, 32 set) runs.
        if (scope.shouldExecute(bits & 1, (bits & 0x2493) != 9362)) {
            if (i6 != 0) {
                content2 = AnimationUtils.defaultContent;
            }
            // These four listeners are remembered with no keys, so they are created on the first
            // composition and reused after that.
            Object rememberedValue = scope.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new ListenerFactory((byte) 21);
                scope.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = scope.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ListenerFactory((byte) 22);
                scope.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            Object rememberedValue3 = scope.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ListenerFactory((byte) 23);
                scope.updateRememberedValue(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            Object rememberedValue4 = scope.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ListenerFactory((byte) 24);
                scope.updateRememberedValue(rememberedValue4);
            }
            Function1 function14 = (Function1) rememberedValue4;
            // True when the route, content, controller or count changed, which forces a new
            // RouteActionHandler instead of reusing the remembered one.
            boolean z2 = (bits & 0x70) == 32 | ((0xe000 & bits) == 16384 | scope.changedInstance(navController)) | (bits & 0x380) == 256;
            Object rememberedValue5 = scope.rememberedValue();
            if (z2 || rememberedValue5 == emptyMarker) {
                RouteActionHandler routeActionHandler = new RouteActionHandler(content2, navController, str, i, (byte) 4);
                scope.updateRememberedValue(routeActionHandler);
                rememberedValue5 = routeActionHandler;
            }
            // bits & 0xe keeps the controller slot, and shifting right by 3 moves the modifier
            // slot (0x1c00) into the callee's 0x380 slot; the remaining bits are fixed values.
            Icons2.navigationBar(navController, modifier, null, function1, function12, function13, function14, (ValueCallback) rememberedValue5, scope, bits & 0xe | 0x36db0030 | bits >> 3 & 0x380);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the function is called again with the same arguments; content2 is
            // stored so a defaulted content stays the default one.
            restartScope.block = new NavigationItemBlock(navController, str, i, modifier, content2, changedFlags, defaultFlags);
        }
    }

    /**
     * Composable gate that reads a nullable Boolean from the store's flow and shows a loading
     * indicator, a placeholder or the adaptive navigation depending on its value.
     */
    public static final void ShowNavigationWhenReady(StateFlow navigationState, ComposeScope scope, int i) {
        scope.startRestartGroup(-316900489);
        int i2 = (scope.changed(navigationState) ? 4 : 2) | i;
        if (scope.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The collected value starts as null, so the loading branch is shown until the flow
            // emits.
            Boolean bool = (Boolean) Tree.collectAsState(((ModuleSyncManager) scope.consume(Locals.LocalModuleSync)).store.renameFlow, null, scope, 48).getValue();
            if (bool == null) {
                // Each branch opens a group with its own key so that switching branches replaces,
                // rather than reuses, the previous branch's content.
                scope.startReplaceableGroup(401317234);
                Theming.showLoading(SizeModifiers.fillMaxSize, scope, 6);
                scope.endReplaceableGroup(false);
            } else if (bool.equals(Boolean.FALSE)) {
                scope.startReplaceableGroup(401318665);
                Tree.placeholder(0, scope);
                scope.endReplaceableGroup(false);
            } else if (bool.equals(Boolean.TRUE)) {
                scope.startReplaceableGroup(401319809);
                // i2 & 14 passes on only the change slot of navigationState.
                AdaptiveNavigation(navigationState, scope, i2 & 14);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(401315971);
                scope.endReplaceableGroup(false);
                CoroutineErrors.report();
                return;
            }
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ShowNavigationUpdate(navigationState, i, (byte) 0);
        }
    }

    /**
     * Composable that derives a dark-theme flag from the stored navigation mode, keeps a view
     * listener in step with it, and renders the scaffold with the flag, two stored Booleans and
     * the given content.
     */
    public static final void ThemedNavigationHost(ModuleSyncManager moduleSync, StateFlow navController, ComposeScope scope, int i) {
        scope.startRestartGroup(-973955950);
        int i3 = (scope.changedInstance(moduleSync) ? 4 : 2) | i;
        boolean z = true;
        if (scope.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            LspStoreFacade lspStoreFacade = moduleSync.store;
            // These initial values (SYSTEM, true, false) are used until each flow emits its first
            // value.
            CollectedState collectAsStateWithLifecycle = Tree.collectAsState(lspStoreFacade.closeFlow, NavigationMode.SYSTEM, scope, 48);
            CollectedState collectAsState = Tree.collectAsState(lspStoreFacade.saveFlow, Boolean.TRUE, scope, 48);
            CollectedState collectAsState2 = Tree.collectAsState(lspStoreFacade.deleteFlow, Boolean.FALSE, scope, 48);
            // Ordinal 0 reads isSystemInDarkTheme, ordinal 1 sets the flag false, and ordinal 2
            // leaves it at its initial true.
            int ordinal = ((NavigationMode) collectAsStateWithLifecycle.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        scope.startReplaceableGroup(331217271);
                        scope.endReplaceableGroup(false);
                        CoroutineErrors.report();
                        return;
                    }
                    scope.startReplaceableGroup(1677920057);
                    scope.endReplaceableGroup(false);
                } else {
                    scope.startReplaceableGroup(1677888350);
                    scope.endReplaceableGroup(false);
                    z = false;
                }
            } else {
                scope.startReplaceableGroup(331218503);
                z = Lists.isSystemInDarkTheme(scope);
                scope.endReplaceableGroup(false);
            }
            View view = (View) scope.consume(AndroidLocals.LocalView);
            // The listener is rebuilt whenever the view or the flag changes, so it never keeps a
            // stale flag.
            boolean changed = scope.changedInstance(view) | scope.changedBoolean(z);
            Object rememberedValue = scope.rememberedValue();
            if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new ViewListener(view, z, (byte) 2);
                scope.updateRememberedValue(rememberedValue);
            }
            // The side effect runs after each successful composition with the current listener.
            MathUtil.sideEffect((ResultProducer) rememberedValue, scope);
            // The deleteFlow value is passed before the saveFlow value; 3072 is the changed-flags
            // value given for the content lambda.
            Scaffolds.render(z, (Boolean) collectAsState2.getValue(), (Boolean) collectAsState.getValue(), Colors.composableLambda(-1276250065, new ContentLambda(navController, (byte) 5), scope), scope, 3072);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LambdaDispatcher(moduleSync, navController, i, (byte) 22);
        }
    }

    /**
     * Composable that owns the NavController and the navigation state, picks a rail or a bar from
     * the window size, and wires clicks and the external selected index to route changes.
     */
    public static final void AdaptiveNavigation(StateFlow navigationState, ComposeScope scope, int i) {
        scope.startRestartGroup(2122438010);
        int i2 = (scope.changed(navigationState) ? 4 : 2) | i;
        if (scope.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            RouteNavigator[] navigators = new RouteNavigator[0];
            Context context = (Context) scope.consume(AndroidLocals.LocalContext);
            // No extra navigators are passed; the array is empty.
            Object[] navigatorInputs = Arrays.copyOf(navigators, 0);
            ItemFactory itemFactory = new ItemFactory((byte) 6);
            CheckResult checkResult = new CheckResult(context, (byte) 2);
            LayoutNodeHolder layoutNodeHolder = new LayoutNodeHolder(itemFactory, checkResult, (byte) 15);
            boolean changed = scope.changedInstance(context);
            Object rememberedValue = scope.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            // The factory that builds the controller is recreated when the context changes.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new StaleStatus(context, (byte) 2);
                scope.updateRememberedValue(rememberedValue);
            }
            NavController rememberNavController = (NavController) FlowFactory.rememberNavController(navigatorInputs, layoutNodeHolder, (ResultProducer) rememberedValue, scope, 0, 4);
            EntryFlow entryFlow = rememberNavController.impl.events;
            // The current back-stack entry is collected as state; it is null until the controller
            // has an entry.
            BackStackEntry backStackEntry = (BackStackEntry) FlowState.collectState(new EventFlow(entryFlow), null, scope, 48, 2).getValue();
            NavDestination navDestination;
            String str;
            // str is the route of the current destination, or null when there is no entry or
            // destination.
            if (backStackEntry != null && (navDestination = backStackEntry.destination) != null) {
                str = (String) navDestination.graph.route;
            } else {
                str = null;
            }
            Object pc4yd = scope.rememberedValue();
            if (pc4yd == emptyMarker) {
                // Holds the route handed to NavigationItem as selected; plain remember, so it
                // starts as null again if the composition is recreated.
                pc4yd = StateHolder2Factory.mutableStateOf(null);
                scope.updateRememberedValue(pc4yd);
            }
            StateHolder2 stateHolder2 = (StateHolder2) pc4yd;
            Object pc4yd2 = scope.rememberedValue();
            if (pc4yd2 == emptyMarker) {
                // Counts reselections of the current route; popToRoute increments it each time.
                pc4yd2 = new IntState(0);
                scope.updateRememberedValue(pc4yd2);
            }
            IntState intState = (IntState) pc4yd2;
            Object[] emptyInputs = new Object[0];
            Object pc4yd3 = scope.rememberedValue();
            if (pc4yd3 == emptyMarker) {
                pc4yd3 = new SaveHelper((byte) 17);
                scope.updateRememberedValue(pc4yd3);
            }
            // A route value kept through rememberSaveable, so it is restored when state is saved
            // and rebuilt.
            StateHolder2 stateHolder22 = (StateHolder2) FlowFactory.rememberSaveable(emptyInputs, (ResultProducer) pc4yd3, scope, 48);
            boolean changed1 = scope.changed(str) | scope.changed(stateHolder22);
            Object pc4yd4 = scope.rememberedValue();
            // The worker gets the current route and both route holders, and is recreated and
            // relaunched when the route changes.
            if (changed1 || pc4yd4 == emptyMarker) {
                pc4yd4 = new ContinuationWorker(str, stateHolder2, stateHolder22, null);
                scope.updateRememberedValue(pc4yd4);
            }
            MathUtil.launchedEffect(scope, (ComposableFunction2) pc4yd4, str);
            // Passing 0 lets the progress composable skip when the composer allows.
            ShowProgressIfRunning(0, scope);
            WindowInfo windowInfo = WindowSizes.rememberWindowInfo(1, scope);
            WindowSize windowSize = windowInfo.size;
            int i3 = windowSize.width;
            int i4 = windowSize.height;
            boolean z = windowInfo.posture.isLandscape;
            NavBarStyle navBarStyle = NavBarStyle.Rail;
            NavBarStyle navBarStyle2 = NavBarStyle.CompactBar;
            // Width under 600 gives CompactBar; otherwise height under 480, a landscape posture or
            // width not greater than height gives MediumBar; only the rest gives Rail. For example
            // 800x600 without a landscape posture gives Rail, and 700x900 gives MediumBar.
            NavBarStyle barStyle = i3 < 600 ? navBarStyle2 : (i4 < 480 || z || i3 <= i4) ? NavBarStyle.MediumBar : navBarStyle;
            String str2 = (String) stateHolder22.getValue();
            Set routeNames2 = routeNames;
            // The highlighted route is the current route when it is one of the tab routes, and
            // otherwise the saved route.
            if (str != null && routeNames2.contains(str)) {
                str2 = str;
            }
            StateHolder2 rememberSelectedIndex = Tree.rememberSelectedIndex(navigationState, scope);
            // The selected index from navigationState keys the sync effect below, so the effect
            // restarts each time the index changes.
            final int intValue = ((Number) rememberSelectedIndex.getValue()).intValue();
            boolean changed2 = scope.changed(rememberSelectedIndex) | scope.changed(str) | scope.changed(stateHolder22) | scope.changedInstance(rememberNavController);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                // The sync handler is rebuilt when the index state, current route, saved route or
                // controller changes.
                Object functionReference = new NavigationItemSync(rememberSelectedIndex, str, rememberNavController, stateHolder2, intState, stateHolder22, null);
                scope.updateRememberedValue(functionReference);
                rememberedValue2 = functionReference;
            }
            MathUtil.launchedEffect(scope, (ComposableFunction2) rememberedValue2, intValue);
            // Built from the color scheme; only the bar branch passes it on.
            ThemeValues lightThemeValues = new ThemeValues(FlowFactory.colorScheme(scope).colors, FlowFactory.colorScheme(scope).shapes, FlowFactory.colorScheme(scope).typography, FlowFactory.colorScheme(scope).spacing, FlowFactory.colorScheme(scope).spacing, FlowFactory.colorScheme(scope).spacing, FlowFactory.colorScheme(scope).spacing);
            // Rail branch: a full-size Row is emitted by hand, with the rail, a divider and the
            // navigation content side by side.
            if (barStyle == navBarStyle) {
                scope.startReplaceableGroup(-953989739);
                FillElement fillMaxSize = SizeModifiers.fillMaxSize;
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, scope, 0);
                int i5 = Long.hashCode(scope.compoundKeyHash);
                LocalMap currentCompositionLocalMap = scope.currentCompositionLocalMap();
                ComposableStep materializedModifier = MathUtil.getMaterializedModifier(scope, fillMaxSize);
                NodeFactory constructor = UiNodeOps.constructor;
                scope.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (scope.inserting) {
                    scope.createNode(constructor);
                } else {
                    scope.useNode();
                }
                // The measure policy, composition locals, key hash, initial state and modifier are
                // written into the node before its children are composed.
                Layouts.set(scope, UiNodeOps.setMeasurePolicy, rowPolicy);
                Layouts.set(scope, UiNodeOps.setResolvedCompositionLocals, currentCompositionLocalMap);
                Layouts.setCompositeKeyHash(scope, i5, UiNodeOps.setCompositeKeyHash);
                Layouts.applyInitialState(scope, UiNodeOps.initialState);
                Layouts.set(scope, UiNodeOps.setModifier, materializedModifier);
                // The click handler is rebuilt when the current route, saved route or controller
                // changes, so a click always sees the latest route.
                boolean changed3 = scope.changed(str) | scope.changed(stateHolder22) | scope.changedInstance(rememberNavController);
                Object pc4yd5 = scope.rememberedValue();
                if (changed3 || pc4yd5 == emptyMarker) {
                    pc4yd5 = new RouteClickHandler(str, rememberNavController, stateHolder2, intState, stateHolder22);
                    scope.updateRememberedValue(pc4yd5);
                }
                NavigationRails.rail(NavigationScaffold.items, str2, (ValueCallback) pc4yd5, null, scope, 0);
                Colors.verticalDivider(null, 0.0F, FlowFactory.colorScheme(scope).dividerColor, scope, 0);
                String selectedRoute = (String) stateHolder2.getValue();
                int reselectCount = intState.get();
                ComposableStep weighted = new WeightModifier(1.0F, true).applyTo(SizeModifiers.fillMaxWidth);
                WeakHashMap viewMap = InsetsHolder.viewMap;
                InsetsValue systemBars = InsetsHolders.current(scope).systemBars;
                // Content is null with defaultFlags 16, so NavigationItem uses its default
                // content; the content fills the remaining width and is padded by the system-bar
                // insets.
                NavigationItem(rememberNavController, selectedRoute, reselectCount, PaddingModifiers.withLayout(weighted, new LayoutLambda(systemBars, 9)), null, scope, 0, 16);
                scope.endReplaceableGroup(true);
                scope.endReplaceableGroup(false);
            } else {
                scope.startReplaceableGroup(-952920766);
                // Bar branch: the tag string only differs between the compact and medium styles.
                final String str3 = barStyle == navBarStyle2 ? "ShortNavigationBarCompact" : "ShortNavigationBarMedium";
                // 27648 is 0x6C00, which fills the modifier and content slots so NavigationItem
                // skips its own change checks for them.
                NavigationItem(rememberNavController, (String) stateHolder2.getValue(), intState.get(), SizeModifiers.fillMaxSize, Colors.composableLambda(2049023179, new NavigationContent(str3, str, stateHolder22, rememberNavController, lightThemeValues, stateHolder2, intState), scope), scope, 27648, 0);
                scope.endReplaceableGroup(false);
            }
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ShowNavigationUpdate(navigationState, i, (byte) 1);
        }
    }

    /**
     * Handles a tab click: reselecting the current route only bumps the counter; otherwise it may
     * pop the back stack down to the saved route, then navigates to the clicked route.
     */
    public static final void popToRoute(final String str, final NavController navController, StateHolder2 stateHolder2, IntState intState, StateHolder2 stateHolder22, final String route) {
        boolean popBackStackInternal;
        // Reselect case: the selected route is set and the counter goes up by one, for example
        // from 2 to 3, and no navigation happens.
        if (Icons3.sameRoute(str, route)) {
            stateHolder2.setValue(route);
            intState.set(intState.get() + 1);
            return;
        }
        // Clears the selected route so a later reselect of the same route registers as a change.
        stateHolder2.setValue(null);
        String value = (String) stateHolder22.getValue();
        final Set set = routeNames;
        // The pop is skipped when the current route is null or is one of the tab routes; only a
        // non-tab current route leads to a pop toward the saved route.
        if (str == null || set.contains(str)) {
            value = null;
        }
        final String str3 = value;
        if (str3 != null) {
            NavControllerImpl navControllerImpl = navController.impl;
            NavigationBar navigationBar = navControllerImpl.backStack;
            if (!navigationBar.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                // Walks the back stack from the top down, stopping at the first entry that matches
                // the saved route.
                ListIterator listIterator = navigationBar.listIterator(navigationBar.getSize());
                Object obj = null;
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    BackStackEntry entry = (BackStackEntry) previous;
                    NavDestination navDestination = entry.destination;
                    Bundle bundle = entry.state.arguments();
                    DestinationImpl destinationImpl = navDestination.graph;
                    // An entry matches when its route is the saved route, or the route resolves to its destination with equal arguments.
                    boolean matches = Icons3.sameRoute((String) destinationImpl.route, str3);
                    if (!matches) {
                        // When the route strings differ, the saved route is resolved against the
                        // destination, which matches only if it yields that same destination.
                        RouteMatch routeMatch = destinationImpl.matchRoute(str3);
                        if (((NavDestination) destinationImpl.destination).equals(routeMatch != null ? routeMatch.destination : null)) {
                            Bundle matchArguments = routeMatch.arguments;
                            // Argument comparison needs both bundles; if either is null the entry
                            // does not match.
                            if (bundle != null && matchArguments != null) {
                                matches = true;
                                for (String key : matchArguments.keySet()) {
                                    if (!bundle.containsKey(key)) {
                                        matches = false;
                                        break;
                                    }
                                    ArgumentSpec argument = (ArgumentSpec) routeMatch.destination.arguments().get(key);
                                    ArgumentType type = argument != null ? argument.type : null;
                                    Object matchValue = type != null ? type.get(key, matchArguments) : null;
                                    Object entryValue = type != null ? type.get(key, bundle) : null;
                                    // Each argument from the resolved route must be present in the
                                    // entry, and, when its type is known, the values must compare
                                    // equal by that type.
                                    if (type != null && !type.valueEquals(matchValue, entryValue)) {
                                        matches = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (matches) {
                        obj = previous;
                        break;
                    }
                    // Each entry above the match is collected for the pop; with stack [home,
                    // details] and saved route home, details is collected and home matches.
                    arrayList.add(navControllerImpl.routeFactory.createEntry(entry.destination.route));
                }
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                NavDestination navDestination2 = backStackEntry != null ? backStackEntry.destination : null;
                // A pop is attempted only when a matching entry was found; otherwise it is logged
                // and nothing is popped.
                if (navDestination2 != null) {
                    popBackStackInternal = navControllerImpl.popBackStack(arrayList, navDestination2, false, false);
                } else {
                    Log.i("NavController", "Ignoring popBackStack to route " + str3 + " as it was not found on the current back stack");
                    popBackStackInternal = false;
                }
            } else {
                popBackStackInternal = false;
            }
            // The back stack is committed only after a pop that returned true.
            if (popBackStackInternal) {
                navControllerImpl.commitBackStack();
            }
        }
        DeepLinkHandler deepLinkHandler = new DeepLinkHandler(navController, (byte) 0);
        NavControllerImpl navControllerImpl2 = navController.impl;
        // Navigation to the clicked route happens in every case except reselecting the current
        // route, using options built from the controller.
        navControllerImpl2.navigate(route, NavOptionsFactory.navOptions(deepLinkHandler));
    }

    /**
     * Composable that checks whether any download task is running and launches an effect keyed on
     * that Boolean.
     */
    public static final void ShowProgressIfRunning(int i, ComposeScope scope) {
        scope.startRestartGroup(601104605);
        // The composable can skip only when i is 0 and the composer allows it; a nonzero i always
        // runs the body.
        if (scope.shouldExecute(i & 1, i != 0)) {
            final ModuleSyncManager moduleSync = (ModuleSyncManager) scope.consume(Locals.LocalModuleSync);
            final Context context = (Context) scope.consume(AndroidLocals.LocalContext);
            ContractHolder contract = new ContractHolder((byte) 3);
            Object rememberedValue = scope.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new ListenerFactory((byte) 20);
                scope.updateRememberedValue(rememberedValue);
            }
            // A derived value built from a contract and a listener that is remembered once.
            DerivedValue derived = Lists.rememberDerived(contract, (Function1) rememberedValue, scope, 48);
            // The tasks are the values of the map collected from the cache-settings flow.
            Iterable tasks = ((Map) Tree.rememberSelectedIndex((ObservableFlow) moduleSync.cacheSettings.flow, scope).getValue()).values();
            // True while any task is still running.
            boolean any = false;
            // An empty collection skips the loop and leaves the flag false.
            if (!(tasks instanceof Collection) || !((Collection) tasks).isEmpty()) {
                for (Object task : tasks) {
                    if (((DownloadState) task).status == TaskStatus.RUNNING) {
                        any = true;
                        break;
                    }
                }
            }
            Object[] emptyInputs = new Object[0];
            Object pc4yd = scope.rememberedValue();
            if (pc4yd == emptyMarker) {
                pc4yd = new SaveHelper((byte) 18);
                scope.updateRememberedValue(pc4yd);
            }
            // A saveable state holder passed to the effect along with the flag and context.
            StateHolder2 stateHolder2 = (StateHolder2) FlowFactory.rememberSaveable(emptyInputs, (ResultProducer) pc4yd, scope, 48);
            Boolean running = any;
            // The effect handler is rebuilt when the flag, holder, context or derived value
            // changes.
            boolean changed = scope.changedBoolean(any) | scope.changed(stateHolder2) | scope.changedInstance(context) | scope.changedInstance(derived);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ProgressLambda(any, context, derived, stateHolder2, null);
                scope.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the running flag, so the effect restarts when tasks start or stop running.
            MathUtil.launchedEffect(scope, (ComposableFunction2) rememberedValue2, running);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the function runs again with the same i.
            restartScope.block = new ItemFactory(i, (byte) 5);
        }
    }
}
