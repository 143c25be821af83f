/*
 * A node that holds one char key and a list of child nodes. The constructor stores both, then
 * checks each char value from 0 to 255 for the single child with that key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharIndex {
    public final ArrayList children;
    public final char key;

    public CharIndex(char key, List list, ArrayList children) {
        this.key = key;
        this.children = children;
        // Per-character table of the only child with that key (null when none or several); it is not kept.
        CharIndex[] table = new CharIndex[256];
        for (int i = 0; i < 256; i++) {
            ArrayList candidates = this.children;
            int size = candidates.size();
            Object match = null;
            for (int index = 0; index < size; index++) {
                Object candidate = candidates.get(index);
                if (((CharIndex) candidate).key == i) {
                    // A second child with the same key clears the match and ends the scan, so a
                    // duplicated key gives that slot null. For example, children keyed a, b, a
                    // leave null for a and the b child for b.
                    if (match != null) {
                        match = null;
                        break;
                    }
                    match = candidate;
                }
            }
            table[i] = (CharIndex) match;
        }
    }
}
