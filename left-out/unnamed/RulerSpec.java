/*
 * Describes a set of four rulers (leading, top, trailing, bottom) in one of two forms chosen by
 * constructor. One form combines several specs, building each side's ruler from the matching
 * rulers of every child; the other is a named form whose four rulers wrap null. The getters return
 * the stored ruler for their side in either form, and toString prints the children or the name
 * according to kind.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSpec {
    // 0: innermost of several specs, 1: named rect rulers
    public final byte kind;
    /**
     * Holds the RulerSpec[] for kind 0 and the String name for kind 1; toString casts it by kind,
     * so the two must stay paired.
     */
    public final Serializable source;
    public final RulerRef rulerAt0;
    public final RulerRef rulerAt1;
    public final RulerRef rulerAt2;
    public final RulerRef rulerAt3;

    /**
     * For each side, the matching ruler of every child is collected in array order. Leading and
     * trailing go into a RulerGroup and top and bottom into a RulerSeries, each with its own byte
     * tag. An empty array gives each side a wrapper over a zero-length array.
     */
    public RulerSpec(RulerSpec[] rulerSpecArray) {
        kind = 0;
        this.source = rulerSpecArray;
        int length = rulerSpecArray.length;
        RulerRef[] leading = new RulerRef[length];
        for (int i = 0; i < length; i++) {
            leading[i] = ((RulerSpec[]) this.source)[i].getLeadingRuler();
        }
        RulerGroup leadingGroup = new RulerGroup(leading, (byte) 0);
        rulerAt0 = new RulerRef(leadingGroup, (byte) 1);
        int topLength = ((RulerSpec[]) this.source).length;
        RulerRef[] top = new RulerRef[topLength];
        for (int i = 0; i < topLength; i++) {
            top[i] = ((RulerSpec[]) this.source)[i].getTopRuler();
        }
        rulerAt1 = new RulerRef(new RulerSeries(top, (byte) 0), (byte) 0);
        int trailingLength = ((RulerSpec[]) this.source).length;
        RulerRef[] trailing = new RulerRef[trailingLength];
        for (int i = 0; i < trailingLength; i++) {
            trailing[i] = ((RulerSpec[]) this.source)[i].getTrailingRuler();
        }
        RulerGroup trailingGroup = new RulerGroup(trailing, (byte) 1);
        rulerAt2 = new RulerRef(trailingGroup, (byte) 1);
        int bottomLength = ((RulerSpec[]) this.source).length;
        RulerRef[] bottom = new RulerRef[bottomLength];
        for (int i = 0; i < bottomLength; i++) {
            bottom[i] = ((RulerSpec[]) this.source)[i].getBottomRuler();
        }
        rulerAt3 = new RulerRef(new RulerSeries(bottom, (byte) 1), (byte) 0);
    }

    /**
     * Named form: every side wraps null, keeping the same per-side byte tags as the combined form
     * (1, 0, 1, 0).
     */
    public RulerSpec(String rulerName) {
        kind = 1;
        this.source = rulerName;
        rulerAt0 = new RulerRef(null, (byte) 1);
        rulerAt1 = new RulerRef(null, (byte) 0);
        rulerAt2 = new RulerRef(null, (byte) 1);
        rulerAt3 = new RulerRef(null, (byte) 0);
    }

    public final RulerRef getBottomRuler() {
        byte kind = this.kind;
        return rulerAt3;
    }

    public final RulerRef getLeadingRuler() {
        byte kind = this.kind;
        return rulerAt0;
    }

    public final RulerRef getTrailingRuler() {
        byte kind = this.kind;
        return rulerAt2;
    }

    public final RulerRef getTopRuler() {
        byte kind = this.kind;
        return rulerAt1;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Serializable source = this.source;
        switch (kind) {
            case 0: {
                RulerSpec[] rulerSpecArray = (RulerSpec[]) source;
                StringBuilder builder = new StringBuilder();
                builder.append((CharSequence) "innermostOf(");
                int count = 0;
                for (RulerSpec rulerSpec : rulerSpecArray) {
                    // The separator goes before every element after the first, so three specs
                    // print two separators.
                    if (++count > 1) {
                        builder.append((CharSequence) ", ");
                    }
                    ImageResources.appendRuler(builder, rulerSpec, null);
                }
                builder.append((CharSequence) ")");
                return builder.toString();
            }
            default:
                return StringUtils.wrap(')', "RectRulers(", (String) source);
        }
    }
}
