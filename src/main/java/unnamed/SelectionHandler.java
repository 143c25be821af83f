/*
 * Turns a clicked segment's position into the setting value it stands for, then passes that value
 * to block.
 */
package unnamed;

/**
 * The settings pickers' selection callbacks (OptionRowContent): take the index of the segment
 * clicked and hand block the value it stands for. Kind 1: the theme mode (OptionLists.OPTIONS);
 * kind 2: the level, index + 1; kind 3: the retention days (SpeedLevels.VALUES); kind 4: the
 * check interval in hours (SettingsRows.INTERVALS).
 */
public final class SelectionHandler implements Converter {
    public final Converter block;
    public final byte kind;

    public SelectionHandler(Converter block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The position indexes each list directly, so a picker's segments must be in the same
        // order as its list; for example, kind 2 with index 0 passes 1.
        int index = ((Number) value).intValue();
        switch (this.kind) {
            case 1:
                return this.block.invoke(OptionLists.OPTIONS.get(index));
            case 2:
                return this.block.invoke(index + 1);
            case 3:
                return this.block.invoke(SpeedLevels.VALUES.get(index));
            default:
                // Any kind other than 1, 2 or 3 lands here.
                return this.block.invoke(SettingsRows.INTERVALS.get(index));
        }
    }
}
