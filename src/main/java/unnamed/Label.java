/*
 * Pairs a label kind with its texts as a value type: two labels are equal when both fields are
 * equal, and hashCode mixes the same two fields, so labels work as map keys.
 */
package unnamed;

import java.util.List;

/** A label shown on a variant row: its kind and the texts it shows. */
public final class Label {
    public final LabelKind kind;
    public final List texts;

    public Label(LabelKind kind, List texts) {
        this.kind = kind;
        this.texts = texts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Label)) {
            return false;
        }
        Label other = (Label) o;
        // Texts compare with List.equals, so order counts: [a, b] and [b, a] make different
        // labels. Both fields must be non-null, since equals and hashCode call into them.
        return kind == other.kind && texts.equals(other.texts);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + texts.hashCode();
    }

    @Override
    public String toString() {
        return "Label(kind=" + kind + ", texts=" + texts + ")";
    }
}
