/*
 * Packs thirty small functions into one class. Each static constant is a ReadOp whose code byte
 * picks the branch apply runs. Most branches first cast the argument to the type they expect, so a
 * value of another type fails with ClassCastException. Many then ignore it and return a fixed
 * value such as Unit, TRUE, or an empty or zero object. The others read scope or local values,
 * write keys, convert packed floats, or, for the default branch, start or stop read tracking on a
 * snapshot property.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ReadOp extends LambdaBase implements Converter, NodeAction {
    public static final ReadOp ALWAYS_TRUE;
    public static final ReadOp BUCKET_FLAG;
    public static final ReadOp RESOURCES_OF;
    public static final ReadOp RECT_FROM_BITS;
    public static final ReadOp BUCKET_FLAG_ALT;
    public static final ReadOp ACCEPT_NOOP;
    public static final ReadOp LONG_IDENTITY;
    public static final ReadOp NULL_RESULT;
    public static final ReadOp DEFAULT_VALUES;
    public static final ReadOp NULL_RESULT_ALT;
    public static final ReadOp BOOL_IDENTITY;
    public static final ReadOp BOOL_IDENTITY_ALT;
    public static final ReadOp BOOL_IDENTITY_B;
    public static final ReadOp LONG_IDENTITY_ALT;
    public static final ReadOp NODE_APPLY;
    public static final ReadOp NOT_DEFAULT_MODIFIER;
    public static final ReadOp PASS_THROUGH;
    public static final ReadOp FLOAT_ARRAY_NULL;
    public static final ReadOp FLOAT_ARRAY_NULL_ALT;
    public static final ReadOp ROUND_TRIP_SIZE;
    public static final ReadOp OFFSET_FROM_PAIR;
    public static final ReadOp PACK_OFFSET;
    public static final ReadOp EMPTY_RECT;
    public static final ReadOp ZERO_SIZE;
    public static final ReadOp ZERO_SIZE_ALT;
    public static final ReadOp EMPTY_CONST;
    public static final ReadOp NULL_SIGNAL;
    public static final ReadOp NULL_SIGNAL_ALT;
    public static final ReadOp NULL_SIGNAL_B;
    public static final ReadOp NULL_SIGNAL_C;
    /**
     * Set at construction and never changed. The constants use 0 through 29, and every value
     * outside 0 to 28 reaches the default branch.
     */
    public final byte code;

    @Override
    public final Object apply(Object obj) {
        Unit result = null;
        // result stays null unless a branch assigns it; only code 14 does.
        switch (this.code) {
            case 0:
                {
                    Marker marker = (Marker) obj;
                    // Code 0 returns TRUE for any Marker, null included, since casting null
                    // succeeds.
                    return Boolean.TRUE;
                }
            case 1:
                // Codes 1 and 3 behave the same: both fetch the value stored under SCOPE_KEY in
                // the node's scope registry.
                return ((ScopedNode) obj).getScope().registry.lookup(EcoRanges.SCOPE_KEY);
            case 2:
                {
                    Constraints constraints = (Constraints) obj;
                    // The COLOR_KEY lookup's result is discarded. Only the Context found under
                    // CONTEXT_KEY supplies the returned Resources.
                    LocalLookup.find(constraints, PriceFormatter.COLOR_KEY);
                    return ((Context) LocalLookup.find(constraints, PriceFormatter.CONTEXT_KEY)).getResources();
                }
            case 3:
                return ((ScopedNode) obj).getScope().registry.lookup(EcoRanges.SCOPE_KEY);
            case 4:
                {
                    ValueWriter writer = (ValueWriter) obj;
                    // reading the table makes sure the delegate holder is initialized
                    PropertyRef[] properties = PropertyDelegates.PROPERTIES;
                    // Codes 4 and 7 differ only in the key they set to Unit: PARENT_KEY here,
                    // TAG_KEY in code 7.
                    writer.put(EcoRanges.PARENT_KEY, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 6:
                {
                    LayoutScope scope = (LayoutScope) obj;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ValueWriter writer = (ValueWriter) obj;
                    // reading the table makes sure the delegate holder is initialized
                    PropertyRef[] properties = PropertyDelegates.PROPERTIES;
                    writer.put(EcoRanges.TAG_KEY, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LayoutScope scope = (LayoutScope) obj;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Boolean value = (Boolean) obj;
                    // Codes 9, 10 and 11 return the same Boolean. The unboxing call throws
                    // NullPointerException on null.
                    value.booleanValue();
                    return value;
                }
            case 10:
                {
                    Boolean value = (Boolean) obj;
                    value.booleanValue();
                    return value;
                }
            case 11:
                {
                    Boolean value = (Boolean) obj;
                    value.booleanValue();
                    return value;
                }
            case 12:
                {
                    // The viewport rect is converted with MIN_LINE_WIDTH into one packed long,
                    // split by the four channel readers, and passed to MemberScope with alpha
                    // first.
                    long converted = GraphicsViewport.convert(((GraphicsViewport) obj).rect, Geometry.MIN_LINE_WIDTH);
                    float red = GraphicsViewport.red(converted);
                    float green = GraphicsViewport.green(converted);
                    float blue = GraphicsViewport.blue(converted);
                    float alpha = GraphicsViewport.alpha(converted);
                    return new MemberScope(alpha, red, green, blue);
                }
            case 13:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 14:
                {
                    TreeElement element = (TreeElement) obj;
                    LayoutNode node;
                    // Only a LayoutNode can be rejected; any other element, or a node still
                    // active, yields Unit.
                    if (element instanceof LayoutNode) {
                        node = (LayoutNode) element;
                    } else {
                        node = null;
                    }
                    if (node != null && node.hasBeenDeactivated) {
                        ExceptionThrower.throwIllegalStateWithMessage(element, "Apply is called on deactivated node ");
                    } else {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 15:
                // Code 15 yields false only for a CompositeElement and true for anything else,
                // including null, since instanceof is false on null.
                return Boolean.valueOf(!((SpanWindow) obj instanceof CompositeElement));
            case 16:
                // Code 16 returns its argument unchanged, with no cast.
                return obj;
            case 17:
                {
                    // Codes 17 and 18 only touch the matrix's values, so a null matrix throws
                    // NullPointerException; both return Unit.
                    float[] values = ((FloatMatrix) obj).values;
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    float[] values = ((FloatMatrix) obj).values;
                    return Unit.INSTANCE;
                }
            case 19:
                // Code 19 hands the argument to ValueBoxes.box without a cast.
                return ValueBoxes.box(obj);
            case 20:
                {
                    long packed = ((PackedFloats) obj).packedValue;
                    // The high 32 bits become x and the low 32 bits become y, each read as float
                    // bits. For example, 0x3F80000040000000L gives x = 1.0 and y = 2.0.
                    return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
            case 21:
                {
                    FloatPair floatPair = (FloatPair) obj;
                    // Code 21 builds a PackedFloats from the pair's x and y through
                    // FloatPacking.pack.
                    long packed = FloatPacking.pack(floatPair.x, floatPair.y);
                    return new PackedFloats(packed);
                }
            case 22:
                {
                    LinePair linePair = (LinePair) obj;
                    // Code 22 ignores the pair and returns the same default spec every time.
                    return SpecFactory.createDefault(0.0f, 0.0f, null, 7);
                }
            case 23:
                {
                    long value = ((ImmutableVector) obj).value;
                    // Codes 23 and 24 read the old value only to drop it and return a fresh zero
                    // vector. A null argument throws NullPointerException.
                    return new ImmutableVector(0L);
                }
            case 24:
                {
                    long value = ((ImmutableVector) obj).value;
                    return new ImmutableVector(0L);
                }
            case 25:
                {
                    LinePair linePair = (LinePair) obj;
                    // Code 25 returns the shared EmptyValue for any pair.
                    return EmptyValue.INSTANCE;
                }
            case 26:
                {
                    EffectScope scope = (EffectScope) obj;
                    // Codes 26 to 28 accept their scope and return Unit.
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    EffectScope scope = (EffectScope) obj;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    CleanupScope scope = (CleanupScope) obj;
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Of the constants, only NULL_SIGNAL_C reaches this branch. Nothing happens
                    // unless the property is attached and its host is not released.
                    SnapshotProperty property = (SnapshotProperty) obj;
                    if (property.isAttached()) {
                        ObserverHost host = property.host;
                        if (!host.released) {
                            Converter converter = property.source.getConverter();
                            TrackedSet tracked = host.trackedSet;
                            // Without a converter, tracking stops: every occupied element of
                            // trackedSet is passed to untrack and the set is cleared. With a
                            // converter, the host starts observing reads on the property and keeps
                            // the converter as readObserver.
                            if (converter == null) {
                                if (tracked != null) {
                                    Object[] elements = tracked.elements;
                                    long[] metadata = tracked.metadata;
                                    // Metadata is scanned in groups of eight slots, one long per
                                    // group. lastIndex is the length minus two, so with fewer than
                                    // two words no group is scanned, though clear still runs.
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        int index = 0;
                                        while (true) {
                                            long word = metadata[index];
                                            // each metadata byte below 0x80 marks an occupied slot of the group
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // count is 8 for every group before lastIndex and 7
                                                // for the last one, because ~(index - lastIndex) has
                                                // its sign bit set only when index equals lastIndex.
                                                // For example, with three metadata words lastIndex
                                                // is 1: group 0 checks elements 0 to 7 and group 1
                                                // checks elements 8 to 14.
                                                int count = 8 - (~(index - lastIndex) >>> 31);
                                                for (int slot = 0; slot < count; slot++) {
                                                    if ((0xffL & word) < 128L) {
                                                        host.untrack((TrackedEntry) elements[(index << 3) + slot]);
                                                    }
                                                    // The shift brings the next slot's byte into the low
                                                    // eight bits tested above.
                                                    word >>= 8;
                                                }
                                                // Only the last group is short, so the scan ends
                                                // there.
                                                if (count != 8) {
                                                    break;
                                                }
                                            }
                                            if (index == lastIndex) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    tracked.clear();
                                }
                            } else {
                                host.observeReads(property, 9223372034707292159L, 0L);
                                host.readObserver = converter;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    static {
        // Each constant gets arity 1 and its own code. Declaration order and code order differ:
        // RECT_FROM_BITS is declared fourth but gets code 12.
        ALWAYS_TRUE = new ReadOp(1, (byte) 0);
        BUCKET_FLAG = new ReadOp(1, (byte) 1);
        RESOURCES_OF = new ReadOp(1, (byte) 2);
        BUCKET_FLAG_ALT = new ReadOp(1, (byte) 3);
        ACCEPT_NOOP = new ReadOp(1, (byte) 4);
        LONG_IDENTITY = new ReadOp(1, (byte) 5);
        NULL_RESULT = new ReadOp(1, (byte) 6);
        DEFAULT_VALUES = new ReadOp(1, (byte) 7);
        NULL_RESULT_ALT = new ReadOp(1, (byte) 8);
        BOOL_IDENTITY = new ReadOp(1, (byte) 9);
        BOOL_IDENTITY_ALT = new ReadOp(1, (byte) 10);
        BOOL_IDENTITY_B = new ReadOp(1, (byte) 11);
        RECT_FROM_BITS = new ReadOp(1, (byte) 12);
        LONG_IDENTITY_ALT = new ReadOp(1, (byte) 13);
        NODE_APPLY = new ReadOp(1, (byte) 14);
        NOT_DEFAULT_MODIFIER = new ReadOp(1, (byte) 15);
        PASS_THROUGH = new ReadOp(1, (byte) 16);
        FLOAT_ARRAY_NULL = new ReadOp(1, (byte) 17);
        FLOAT_ARRAY_NULL_ALT = new ReadOp(1, (byte) 18);
        ROUND_TRIP_SIZE = new ReadOp(1, (byte) 19);
        OFFSET_FROM_PAIR = new ReadOp(1, (byte) 20);
        PACK_OFFSET = new ReadOp(1, (byte) 21);
        EMPTY_RECT = new ReadOp(1, (byte) 22);
        ZERO_SIZE = new ReadOp(1, (byte) 23);
        ZERO_SIZE_ALT = new ReadOp(1, (byte) 24);
        EMPTY_CONST = new ReadOp(1, (byte) 25);
        NULL_SIGNAL = new ReadOp(1, (byte) 26);
        NULL_SIGNAL_ALT = new ReadOp(1, (byte) 27);
        NULL_SIGNAL_B = new ReadOp(1, (byte) 28);
        NULL_SIGNAL_C = new ReadOp(1, (byte) 29);
    }

    /** The label of a text context menu item (R8 merged those items into this class); null otherwise. */
    public String label;

    /**
     * arity goes to LambdaBase. Every constant passes 1, matching the single argument apply takes.
     */
    public ReadOp(int arity, byte b) {
        super(arity);
        this.code = b;
    }
}
