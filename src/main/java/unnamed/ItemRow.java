package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** File writing of the JSON stores (R8 merged it with the info row composable). */
public final class ItemRow {
    private ItemRow() {
    }

    /** Writes text to the file as UTF-8, replacing what it held. */
    public static void writeAll(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
