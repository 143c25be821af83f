/*
 * Wraps one packed long color as a solid-color style. It reports no shader, reads alpha from the
 * packed value through Color2.alpha, and compares and hashes by that long. The constructor passes
 * an error message to Preconditions.check when given the unspecified value.
 */
package unnamed;

public final class ColorStyle implements AvatarSizeProvider {


    public final long value;

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final Shader getShader() {
        // A solid color carries no shader, so null is returned and the color lives only in value.
        return null;
    }

    @Override
    public final float getAlpha() {
        return Color2.alpha(this.value);
    }

    public ColorStyle(long value) {
        this.value = value;
        // 16L is the unspecified color value.
        if (value == 16L) {
            String err = "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.";
            // The message points callers to TextForegroundStyle.Unspecified for the unspecified
            // case.
            Preconditions.check(err);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean compile;
        if (this == obj) {
            compile = true;
        } else if (!(obj instanceof ColorStyle)) {
            compile = false;
        } else {
            long otherValue = ((ColorStyle) obj).value;
            int stableFlags = Color2.stableFlags;
            // The two raw longs are compared by ColorEquality.isEqual, not by ==.
            compile = ColorEquality.isEqual(this.value, otherValue);
        }

        return compile;
    }

    @Override
    public final int hashCode() {
        int stableFlags = Color2.stableFlags;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + Color2.toString(this.value) + ")";
    }
}
