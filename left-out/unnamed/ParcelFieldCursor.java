/*
 * Reads and writes keyed records in a Parcel, each laid out as an int total size, then an int key,
 * then the payload. Writing back-patches a record's size when the next field begins. Reading skips
 * forward record by record. createNested opens a cursor over the record just reached, sharing the
 * three IntRef counters and indenting the prefix.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldCursor extends ParcelReader {
    public final Parcel parcel;
    public final String prefix;
    public final SparseIntArray positions;// key -> start position of its record
    public int openKey;
    public int position;
    public int readKey;

    public final int start;
    public final int end;



    public ParcelFieldCursor(Parcel parcel, int start, int end, String prefix, IntRef primaryRef, IntRef secondaryRef, IntRef tertiaryRef) {
        super(primaryRef, secondaryRef, tertiaryRef);
        this.positions = new SparseIntArray();
        this.openKey = -1;
        this.readKey = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }

    public ParcelFieldCursor(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "", new IntRef(0), new IntRef(0), new IntRef(0));
    }

    @Override
    public final ParcelFieldCursor createNested() {
        Parcel p = this.parcel;
        int dataPosition = p.dataPosition();
        // Before any seek, position equals start, so the nested cursor runs to the outer end;
        // after a seek it runs from the payload just read to the end of that record.
        int recordEnd = this.position == this.start ? this.end : this.position;

        StringBuilder sb = new StringBuilder();
        return new ParcelFieldCursor(
                p,
                dataPosition,
                recordEnd,
                Primitive.indent(sb, this.prefix, "  "),
                this.primaryRef,
                this.secondaryRef,
                this.tertiaryRef
        );
    }

    /**
     * Keys are compared as decimal strings, so records are expected in that order: seeking 10
     * while at key 2 stops at once, since "2" sorts after "10". Each pass reads the header at
     * position and moves position by its size, leaving position just past the record whose key is
     * now readKey.
     */
    @Override
    public final boolean seekToKey(final int key) {
        while (true) {
            if (this.position >= this.end) {
                return this.readKey == key;
            }
            if (this.readKey == key) {
                return true;
            }
            if (String.valueOf(this.readKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            Parcel p = this.parcel;
            p.setDataPosition(this.position);
            int size = p.readInt();
            this.readKey = p.readInt();
            this.position = size + this.position;
        }
    }

    /**
     * The stored size covers the whole record, including its 8 header bytes: a field begun at 100
     * whose payload ends at 120 gets 20 written at 100, which is the step seekToKey adds to
     * position.
     */
    @Override
    public final void beginField(int key) {
        if (this.openKey >= 0) {
            Parcel p = this.parcel;
            int recordStart = this.positions.get(this.openKey);
            int endPos = p.dataPosition();
            p.setDataPosition(recordStart);
            p.writeInt(endPos - recordStart);
            p.setDataPosition(endPos);
        }

        Parcel p = this.parcel;
        this.openKey = key;
        this.positions.put(key, p.dataPosition());
        p.writeInt(0);
        p.writeInt(key);
    }
}
