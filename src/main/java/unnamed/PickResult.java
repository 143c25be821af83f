/*
 * Immutable holder of a PackageInfo2 asset, a raw list of reasons and a Confidence, with equality,
 * hashing and a Pick(...) string built from those three fields.
 */
package unnamed;

import java.util.List;

/**
 * A chosen asset plus the reasons and confidence of the choice.
 */
public final class PickResult implements PickCandidate {

    public final PackageInfo2 asset;
    public final List reasons;
    public final Confidence confidence;

    public PickResult(PackageInfo2 asset, List reasons, Confidence confidence) {
        this.asset = asset;
        this.reasons = reasons;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise o must be a PickResult with equal asset
        // and reasons and the identical confidence reference. A null asset or reasons field throws
        // here.
        if (this != o) {
            if (o instanceof PickResult) {
                PickResult other = (PickResult) o;
                if (asset.equals(other.asset) && reasons.equals(other.reasons) && confidence == other.confidence) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times asset's hash and the reasons list go into Hashing.mix, then the confidence hash
        // is added, so every field equals compares feeds the hash.
        int partial = Hashing.mix(asset.hashCode() * 31, 31, reasons);
        return confidence.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "Pick(asset=" + asset + ", reasons=" + reasons + ", confidence=" + confidence + ")";
    }
}
