// Stand-in: protobuf's CodedOutputStream writer: writeTag writes a field tag; wrapper is its back reference to the writer adapter.
package unnamed

import java.io.ByteArrayOutputStream

class CodedOutputStream {
    @JvmField
    var wrapper: Any? = null

    @JvmField
    val out = ByteArrayOutputStream()

    /** Writes the tag (fieldNumber << 3 | wireType) as a varint. */
    fun writeTag(fieldNumber: Int, wireType: Int) {
        var value = (fieldNumber shl 3) or wireType
        while (value and 0x7F.inv() != 0) {
            out.write((value and 0x7F) or 0x80)
            value = value ushr 7
        }
        out.write(value)
    }
}
