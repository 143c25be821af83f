/*
 * Builds compatibility labels, tags and an ABI score for a module list item by comparing its APK
 * metadata and module defaults with the current device. A non-empty APK ABI set, minSdk or API
 * level takes precedence over the defaults. computeLabels yields display strings that matchDevice
 * joins into one MATCHES_DEVICE label, and collectTags yields prefixed tags in insertion order.
 * resolveApiVersion serves both of those paths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LabelResolver {

    public final DeviceContext device;
    public final Integer deviceSdk;

    public LabelResolver(DeviceContext device) {
        this.device = device;
        // Resolved once from device.sdk and reused for every Android-version comparison.
        this.deviceSdk = Icons.resolveSdk(device.sdk);
    }

    public final PipelineStage buildPipeline() {
        // Nested innermost-first: an ElementComparator bound to this resolver sits in a
        // PipelineStage, then a ResolverStage, then seven more PipelineStages, each with its own
        // byte code; the outermost has code 9.
        return new PipelineStage(
            new PipelineStage(
                new PipelineStage(
                    new PipelineStage(
                        new PipelineStage(
                            new PipelineStage(
                                new PipelineStage(
                                    new ResolverStage(
                                        new PipelineStage(
                                            new ElementComparator(this),
                                            (byte) 10
                                        ),
                                        this
                                    ),
                                    (byte) 11
                                ),
                                this,
                                (byte) 12
                            ),
                            this,
                            (byte) 13
                        ),
                        this,
                        (byte) 14
                    ),
                    this,
                    (byte) 15
                ),
                (byte) 16
            ),
            (byte) 9
        );
    }

    public final List matchDevice(ListItem item) {
        ModuleDefaults defaults = item.defaults;
        List pills = computeLabels(item.meta, defaults);
        // No labels gives an empty list; otherwise every label is joined into one string, so
        // ["arm64-v8a", "Android 14"] becomes "arm64-v8a, Android 14".
        if (pills.isEmpty()) return EmptyList.INSTANCE;
        String label = JoinUtils.joinToString(pills, ", ", null, null, null, 62);
        List singleLabel = Lists.of(label);
        return Lists.of(new Label(
            LabelKind.MATCHES_DEVICE,
            singleLabel
        ));
    }

    /**
     * Labels are added in a fixed order: ABI or universal, ROM, Android version, API, then minSdk.
     */
    public final ArrayList computeLabels(ApkMeta apk, ModuleDefaults defaults) {
        Integer summary = defaults.androidVersion;
        ArrayList pills = new ArrayList();

        Set apkAbis = null;
        // A null or empty APK ABI set, or no APK at all, falls back to the defaults' ABI set.
        if (apk != null) {
            apkAbis = apk.abis;
            if (apkAbis != null) {
                if (apkAbis.isEmpty()) apkAbis = null;
                if (apkAbis == null) apkAbis = defaults.abis;
            } else {
                apkAbis = defaults.abis;
            }
        } else {
            apkAbis = defaults.abis;
        }
        String detectedAbi = null;
        // The first ABI, in set iteration order, that the device supports becomes the label; at
        // most one is added.
        for (Object abi : apkAbis) {
            if (device.supportedAbis.contains(abi)) {
                detectedAbi = (String) abi;
                break;
            }
        }
        // With no match, "universal" appears only if the resolved ABI set is empty and the APK or
        // the defaults mark the module universal.
        if (detectedAbi != null) pills.add(detectedAbi);
        else if (detectedAbi == null && apkAbis.isEmpty() &&
            ((apk != null && apk.universal) || defaults.universal)) {
            pills.add("universal");
        }

        OsVersion deviceBuild = device.build;
        KeyValue romVersion = defaults.rom;
        // The defaults' vendor must be the device's vendor; a ROM version, when given, must equal
        // the device's build version, and a null version matches any version.
        if (deviceBuild != null && romVersion != null &&
            romVersion.key == deviceBuild.vendor &&
            (romVersion.value == null || ((Integer) romVersion.value).intValue() == deviceBuild.version.intValue())) {
            RomVendor vendor = (RomVendor) romVersion.key;
            Integer version = (Integer) romVersion.value;
            String vendorName;
            // The vendor ordinal picks the display name; ordinal 2 with version 14 gives that name
            // plus " 14", and with no version the bare name.
            switch (vendor.ordinal()) {
                case 0:
                    vendorName = "HyperOS";
                    break;
                case 1:
                    vendorName = "MIUI";
                    break;
                case 2:
                    vendorName = "One UI";
                    break;
                case 3:
                    vendorName = "ColorOS";
                    break;
                case 4:
                    vendorName = "OriginOS";
                    break;
                case 5:
                    vendorName = "Other";
                    break;
                default:
                    // For any other ordinal the method returns null if Branches.noMatch returns.
                    Branches.noMatch();
                    return null;
            }
            if (version == null) pills.add(vendorName);
            else pills.add(new StringBuilder(vendorName).append(" ").append(version).toString());
        }

        // Only when the defaults' version equals the device SDK: 34 and 34 give "Android 34".
        if (summary != null && deviceSdk != null && summary.equals(deviceSdk)) {
            pills.add("Android " + summary);
        }

        Integer apiVersion = resolveApiVersion(apk, defaults);
        Integer deviceApi = device.apiVersion;
        // The version must be at most the device API, or the device reports none: 100 on a device
        // at 101 gives "libxposed API 100", on one at 93 nothing.
        if (apiVersion != null &&
            (deviceApi == null || apiVersion.compareTo(deviceApi) <= 0)) {
            pills.add("libxposed API " + apiVersion);
        }
        else if (apiVersion == null && defaults.hasXposed) {
            pills.add("libxposed");
        }

        // A minSdk from the APK wins; the label appears when it is at most the device SDK, as with
        // minSdk 26 on SDK 34.
        Integer supportMin = apk != null && apk.minSdk != null ? apk.minSdk : defaults.minSdk;
        if (supportMin != null && supportMin.compareTo(device.sdk) <= 0) {
            pills.add("minSdk " + supportMin);
        }

        return pills;
    }

    /**
     * Same checks as computeLabels, but as prefixed tags in a LinkedHashSet, so duplicates
     * collapse; the order is ABI, minSdk, Android, OS, then API.
     */
    public final LinkedHashSet collectTags(ListItem item) {
        ModuleDefaults defaults = item.defaults;
        Integer summary = defaults.androidVersion;
        ApkMeta apk = item.meta;
        LinkedHashSet tags = new LinkedHashSet();

        Set apkAbis = null;
        if (apk != null) {
            apkAbis = apk.abis;
            if (apkAbis != null) {
                if (apkAbis.isEmpty()) apkAbis = null;
                if (apkAbis == null) apkAbis = defaults.abis;
            } else {
                apkAbis = defaults.abis;
            }
        } else {
            apkAbis = defaults.abis;
        }
        String detectedAbi = null;
        for (Object abi : apkAbis) {
            if (device.supportedAbis.contains(abi)) {
                detectedAbi = (String) abi;
                break;
            }
        }
        if (detectedAbi != null) {
            tags.add("abi:" + detectedAbi);
        }
        else if (detectedAbi == null && apkAbis.isEmpty() &&
            ((apk != null && apk.universal) || defaults.universal)) {
            tags.add("universal");
        }

        Integer supportMin = apk != null && apk.minSdk != null ? apk.minSdk : defaults.minSdk;
        if (supportMin != null && supportMin.compareTo(device.sdk) <= 0) {
            tags.add("minsdk:" + supportMin);
        }

        if (summary != null && deviceSdk != null && summary.equals(deviceSdk)) {
            tags.add("android:" + summary);
        }

        OsVersion deviceBuild = device.build;
        Integer deviceApi = device.apiVersion;
        KeyValue romVersion = defaults.rom;
        if (deviceBuild != null && romVersion != null &&
            romVersion.key == deviceBuild.vendor &&
            (romVersion.value == null || ((Integer) romVersion.value).intValue() == deviceBuild.version.intValue())) {
            RomVendor vendor = (RomVendor) romVersion.key;
            Integer version = (Integer) romVersion.value;
            String vendorName = vendor.name().toLowerCase(Locale.ROOT);
            // The lowercased enum name with the version appended directly: a vendor named FOO with
            // version 2 gives "os:foo2".
            String vendorSlug = vendorName + (version == null ? "" : String.valueOf(version));
            tags.add("os:" + vendorSlug);
        }

        // Unlike computeLabels, no API tag is added when the device reports no API version, and
        // both matching cases add the same tag.
        if (deviceApi != null) {
            Integer apiVersion = resolveApiVersion(apk, defaults);
            if (apiVersion != null && apiVersion.compareTo(deviceApi) <= 0) {
                tags.add("api:libxposed");
            }
            else if (apiVersion == null && defaults.hasXposed) {
                tags.add("api:libxposed");
            }
        }

        return tags;
    }

    public static final List bundledKeywords = Lists.of("wearos", "wear_app", "wearapp", "bridge", "provider", "client", "trigger", "demo");
    public static final List luaKeywords = Lists.of("luapro", "xlua.pro");

    /**
     * A target API of 101 or more wins; otherwise legacy init yields null; otherwise the target
     * API, or if absent the APK minimum API, else the defaults' API.
     */
    public static Integer resolveApiVersion(ApkMeta apk, ModuleDefaults defaults) {
        Integer libxposedApi = apk != null ? apk.targetApiVersion : null;
        Integer apkClCheck = 0;
        if (apk != null && apk.hasLegacyInit) {
            apkClCheck = 1;
        }
        Integer modTarget = null;
        if (apk != null && apk.minApiVersion != null) {
            modTarget = apk.minApiVersion;
        } else {
            modTarget = defaults.apiVersion;
        }
        // Target 100 with legacy init gives null, without it 100; no target and minimum 93 gives
        // 93.
        if (libxposedApi != null && libxposedApi >= 101) return libxposedApi;
        if (apkClCheck != null && apkClCheck != 0) return null;
        return libxposedApi == null ? modTarget : libxposedApi;
    }

    public static boolean isBundledOrMismatched(ListItem item) {
        // True only when a label exists and its kind is BUNDLED_APP or PACKAGE_MISMATCH.
        return item.label != null && item.label.kind == LabelKind.BUNDLED_APP || item.label != null && item.label.kind == LabelKind.PACKAGE_MISMATCH;
    }

    // Ranks the module by the position of its first ABI in the device's supported list.
    public final int abiRank(ListItem item) {
        ModuleDefaults defaults = item.defaults;
        ApkMeta apk = item.meta;

        Set apkAbis = null;
        if (apk != null) {
            apkAbis = apk.abis;
            if (apkAbis != null) {
                if (apkAbis.isEmpty()) apkAbis = null;
                if (apkAbis == null) apkAbis = defaults.abis;
            } else {
                apkAbis = defaults.abis;
            }
        } else {
            apkAbis = defaults.abis;
        }
        // Earlier device ABIs score higher: device [arm64-v8a, armeabi-v7a] with module
        // {armeabi-v7a} gives 100 - 1 = 99.
        int index = 0;
        for (Object abi : device.supportedAbis) {
            if (apkAbis.contains(abi)) {
                return 100 - index;
            }
            index++;
        }
        // With no shared ABI, a universal module with an empty ABI set scores 1, above the 0 of a
        // module with no match.
        if (((apk != null && apk.universal) || defaults.universal) && apkAbis.isEmpty()) {
            return 1;
        }
        return 0;
    }
}
