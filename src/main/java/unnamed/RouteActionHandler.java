/*
 * One Converter whose behaviour is chosen by the kind byte; first, second, third and number hold
 * the captured values, which each branch casts back to its own types. Kind 4 registers navigation
 * destinations on a NavGraphBuilder. Kinds 3 and 2 return an updated InstalledUiState for one row
 * key, but only while the action context is still on the captured generation. Kind 1 updates a
 * layout offset and places one measurable. Kind 0 records a state read for derived-state
 * dependency tracking. Any other kind, including the 5 set by the first constructor, places row
 * children at precomputed positions.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class RouteActionHandler implements Converter {
    public final Object first;
    public final int number;
    public final byte kind;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind-5 handler, which falls through to the default branch: the children to place,
     * their main-axis positions and, in number, the cross-axis size used for alignment.
     */
    public RouteActionHandler(final Measurable[] measurables, final RowPolicy rotation, final int size, final int[] positions) {
        this.kind = 5;
        this.first = measurables;
        this.second = rotation;
        this.number = size;
        this.third = positions;
    }

    /**
     * General form: the objects passed must match the types that the branch chosen by kind casts
     * them to, and a mismatch fails with a ClassCastException only once invoke runs.
     */
    public RouteActionHandler(final Object first, final Object second, final Object third, final int number, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Form for the row-update branches: first is the ActionContext, number the generation it was
     * made in, second the row key and third the converter or the expected status.
     */
    public RouteActionHandler(final ActionContext actionContext, final int number, final String key, final Object third, final byte kind) {
        this.kind = kind;
        this.first = actionContext;
        this.number = number;
        this.second = key;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 4: {
                final ComposableContent3 screenContent = (ComposableContent3) this.first;
                final NavController navContext = (NavController) this.second;
                final String argument = (String) this.third;
                final NavGraphBuilder navGraphBuilder = (NavGraphBuilder) o;
                navGraphBuilder.getClass();
                final int number = this.number;
                // These three destinations share the captured content, controller, argument and
                // number; only the HomeRoute kind (0, 1 or 2) tells them apart.
                NavComposables.composable(navGraphBuilder, "home", null, new ComposableBlock(-2044759285, true, new HomeRoute(screenContent, navContext, argument, number, (byte) 0)), 254);
                NavComposables.composable(navGraphBuilder, "installed", null, new ComposableBlock(731226114, true, new HomeRoute(screenContent, navContext, argument, number, (byte) 1)), 254);
                NavComposables.composable(navGraphBuilder, "settings", null, new ComposableBlock(-1354616701, true, new HomeRoute(screenContent, navContext, argument, number, (byte) 2)), 254);
                // The remaining plain destinations need only the NavController, and each picks its
                // screen through its ScreenRoute kind.
                NavComposables.composable(navGraphBuilder, "mirrors", null, new ComposableBlock(854507780, true, new ScreenRoute(navContext, (byte) 2)), 254);
                NavComposables.composable(navGraphBuilder, "licenses", null, new ComposableBlock(-1231335035, true, new ScreenRoute(navContext, (byte) 3)), 254);
                NavComposables.composable(navGraphBuilder, "library/imports", null, new ComposableBlock(977789446, true, new ScreenRoute(navContext, (byte) 4)), 254);
                NavComposables.composable(navGraphBuilder, "library/favourites", null, new ComposableBlock(-1108053369, true, new ScreenRoute(navContext, (byte) 5)), 254);
                NavComposables.composable(navGraphBuilder, "library/skipped", null, new ComposableBlock(1101071112, true, new ScreenRoute(navContext, (byte) 6)), 254);
                NavComposables.composable(navGraphBuilder, "library/ignored-modules", null, new ComposableBlock(-984771703, true, new ScreenRoute(navContext, (byte) 7)), 254);
                NavComposables.composable(navGraphBuilder, "about", null, new ComposableBlock(1224352778, true, new ScreenRoute(navContext, (byte) 8)), 254);
                NavComposables.composable(navGraphBuilder, "debug", null, new ComposableBlock(1224352779, true, new ScreenRoute(navContext, (byte) 9)), 254);
                final ArgumentType stringType = ArgumentType.STRING;
                // The parameterised routes declare their brace placeholder as a named string
                // argument and use ScreenRoute kinds 0 and 1.
                final List packageNameArguments = ListUtils.listOf(new NamedArgument("packageName", new ArgumentSpec(stringType)));
                NavComposables.composable(navGraphBuilder, "module/{packageName}", packageNameArguments, new ComposableBlock(2095413750, true, new ScreenRoute(navContext, (byte) 0)), 252);
                final List authorArguments = ListUtils.listOf(new NamedArgument("author", new ArgumentSpec(stringType)));
                NavComposables.composable(navGraphBuilder, "author/{author}", authorArguments, new ComposableBlock(9570935, true, new ScreenRoute(navContext, (byte) 1)), 252);
                return Unit.INSTANCE;
            }
            case 3: {
                final ActionContext actionContext = (ActionContext) this.first;
                final String key = (String) this.second;
                final InstallStatus expectedStatus = (InstallStatus) this.third;
                InstalledUiState state = (InstalledUiState) o;
                // A context that has moved past the generation in number changes nothing, and the
                // input state is returned as is.
                if (actionContext.isCurrent(this.number)) {
                    final Cell cell = (Cell) state.rowStates.get(key);
                    // The row is replaced only if it still has the expected status; a missing row,
                    // or one whose status has since changed, leaves the state untouched.
                    if (cell != null && cell.status == expectedStatus) {
                        final Map rowStates = state.rowStates;
                        final Cell updatedCell = Cell.copy(cell, null, 0L, 0L, 7);
                        rowStates.getClass();
                        Map newRowStates;
                        // A new map is built and rowStates itself is never mutated: an empty map
                        // becomes a singleton, otherwise the LinkedHashMap copy keeps the existing
                        // order and updates an existing key in place.
                        if (rowStates.isEmpty()) {
                            newRowStates = Collections.singletonMap(key, updatedCell);
                            newRowStates.getClass();
                        }
                        else {
                            final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<>(rowStates);
                            linkedHashMap.put(key, updatedCell);
                            newRowStates = linkedHashMap;
                        }
                        // Copies the state with the new row map; unlike kind 2, the batch total is
                        // not changed.
                        state = InstalledUiState.copy(state, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, newRowStates, null, false, 0, null, 0, 4128767);
                    }
                }
                return state;
            }
            case 2: {
                final ActionContext actionContext2 = (ActionContext) this.first;
                final String key = (String) this.second;
                final Converter converter = (Converter) this.third;
                InstalledUiState state = (InstalledUiState) o;
                state.getClass();
                final Map rowStates = state.rowStates;
                if (actionContext2.isCurrent(this.number)) {
                    final Cell previousCell = (Cell) rowStates.get(key);
                    if (previousCell != null) {
                        // The captured converter derives the new cell from the previous one; a
                        // missing row leaves the state unchanged.
                        final Cell updatedCell = (Cell) converter.invoke(previousCell);
                        final InstallStatus status = updatedCell.status;
                        final InstallStatus alreadyRunning = InstallStatus.ALREADY_RUNNING;
                        // a row that has just switched to ALREADY_RUNNING leaves the batch count
                        final int started = (status == alreadyRunning && previousCell.status != alreadyRunning) ? 1 : 0;
                        // Example: with batchTotal 3, a row that moves from another status to
                        // ALREADY_RUNNING gives 2, and a row that was already running keeps 3; the
                        // max stops the count from going below zero.
                        final int total = Integer.max(state.batchTotal - started, 0);
                        Map newRowStates;
                        if (rowStates.isEmpty()) {
                            newRowStates = Collections.singletonMap(key, updatedCell);
                            newRowStates.getClass();
                        }
                        else {
                            final LinkedHashMap<Object, Object> linkedHashMap2 = new LinkedHashMap<>(rowStates);
                            linkedHashMap2.put(key, updatedCell);
                            newRowStates = linkedHashMap2;
                        }
                        // Copies the state with both the new row map and the recomputed batch
                        // total.
                        state = InstalledUiState.copy(state, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, newRowStates, null, false, total, null, 0, 3604479);
                    }
                }
                return state;
            }
            case 1: {
                final SizingSpec sizingSpec = (SizingSpec) this.first;
                final LayoutDirectionScope layoutDirectionScope = (LayoutDirectionScope) this.second;
                final Measurable measurable = (Measurable) this.third;
                final PlacementScope placementScope = (PlacementScope) o;
                final int width = sizingSpec.width;
                final ProductLayout layout = sizingSpec.layout;
                final DensityInfo density = sizingSpec.density;
                // The provider may yield no constraints, in which case computeBounds receives a
                // null layout result.
                final Constraints constraints = (Constraints) sizingSpec.provider.get();
                // Updates the horizontal layout with bounds computed from the placement scope,
                // width, density, whether the direction is right-to-left and the child's width,
                // along with number.
                layout.update(Orientation.Horizontal, ConstraintSolver.computeBounds(placementScope, width, density, (constraints != null) ? constraints.layoutResult : null, layoutDirectionScope.getLayoutDirection() == LayoutDirection.Rtl, measurable.width), this.number, measurable.width);
                // Places the child shifted left by the layout offset's size, rounded to whole
                // pixels, at vertical offset zero.
                PlacementScope.placeRelative(placementScope, measurable, Math.round(-layout.offset.getSize()), 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final DerivedTarget derivedTarget = (DerivedTarget) this.first;
                final IntHolder actionRecord = (IntHolder) this.second;
                final DependencyTracker dependencyTracker = (DependencyTracker) this.third;
                boolean readsOther;
                // Reading the derived target inside its own calculation raises an illegal-state
                // error through throwIllegalState; the null return is reached only if that call
                // comes back.
                if (o == derivedTarget) {
                    CoroutineErrors.throwIllegalState("A derived state calculation cannot read itself");
                    readsOther = false;
                }
                else {
                    readsOther = true;
                }
                if (!readsOther) {
                    return null;
                }
                if (o instanceof ObservableState) {
                    // Depth is the current value minus the level captured in number; for example,
                    // value 5 and number 3 give depth 2.
                    final int depth = actionRecord.value - this.number;
                    // An untracked state gives a negative index, so the new depth is compared with
                    // Integer.MAX_VALUE and is always stored.
                    final int index = dependencyTracker.indexOf(o);
                    // keep the smallest depth recorded for this state
                    dependencyTracker.set(Math.min(depth, (index >= 0) ? dependencyTracker.values[index] : Integer.MAX_VALUE), o);
                    return Unit.INSTANCE;
                }
                // Reads of objects that are not ObservableState are ignored.
                return Unit.INSTANCE;
            }
            default: {
                final Measurable[] measurables = (Measurable[]) this.first;
                final RowPolicy rotation = (RowPolicy) this.second;
                final int[] positions = (int[]) this.third;
                final PlacementScope placementScope2 = (PlacementScope) o;
                // Walks the children in array order; positions must have at least as many entries
                // as measurables, since both are read with the same index.
                final int length = measurables.length;
                int i = 0;
                int position = 0;
                while (i < length) {
                    final Measurable measurable2 = measurables[i];
                    final int nextPosition = position + 1;
                    measurable2.getClass();
                    final Object parentData = measurable2.getParentData();
                    final RowColumnParentData layoutNode = (RowColumnParentData) ((parentData instanceof RowColumnParentData) ? parentData : null);
                    Measurer measurer;
                    // The cross offset comes from the parent data's cross-axis alignment, using
                    // the height and always LTR. Without one, the rotation's vertical alignment is used
                    // with the height.
                    if (layoutNode != null) {
                        measurer = layoutNode.crossAxisAlignment;
                    }
                    else {
                        measurer = null;
                    }
                    int crossOffset;
                    if (measurer != null) {
                        crossOffset = measurer.alignment.align(measurable2.height, this.number, LayoutDirection.Ltr);
                    }
                    else {
                        crossOffset = rotation.verticalAlignment.align(measurable2.height, this.number);
                    }
                    // The main-axis coordinate comes from positions and the cross-axis coordinate
                    // from the alignment chosen above.
                    PlacementScope.place(placementScope2, measurable2, positions[position], crossOffset);
                    ++i;
                    position = nextPosition;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
