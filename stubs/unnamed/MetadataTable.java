package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for a FlatBuffers table as androidx.emoji2 reads its metadata: a table at position in
 * buffer; offsetOf(field) is the field's offset from position, 0 when the field is absent.
 */
public class MetadataTable {
    public Object buffer;
    public int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    public int offsetOf(int field) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }
}
