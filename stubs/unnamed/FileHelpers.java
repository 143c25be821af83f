package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Invented name for kotlin.io's File.writeText (UTF-8). */
public final class FileHelpers {
    private FileHelpers() {
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
