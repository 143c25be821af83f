/*
 * Equality follows only id, so two probes that find the same release key count as equal. hashCode
 * gives 0 for a null id.
 */
package unnamed;

/**
 * A release found by probing the module's download sources for the installed variant: its id
 * (the release key it was found under). Two probes of the same release are equal.
 */
public final class Header {
    public final String id;

    public Header(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Header && Icons3.areEqual(id, ((Header) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "Header(id=" + id + ")";
    }
}
