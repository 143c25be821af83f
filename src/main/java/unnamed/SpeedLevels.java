/*
 * Lists the retention choices in days, in the order the picker shows them. List.of makes the list
 * unmodifiable and rejects null elements.
 */
package unnamed;

import java.util.List;

/**
 * How long downloaded APKs are kept, in days, as the retention picker (OptionRowContent) offers
 * it: 0 not at all, then one, two and four weeks, and -1 for ever. The stored setting is days.
 */
public final class SpeedLevels {
    public static final List<Integer> VALUES = List.of(0, 7, 14, 28, -1);

    private SpeedLevels() {
    }
}
