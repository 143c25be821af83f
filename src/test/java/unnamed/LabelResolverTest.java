/*
 * Builds one LabelResolver for a fixed device whose ABIs are arm64-v8a then armeabi-v7a. It checks
 * what the resolver derives from module defaults and APK metadata: device-match labels, tags, ABI
 * rank, label text, the API version to show and a sort comparator. Items come from small helpers
 * that vary only the fields a test looks at.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** Device-match pills, tags and rank of module variants against an arm64 HyperOS 2 device. */
public class LabelResolverTest {
    private final LabelResolver resolver = new LabelResolver(new DeviceContext(34,
            Arrays.asList("arm64-v8a", "armeabi-v7a"), new OsVersion(RomVendor.HYPEROS, 2), 100));

    private static Set abis(String... names) {
        return new LinkedHashSet(Arrays.asList(names));
    }

    /**
     * Only the two booleans are fixed, to false and true.
     */
    private static ModuleDefaults defaults(Set abis, Integer android, KeyValue rom, Integer api, Integer minSdk) {
        return new ModuleDefaults(abis, false, android, rom, true, api, minSdk);
    }

    private static ApkMeta apk(Set abis, Integer minApi, Integer targetApi, boolean legacy) {
        return new ApkMeta("a.b", 1L, "1", null, null, false, abis, true, minApi, targetApi, legacy,
                Collections.emptyList());
    }

    /**
     * Only the ABIs vary in the defaults; there is no Android, ROM, API or minSdk value.
     */
    private static ListItem item(String name, Set abis, Label label) {
        return new ListItem(new ReleaseAsset(name, "u", null, 0L, null, 0L), null,
                defaults(abis, null, null, null, null), label);
    }

    @Test
    public void matchingModuleGetsOneDeviceLabelWithEveryPill() {
        ListItem item = new ListItem(null, null,
                defaults(abis("arm64-v8a"), 14, new KeyValue(RomVendor.HYPEROS, 2), 100, 26), null);
        // All five pills share one label's single string, in the order ABI, ROM, Android, API,
        // minSdk, joined by a comma and a space.
        assertEquals(Collections.singletonList(new Label(LabelKind.MATCHES_DEVICE,
                Collections.singletonList("arm64-v8a, HyperOS 2, Android 14, libxposed API 100, minSdk 26"))),
                resolver.matchDevice(item));
        // Tags follow a different order, and the API tag carries the framework name, not the
        // number.
        assertEquals(new LinkedHashSet(Arrays.asList("abi:arm64-v8a", "minsdk:26", "android:14", "os:hyperos2",
                "api:libxposed")), resolver.collectTags(item));
        // Rank 100 goes to an item that supports the device's first ABI.
        assertEquals(100, resolver.abiRank(item));
    }

    @Test
    public void mismatchingModuleGetsNoLabelAndRankZero() {
        ListItem item = new ListItem(null, null,
                defaults(abis("x86_64"), 13, new KeyValue(RomVendor.MIUI, 14), 101, 35), null);
        assertTrue(resolver.matchDevice(item).isEmpty());
        assertTrue(resolver.collectTags(item).isEmpty());
        // An item that supports none of the device's ABIs gets rank 0.
        assertEquals(0, resolver.abiRank(item));
        // A ROM without a version matches any version of the same vendor.
        ListItem anyHyperOs = new ListItem(null, null,
                defaults(abis(), null, new KeyValue(RomVendor.HYPEROS, null), null, null), null);
        assertEquals(Arrays.asList("HyperOS", "libxposed"), resolver.computeLabels(null, anyHyperOs.defaults));
    }

    @Test
    public void apkFieldsWinOverDefaults() {
        ModuleDefaults defaults = defaults(abis("x86_64"), null, null, 90, null);
        // The APK's ABIs replace the defaults: its second choice on this device ranks 99.
        ListItem item = new ListItem(null, apk(abis("armeabi-v7a"), null, null, false), defaults, null);
        assertEquals(99, resolver.abiRank(item));
        // The APK gives no API level, so 90 comes from the defaults, and the x86_64 default ABI is
        // not shown.
        assertEquals(Arrays.asList("armeabi-v7a", "libxposed API 90"), resolver.computeLabels(item.meta, defaults));
        // Legacy init hides an API below 101; 101 and up always wins; the APK minApiVersion comes next.
        assertNull(LabelResolver.resolveApiVersion(apk(abis(), null, 100, true), defaults));
        assertEquals(Integer.valueOf(101), LabelResolver.resolveApiVersion(apk(abis(), null, 101, true), defaults));
        // With no target API and no legacy init, minApiVersion 93 is used instead of the defaults'
        // 90.
        assertEquals(Integer.valueOf(93), LabelResolver.resolveApiVersion(apk(abis(), 93, null, false), defaults));
    }

    @Test
    public void pipelineRanksDeviceMatchesFirstAndBundledAppsLast() {
        ListItem bundled = item("bundled.apk", abis("arm64-v8a"), new Label(LabelKind.BUNDLED_APP, Collections.emptyList()));
        ListItem v7 = item("v7.apk", abis("armeabi-v7a"), null);
        ListItem arm64 = item("arm64.apk", abis("arm64-v8a"), null);
        ListItem x86 = item("x86.apk", abis("x86"), null);
        List items = new ArrayList(Arrays.asList(bundled, x86, v7, arm64));
        items.sort(resolver.buildPipeline());
        // The order is arm64 (100), then v7 (99), then x86 (0), with the bundled item last even
        // though its ABI ranks 100, so the bundled label outweighs rank.
        assertEquals(Arrays.asList(arm64, v7, x86, bundled), items);
    }
}
