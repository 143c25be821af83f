package unnamed;

/**
 * Which build variant of a release suits the device: the selected variant (null when none fits)
 * and why it was chosen. Equal when both parts are.
 */
public final class VariantResolution {
    public final VariantSignature selected;
    public final String reason;

    public VariantResolution(VariantSignature selected, String reason) {
        this.selected = selected;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VariantResolution)) {
            return false;
        }
        VariantResolution other = (VariantResolution) o;
        return Icons3.areEqual(selected, other.selected) && Icons3.areEqual(reason, other.reason);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(selected, reason);
    }

    @Override
    public String toString() {
        return "VariantResolution(selected=" + selected + ", reason=" + reason + ")";
    }
}
