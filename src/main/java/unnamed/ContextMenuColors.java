/*
 * An immutable set of five packed color values for a context menu, covering background, text, icon
 * and their disabled text and icon variants. Equality, hashing and printing are all value-based.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int i = Color2.stableMarker;
        // Two instances are equal only when all five colors match under LongValues.areEqual,
        // compared field by field.
        if (LongValues.areEqual(this.backgroundColor, contextMenuColors.backgroundColor) && LongValues.areEqual(this.textColor, contextMenuColors.textColor) && LongValues.areEqual(this.iconColor, contextMenuColors.iconColor) && LongValues.areEqual(this.disabledTextColor, contextMenuColors.disabledTextColor) && LongValues.areEqual(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Color2.stableMarker;
        // The hash starts from the background hash times 31. Text, icon and disabled text are
        // folded in one after another through Hashing.combine with 31, and the disabled icon hash
        // is added last.
        return Long.hashCode(this.disabledIconColor) + Hashing.combine(this.disabledTextColor, Hashing.combine(this.iconColor, Hashing.combine(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendField call writes one color and then the label for the next field. The final
        // color is written through Color2.describe and followed by the closing parenthesis.
        Hashing.appendField(this.backgroundColor, sb, ", textColor=");
        Hashing.appendField(this.textColor, sb, ", iconColor=");
        Hashing.appendField(this.iconColor, sb, ", disabledTextColor=");
        Hashing.appendField(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) Color2.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
