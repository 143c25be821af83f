package unnamed;

/**
 * Which build variant of a release suits the device: the chosen variant's signature and why it
 * was chosen (null when none fits). Equal when both parts are.
 */
public final class VariantResolution {
    public final VariantSignature signature;
    public final String reason;

    public VariantResolution(VariantSignature signature, String reason) {
        this.signature = signature;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VariantResolution)) {
            return false;
        }
        VariantResolution other = (VariantResolution) o;
        return Icons3.areEqual(signature, other.signature) && Icons3.areEqual(reason, other.reason);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(signature, reason);
    }

    @Override
    public String toString() {
        return "VariantResolution(signature=" + signature + ", reason=" + reason + ")";
    }
}
