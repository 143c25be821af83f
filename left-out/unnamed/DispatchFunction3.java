/*
 * Implements a one-argument function whose behaviour is chosen by kind, reading five captured
 * objects that each branch casts to its own types. The branches register a result callback in a
 * registry, copy navigation context into a target, record a supplier version, pop to a route,
 * apply a pending animation controller, hand back-stack entries to an install manager, attach a
 * lifecycle observer, or draw a vertical line for a text offset. Fields are set once in a
 * constructor and only read in invoke, so each creator must place its objects in the slots its
 * branch reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchFunction3 implements Converter {
    /**
     * Values 0 through 6 have their own branches, and any other value runs the drawing branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Arguments are assigned by parameter name, not by position. The third parameter goes to
     * fifth, the fourth to third and the fifth to fourth, which is the layout case 6 reads.
     */
    public DispatchFunction3(LifecycleSource first, Context second, StateHolder2 fifth, StateHolder2 third, StateHolder2 fourth) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    public DispatchFunction3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * The string lands in third and the text content in second, matching the casts in case 3.
     */
    public DispatchFunction3(String third, IntHolder first, StateHolder2 fifth, TextContent second, StateHolder2 fourth) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Slot slot = (Slot) this.first;
                Registry registry = (Registry) this.second;
                String identifier = (String) this.third;
                Icons icons = (Icons) this.fourth;
                StateHolder2 content = (StateHolder2) this.fifth;
                Receiver scope = (Receiver) obj;
                // The registered entry and the callback state read below share this one wrapper,
                // so a later change to content reaches both.
                StateWrapper currentStateHolder = new StateWrapper(content);
                ReadableState callbackState = (StateHolder2) currentStateHolder.state;
                Bundle savedState = registry.savedState;
                Map slotIdToKey = registry.slotIdToKey;
                LinkedHashMap pendingArgs = registry.pendingArgs;
                identifier.getClass();
                LinkedHashMap keyToSlotId = registry.keyToSlotId;
                // A key gets a slot id only the first time it is seen; a key that is already
                // mapped keeps its id.
                if ((Integer) keyToSlotId.get(identifier) == null) {
                    NumberSupplier order = new NumberSupplier((byte) 0);
                    // Candidates come from a single-use generated sequence, and running out of
                    // them throws NoSuchElementException.
                    Iterator it = ((SingleUseSequence) Sequences.singleUse(new GeneratedSequence(order, new PredicateFunction(order, (byte) 0), (byte) 2))).iterator();
                    Number number;
                    // draw candidates until one is not taken yet
                    do {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        number = (Number) it.next();
                    } while (slotIdToKey.containsKey(number.intValue()));
                    int slotId = number.intValue();
                    // Both maps are written together so that slotIdToKey and keyToSlotId stay
                    // inverse to each other.
                    slotIdToKey.put(slotId, identifier);
                    keyToSlotId.put(identifier, slotId);
                }
                // A new entry for the same key replaces the earlier one.
                registry.callbacks.put(identifier, new SlotEntry(currentStateHolder, icons));
                // Arguments that arrived before any callback was registered are delivered once
                // here and removed first, so they are not delivered again.
                if (pendingArgs.containsKey(identifier)) {
                    Object pending = pendingArgs.get(identifier);
                    pendingArgs.remove(identifier);
                    ((Converter) callbackState.getValue()).invoke(pending);
                }
                Object savedArgs = null;
                // On API 34 and later the result is read through BundleHelper. On older versions
                // the parcelable is kept only if it is a SavedState; otherwise it is treated as
                // absent.
                if (Build.VERSION.SDK_INT >= 34) {
                    savedArgs = BundleHelper.readResult(identifier, savedState);
                } else {
                    Class<SavedState> cls = SavedState.class;
                    Parcelable parcelable = savedState.getParcelable(identifier);
                    if (cls.isInstance(parcelable)) {
                        savedArgs = parcelable;
                    }
                }
                SavedState persistedState = (SavedState) savedArgs;
                if (persistedState != null) {
                    // The saved result is removed before it is delivered, so it is consumed
                    // exactly once.
                    savedState.remove(identifier);
                    int resultCode = persistedState.code;
                    Object restoredArgs = icons.parseResult(persistedState.data, resultCode);
                    ((Converter) callbackState.getValue()).invoke(restoredArgs);
                }
                // The launcher is tied to this key, and the returned disposer is given the slot it
                // belongs to.
                slot.launcher = new RegisteredLauncher(registry, identifier, icons);
                return new SlotDisposer(slot, (byte) 0);
            case 1:
                EventSource parentNavContext = (EventSource) this.first;
                Binding scopedRegistry = (Binding) this.second;
                Config routeParser = (Config) this.third;
                Provider routeBuilder = (Provider) this.fourth;
                Converter startDestination = (Converter) this.fifth;
                Target navHost = (Target) obj;
                NodeContext canonicalContext = scopedRegistry.context;
                navHost.source = parentNavContext;
                navHost.config = routeParser;
                navHost.provider = routeBuilder;
                navHost.callback = startDestination;
                // With no canonical context, first, second and holder are set to null rather than
                // keeping values from an earlier call.
                navHost.first = canonicalContext != null ? canonicalContext.first : null;
                navHost.second = canonicalContext != null ? canonicalContext.second : null;
                navHost.holder = canonicalContext != null ? (ValueHolder) NodeLocals.read(canonicalContext, LocalKeys.holder) : null;
                return Unit.INSTANCE;
            case 2:
                SwipeAction swipeAction = (SwipeAction) this.first;
                InstallStore supplierMetadata2 = (InstallStore) this.second;
                String str = (String) this.third;
                StoreManager supplierMetadataMap = (StoreManager) this.fourth;
                String str2 = (String) this.fifth;
                SupplierVersion supplierVersion2 = (SupplierVersion) obj;
                swipeAction.value = supplierVersion2;
                InstallStore installStore = (InstallStore) supplierMetadata2.delegate;
                supplierVersion2.getClass();
                // The version is registered under str, while the metadata map below stores it
                // under str2.
                installStore.register(str, new PackageCallback(supplierVersion2, (byte) 29));
                supplierMetadataMap.getClass();
                str2.getClass();
                ((ConcurrentHashMap) supplierMetadataMap.values).put(str2, supplierVersion2);
                // The listener fires only when str2 is among the waiting keys, and the value is
                // already stored by then.
                if (((ConcurrentHashMap.KeySetView) supplierMetadataMap.waitingKeys).contains(str2)) {
                    ((Converter) supplierMetadataMap.listener).invoke(supplierVersion2);
                }
                return Unit.INSTANCE;
            case 3:
                String routeId = (String) this.third;
                IntHolder intHolder = (IntHolder) this.first;
                StateHolder2 stateHolder2 = (StateHolder2) this.fifth;
                TextContent exportControllerHolder = (TextContent) this.second;
                StateHolder2 stateHolder22 = (StateHolder2) this.fourth;
                String actionResultId = (String) obj;
                actionResultId.getClass();
                NavigationScaffold.popToRoute(routeId, intHolder, stateHolder2, exportControllerHolder, stateHolder22, actionResultId);
                return Unit.INSTANCE;
            case 4:
                Animator animator = (Animator) this.first;
                SwipeAction swipeState = (SwipeAction) this.second;
                FloatRef lastValue = (FloatRef) this.third;
                ValueMapper mapper = (ValueMapper) this.fourth;
                BooleanRef changed = (BooleanRef) this.fifth;
                float floatValue = (Float) obj;
                // When no controller is pending, nothing changes and false is returned.
                Controller controller = Animator.poll((Completion) animator.pending);
                if (controller != null) {
                    animator.consume(controller);
                    Controller jump = ((Controller) swipeState.value).combine(controller);
                    swipeState.value = jump;
                    // lastValue gets the combined position mapped back to a value. changed is true
                    // only when that value differs from the incoming float by more than a
                    // negligible amount.
                    changed.value = !Floats.isNegligible((lastValue.value = mapper.toValue(mapper.toPosition(jump.position))) - floatValue);
                }
                return Boolean.valueOf(controller != null);
            case 5:
                BooleanRef visited = (BooleanRef) this.first;
                ArrayList entries = (ArrayList) this.second;
                IntRef startIndex = (IntRef) this.third;
                SplitInstallManager splitInstallManager = (SplitInstallManager) this.fourth;
                Bundle bundle = (Bundle) this.fifth;
                StackEntry entry = (StackEntry) obj;
                entry.getClass();
                // The flag is set for every entry, whether or not it is found.
                visited.value = true;
                // If the entry sits at index k, the range from startIndex through k is passed on,
                // and startIndex moves to k + 1. For example, with startIndex 0 and the entry at
                // index 2, items 0 to 2 are passed and startIndex becomes 3. An entry that is not
                // found yields an empty list and leaves startIndex unchanged.
                int iIndexOf2 = entries.indexOf(entry);
                List itemsToRemove;
                if (iIndexOf2 != -1) {
                    int end = iIndexOf2 + 1;
                    // subList returns a view backed by entries, not a copy.
                    itemsToRemove = entries.subList(startIndex.value, end);
                    startIndex.value = end;
                } else {
                    itemsToRemove = EmptyList.INSTANCE;
                }
                splitInstallManager.apply(entry.target, bundle, entry, itemsToRemove);
                return Unit.INSTANCE;
            case 6:
                LifecycleSource owner = (LifecycleSource) this.first;
                Context context = (Context) this.second;
                StateHolder2 stateHolder23 = (StateHolder2) this.fifth;
                StateHolder2 stateHolder24 = (StateHolder2) this.third;
                StateHolder2 stateHolder25 = (StateHolder2) this.fourth;
                ((Receiver) obj).getClass();
                // The observer is added to the owner's registry. The returned Subscription keeps
                // the owner and the observer together.
                Callback2 observer = new Callback2(context, stateHolder23, stateHolder24, stateHolder25);
                owner.getRegistry().addObserver(observer);
                return new Subscription(owner, observer, (byte) 7);
            default:
                AtomicStateHolder content2 = (AtomicStateHolder) this.first;
                IntConverter latestEvent = (IntConverter) this.second;
                EventSource lambdaNavigator2 = (EventSource) this.third;
                LayoutHolder layoutHolder = (LayoutHolder) this.fourth;
                SolidColor exportController = (SolidColor) this.fifth;
                DrawScope drawingContext = (DrawScope) obj;
                drawingContext.prepare();
                DrawState drawState = drawingContext.state;
                float fH = content2.progress.currentValue();
                // Nothing is drawn while progress is exactly zero.
                if (fH == 0.0f) {
                    return Unit.INSTANCE;
                }
                long j = lambdaNavigator2.range;
                int i2 = RangeConstants.DEFAULT;
                // The high 32 bits of the packed range are transformed into the text offset whose
                // bounds are looked up.
                int offset = latestEvent.transform((int) (j >> 32));
                PathResult pathResult2 = layoutHolder.result();
                // When there is no layout result, a zero rectangle is used, so the line is placed
                // against the left edge with zero height.
                Rect2 boundingBox = pathResult2 != null ? pathResult2.layout.boundsAt(offset) : new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
                float width = drawingContext.toPixels(2.0f);
                // The width of 2 units in pixels is floored with a minimum of 1. For example, 5.5
                // pixels becomes 5 and 0.8 becomes 1.
                float fCoerceAtLeast = (float) Math.floor(width);
                if (fCoerceAtLeast < 1.0f) {
                    fCoerceAtLeast = 1.0f;
                }
                float fF = boundingBox.left + (fCoerceAtLeast / 2.0f);
                // The upper clamp keeps the whole stroke inside the canvas width. It is applied
                // before the lower clamp, so on a canvas narrower than the stroke the half-width
                // minimum wins.
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawState.getSize() >> 32)) - (fCoerceAtLeast / 2.0f);
                if (fF > fIntBitsToFloat2) {
                    fF = fIntBitsToFloat2;
                }
                float f3 = fCoerceAtLeast / 2.0f;
                if (fF < f3) {
                    fF = f3;
                }
                // odd stroke widths are centred on a half pixel
                float fRound = (((int) fCoerceAtLeast) % 2 == 1 ? ((float) Math.floor(fF)) + 0.5f : (float) Math.rint(fF));
                // Each point packs x into the high 32 bits and y into the low 32 bits. The line
                // runs from the top to the bottom of the bounding box.
                long jK = ((long) Float.floatToRawIntBits(fRound) << 32) | (Float.floatToRawIntBits(boundingBox.top) & 4294967295L);
                long jK2 = ((long) Float.floatToRawIntBits(fRound) << 32) | (Float.floatToRawIntBits(boundingBox.bottom) & 4294967295L);
                Canvas canvas = drawState.context.canvas;
                Paint2 paint = drawState.paint;
                // The paint is created once and cached on the draw state, so every later draw
                // reuses it.
                if (paint == null) {
                    Paint2 paint2M = MathUtil.createPaint();
                    paint2M.setStyle(1);
                    drawState.paint = paint2M;
                    paint = paint2M;
                }
                Paint brush = (Paint) paint.nativePaint;
                // Brush settings and the progress alpha are applied to the cached paint, sized to
                // the canvas.
                exportController.applyTo(fH, drawState.getSize(), paint);
                ColorFilterSpec colorFilter = (ColorFilterSpec) paint.colorFilter;
                // Each property below is written only when it differs, which resets any state left
                // on the shared paint by earlier draws.
                if (!Icons3.areEqual(colorFilter, null)) {
                    paint.setColorFilter(null);
                }
                if (paint.blendMode != 3) {
                    paint.setBlendMode(3);
                }
                float strokeWidth = brush.getStrokeWidth();
                if (strokeWidth != fCoerceAtLeast) {
                    paint.setStrokeWidth(fCoerceAtLeast);
                }
                if (brush.getStrokeMiter() != 4.0f) {
                    brush.setStrokeMiter(4.0f);
                }
                if (paint.getCap() != 0) {
                    paint.setCap(0);
                }
                if (paint.getJoin() != 0) {
                    paint.setJoin(0);
                }
                if (!brush.isFilterBitmap()) {
                    paint.setFilterQuality(1);
                }
                canvas.drawLine(jK, jK2, paint);
                return Unit.INSTANCE;
        }
    }
}
