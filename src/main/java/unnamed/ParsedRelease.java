/*
 * Holds what a release file name says about a build. The constructor stores each parsed part and
 * also builds tags, a derived set that is not a constructor argument. flavor joins the variant
 * keywords on demand.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * What ReleaseNameParser reads from an APK file name: ABIs, universal and debug flags, the
 * libxposed API level and style (modern or legacy), Android and ROM hints, variant keywords and
 * feature keywords, and a package name when one is written in the name.
 */
public final class ParsedRelease {
    public final Set abis;
    public final boolean universal;
    public final boolean debug;
    public final Integer libxposedVersion;
    public final boolean legacy;
    public final boolean libxposed;
    public final Integer androidVersion;
    public final KeyValue oem;
    public final Integer minSdk;
    public final Set variants;
    public final Set features;
    /**
     * Null when the file name gave no package name.
     */
    public final String packageName;
    /**
     * Build hints other than ABI, API and flavor, in a fixed order: "debug", "android<N>", the ROM
     * (for example "miui" or "hyperos2") and "minsdk<N>".
     */
    public final Set tags;

    public ParsedRelease(Set abis, boolean universal, boolean debug, Integer libxposedVersion, boolean legacy,
            boolean libxposed, Integer androidVersion, KeyValue oem, Integer minSdk, Set variants, Set features,
            String packageName) {
        this.abis = abis;
        this.universal = universal;
        this.debug = debug;
        this.libxposedVersion = libxposedVersion;
        this.legacy = legacy;
        this.libxposed = libxposed;
        this.androidVersion = androidVersion;
        this.oem = oem;
        this.minSdk = minSdk;
        this.variants = variants;
        this.features = features;
        this.packageName = packageName;
        // A LinkedHashSet keeps insertion order, so tags always come out in the order debug,
        // android, ROM, minsdk, whatever order the parts were found in the name.
        LinkedHashSet tags = new LinkedHashSet();
        if (debug) {
            // Only the checks below decide which tags appear. For example, debug true,
            // androidVersion 14, an oem whose vendor name() is MIUI with a null value, and minSdk
            // 26 give [debug, android14, miui, minsdk26].
            tags.add("debug");
        }
        if (androidVersion != null) {
            tags.add("android" + androidVersion);
        }
        if (oem != null) {
            // The cast requires oem.key to be a RomVendor. Locale.ROOT keeps the lowercasing the
            // same whatever the device language is.
            String brand = ((RomVendor) oem.key).name().toLowerCase(Locale.ROOT);
            // A null value leaves the bare brand. Otherwise the value is appended through string
            // conversion.
            tags.add(oem.value == null ? brand : brand + oem.value);
        }
        if (minSdk != null) {
            tags.add("minsdk" + minSdk);
        }
        // tags is computed once here, so it reflects the fields at construction time.
        this.tags = tags;
    }

    /** The variant keywords joined with '-' in the order found, or null when there are none. */
    public final String flavor() {
        // An empty set gives null, not an empty string.
        if (variants.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Iterator iterator = variants.iterator();
        while (iterator.hasNext()) {
            // The separator goes before every keyword except the first, so {"lite", "arm64"} gives
            // "lite-arm64".
            if (builder.length() > 0) {
                builder.append('-');
            }
            builder.append((String) iterator.next());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        // tags is left out because it is derived from the debug, androidVersion, oem and minSdk
        // values that are printed.
        return "ParsedRelease(abis=" + abis + ", universal=" + universal + ", debug=" + debug + ", libxposedVersion="
                + libxposedVersion + ", legacy=" + legacy + ", libxposed=" + libxposed + ", androidVersion="
                + androidVersion + ", oem=" + oem + ", minSdk=" + minSdk + ", variants=" + variants + ", features="
                + features + ", packageName=" + packageName + ")";
    }
}
