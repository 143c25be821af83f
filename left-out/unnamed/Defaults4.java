/*
 * Exposes SpacingValue.DEFAULT as a shared default spacing constant.
 */
package unnamed;

public abstract class Defaults4 {
    public static final SpacingValue defaultSpacing = SpacingValue.DEFAULT;

    static {
        int h = SpacingTokens.BASE;
    }
}
