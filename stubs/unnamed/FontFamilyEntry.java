package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx core's FontResourcesParserCompat.FontFamilyFilesResourceEntry: the font
 * files a font-family XML lists, each with its weight and italic flag.
 */
public final class FontFamilyEntry {
    public static final class FontFile {
        public final int resId;
        public final int weight;
        public final boolean italic;

        FontFile(int resId, int weight, boolean italic) {
            this.resId = resId;
            this.weight = weight;
            this.italic = italic;
        }
    }

    public final List<FontFile> files = new ArrayList<>();
}
