/*
 * Value type for font weights in the range 1 to 1000, ordered, compared and hashed by the integer
 * weight alone. The static initializer creates the nine hundreds from 100 to 900. NORMAL, MEDIUM
 * and SEMI_BOLD are the same instances as W400, W500 and W600, while BOLD and BLACK hold the 700
 * and 900 weights.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W600;
    public static final FontWeight NORMAL;
    public static final FontWeight MEDIUM;
    public static final FontWeight SEMI_BOLD;
    public static final FontWeight BOLD;
    public static final FontWeight BLACK;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        W400 = new FontWeight(400);
        W500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight weight700 = new FontWeight(700);
        FontWeight weight800 = new FontWeight(800);
        FontWeight weight900 = new FontWeight(900);
        NORMAL = W400;
        MEDIUM = W500;
        SEMI_BOLD = W600;
        BOLD = weight700;
        BLACK = weight900;
        weights[3] = NORMAL;
        weights[4] = MEDIUM;
        weights[5] = SEMI_BOLD;
        weights[6] = BOLD;
        weights[7] = weight800;
        weights[8] = BLACK;
        Lists.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Weights outside 1..1000 are reported through Checks.illegalArgument; for example 0 and
        // 1001 are rejected, while 1 and 1000 pass.
        if (!(1 <= weight && weight < 1001)) {
            Checks.illegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public final int compareTo(FontWeight other) {
        return Icons3.compare(weight, other.weight);
    }

    @Override
    public final int compareTo(Object object) {
        return compareTo((FontWeight) object);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FontWeight)) {
            return false;
        }
        // Equality depends only on the weight, so two separately built instances of 700 are equal,
        // which matches hashCode returning the weight.
        int otherWeight = ((FontWeight) object).weight;
        return this.weight == otherWeight;
    }

    @Override
    public final int hashCode() {
        return weight;
    }

    @Override
    public final String toString() {
        return Slot.appendClosing(new StringBuilder("FontWeight(weight="), weight, ')');
    }
}
