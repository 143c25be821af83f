/*
 * Reads protobuf unknown fields from the wire into an UnknownFieldStore, keyed by their original
 * tag. getUnknownFields swaps a message's shared default store for a fresh one before anything is
 * written to it. skipField dispatches on the tag's wire type, stores the decoded value, and
 * recurses for groups, collecting nested fields into a child store.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldHelper {
    public static UnknownFieldStore getUnknownFields(Object message) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        UnknownFieldStore fields = protoMessage.unknownFields;
        // The shared DEFAULT_INSTANCE must not receive writes, so the first caller installs a new
        // empty store of capacity 8 on the message and later calls reuse it.
        if (fields == UnknownFieldStore.DEFAULT_INSTANCE) {
            fields = new UnknownFieldStore(0, new int[8], new Object[8], true);
            protoMessage.unknownFields = fields;
        }
        return fields;
    }

    /**
     * i is the current group nesting depth. Returns true after storing one field, or false on an
     * end-group tag.
     */
    public static boolean skipField(int i, CodedInput input, Object target) throws IOException {
        int ordinal = input.tag;
        CodedStream stream = (CodedStream) input.source;
        // The field number is in the high bits and the wire type in the low 3; tag 42 gives field
        // 5 with wire type 2.
        int i2 = ordinal >>> 3;
        int i3 = ordinal & 7;
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        if (i3 == 4) {
                            // An end-group tag stores nothing; false ends the enclosing group
                            // loop, which then checks input.tag.
                            return false;
                        }
                        if (i3 != 5) {
                            throw InvalidProtocolException.invalidWireType();
                        }
                        input.requireWireType(5);
                        int o = stream.readFixed32();
                        ((UnknownFieldStore) target).storeField((i2 << 3) | 5, Integer.valueOf(o));
                        return true;
                    }
                    // The end-group tag this group must close with; field 5 gives 40 | 4 = 44.
                    int i5 = (i2 << 3) | 4;
                    UnknownFieldStore group = new UnknownFieldStore(0, new int[8], new Object[8], true);
                    int i6 = i + 1;
                    // Depth is caller depth plus one, so a call made at depth 99 is rejected.
                    if (i6 >= 100) {
                        throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Fills the child store until readFieldNumber returns Integer.MAX_VALUE or a
                    // nested skipField returns false on an end-group tag.
                    while (input.readFieldNumber() != Integer.MAX_VALUE && skipField(i6, input, group)) {
                    }
                    if (i5 != input.tag) {
                        throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The finished group is marked immutable before the parent store keeps it.
                    if (group.mutable) {
                        group.mutable = false;
                    }
                    ((UnknownFieldStore) target).storeField((i2 << 3) | 3, group);
                    return true;
                }
                ByteChunk bytes = input.readBytes();
                ((UnknownFieldStore) target).storeField((i2 << 3) | 2, bytes);
                return true;
            }
            input.requireWireType(1);
            long p = stream.readFixed64();
            ((UnknownFieldStore) target).storeField((i2 << 3) | 1, p);
            return true;
        }
        input.requireWireType(0);
        long s = stream.readVarint64();
        ((UnknownFieldStore) target).storeField(i2 << 3, s);
        return true;
    }
}
