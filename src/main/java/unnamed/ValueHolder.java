package unnamed;

/** One stored text of a keyed settings map, such as a skipped version ("code-name") or a label. */
public final class ValueHolder {
    public final String text;

    public ValueHolder(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueHolder && text.equals(((ValueHolder) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "ValueHolder(text=" + text + ")";
    }
}
