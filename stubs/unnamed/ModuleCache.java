// Stand-in until the first-commit src/main/java/unnamed/ModuleCache.kt (still in
// pending-sources.txt) compiles: only the slots and the entry inflater that ContinuationWorker
// reaches. Delete this file when that one comes in.
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ModuleCache {
    /** The JSON file the variant cache is kept in. */
    public final Object cacheFile;
    /** The JSON format it is written with (a StringCodec). */
    public final Object mapSerializer;

    public ModuleCache(File directory, StringCodec mapSerializer) {
        this.cacheFile = new File(directory, "variant-cache.json");
        this.mapSerializer = mapSerializer;
    }

    /**
     * The entry's uncompressed bytes: stored (0) data as it is, deflated (8) data inflated, up to
     * 2 MiB; null for other methods, larger entries or bad data.
     */
    public static byte[] decompress(ArchiveEntry entry, byte[] data) {
        long size = entry.uncompressedSize;
        if (size == 0L) {
            return new byte[0];
        }
        if (size < 0L || size > 2097152L) {
            return null;
        }
        if (entry.method == 0) {
            return data;
        }
        if (entry.method != 8) {
            return null;
        }
        Inflater inflater = new Inflater(true);
        try {
            inflater.setInput(data);
            int length = (int) size;
            byte[] output = new byte[length];
            int offset = 0;
            while (!inflater.finished() && offset < length) {
                int count = inflater.inflate(output, offset, length - offset);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                offset += count;
            }
            return Arrays.copyOf(output, offset);
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }
}
