package unnamed;

import java.util.List;

/** Invented name for a kotlin List as the code reads a match's group values: get by index. */
public final class Pairs {
    public final List values;

    public Pairs(List values) {
        this.values = values;
    }

    public Object get(int index) {
        return values.get(index);
    }
}
