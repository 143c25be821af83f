/*
 * Composable body for one navigation destination. The kind byte picks the settings, installed or
 * home screen, and any value other than 0 or 1 means home. Each branch either runs or skips to the
 * group end, depending on the Integer change mask. When it runs, it builds callback objects from
 * the NavController, remembers them in the composition, and calls that screen's content function.
 * The route decides whether the stored tabIndex is passed on or replaced by 0.
 */
package unnamed;

import kotlin.Unit;

public final class NavDestinationContent implements ComposableFunction2 {
    /**
     * Selects the branch in invoke: 0 is settings, 1 is installed, and anything else is home.
     */
    public final byte kind;
    public final NavController navController;
    public final String route;
    /**
     * Passed to the screen only when route names the same destination as the chosen branch.
     */
    public final int tabIndex;

    public NavDestinationContent(NavController navController, String route, int tabIndex, byte kind) {
        this.kind = kind;
        this.navController = navController;
        this.route = route;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        var cs = (ComposeScope) p1;
        int mask = ((Integer) p2).intValue();
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        int tabIndex = this.tabIndex;
        String route = this.route;
        final NavController navController = this.navController;
        switch (kind) {
            case 0: {
                // The second argument is false only when the low two mask bits equal 2 (for
                // example, mask 2 or 6). Masks 0, 1 and 3 all give true.
                if (cs.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    // Every cached callback follows this pattern. A new object is stored when
                    // navController differs from the last pass or the slot still holds the EMPTY
                    // sentinel. Each cast below expects rememberedValue() to return what was
                    // stored at this position, so these reads must keep the same order on every
                    // pass.
                    boolean firstChanged = cs.changedInstance(navController);
                    Object firstValue = cs.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ResultSource(navController, (byte) 0);
                        cs.updateRememberedValue(firstValue);
                    }
                    ResultProducer firstProducer = (ResultProducer) firstValue;
                    boolean secondChanged = cs.changedInstance(navController);
                    Object secondValue = cs.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ResultSource(navController, (byte) 1);
                        cs.updateRememberedValue(secondValue);
                    }
                    ResultProducer secondProducer = (ResultProducer) secondValue;
                    // For example, route "home" with tabIndex 2 yields 0 here, while route
                    // "settings" passes 2 through.
                    int selectedTab = !Icons3.equal(route, "settings") ? 0 : tabIndex;
                    Screens.settingsScreen(firstProducer, secondProducer, selectedTab, cs, 0);
                } else {
                    // Nothing was recomposed, so the previously emitted content for this group is
                    // kept.
                    cs.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                if (cs.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    boolean converterChanged = cs.changedInstance(navController);
                    Object converterValue = cs.rememberedValue();
                    if (converterChanged || converterValue == empty) {
                        // The installed and home branches also cache a DeepLinkHandler, which is
                        // used as a Converter. Each branch gives its cached objects different byte
                        // codes.
                        converterValue = new DeepLinkHandler(navController, (byte) 7);
                        cs.updateRememberedValue(converterValue);
                    }
                    Converter converter = (Converter) converterValue;
                    boolean firstChanged = cs.changedInstance(navController);
                    Object firstValue = cs.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ResultSource(navController, (byte) 14);
                        cs.updateRememberedValue(firstValue);
                    }
                    ResultProducer firstProducer = (ResultProducer) firstValue;
                    boolean secondChanged = cs.changedInstance(navController);
                    Object secondValue = cs.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ResultSource(navController, (byte) 15);
                        cs.updateRememberedValue(secondValue);
                    }
                    ResultProducer secondProducer = (ResultProducer) secondValue;
                    int selectedTab = !Icons3.equal(route, "installed") ? 0 : tabIndex;
                    Text.installedScreen(converter, firstProducer, secondProducer, selectedTab, cs, 0);
                } else {
                    cs.skipToGroupEnd();
                }
                break;
            }
            default: {
                // Any kind other than 0 or 1 reaches this branch; for example, kind 5 also renders
                // home.
                if (cs.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    boolean converterChanged = cs.changedInstance(navController);
                    Object converterValue = cs.rememberedValue();
                    if (converterChanged || converterValue == empty) {
                        converterValue = new DeepLinkHandler(navController, (byte) 1);
                        cs.updateRememberedValue(converterValue);
                    }
                    Converter converter = (Converter) converterValue;
                    boolean firstChanged = cs.changedInstance(navController);
                    Object firstValue = cs.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ResultSource(navController, (byte) 2);
                        cs.updateRememberedValue(firstValue);
                    }
                    ResultProducer firstProducer = (ResultProducer) firstValue;
                    boolean secondChanged = cs.changedInstance(navController);
                    Object secondValue = cs.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ResultSource(navController, (byte) 8);
                        cs.updateRememberedValue(secondValue);
                    }
                    ResultProducer secondProducer = (ResultProducer) secondValue;
                    int selectedTab = !Icons3.equal(route, "home") ? 0 : tabIndex;
                    HomeScreen.content(converter, firstProducer, secondProducer, selectedTab, cs, 0);
                } else {
                    cs.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
