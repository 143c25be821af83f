/*
 * Round-trips the library backup and several cache types through kotlinx.serialization, using the
 * JSON instance shared from ModuleIndexJsonTest. It checks the defaults read for absent fields and
 * toCurrent's migration of a version-0 backup's variant states. It also checks that an
 * install-target JSON lacking required fields fails with MissingFieldException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.quatetix.lspstore.data.backup.LibraryBackup$Companion;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

public class LibraryBackupJsonTest {
    /**
     * Encodes and then decodes with one serializer, so equality with the input shows nothing was
     * lost or changed.
     */
    static Object roundTrip(KSerializer serializer, Object value) {
        String text = ModuleIndexJsonTest.JSON.encodeToString(serializer, value);
        return ModuleIndexJsonTest.JSON.decodeFromString(serializer, text);
    }

    /**
     * Every field is set, so a round trip or migration that drops one shows up as inequality.
     */
    static VariantSignature fileSignature() {
        return new VariantSignature("arm64-v8a", "libxposed", "lite", List.of("toast"), List.of("debug"), "mod-arm64-lite",
                "Lite");
    }

    /**
     * Every list and map has an entry except the fourth list, and only the version and com.a's
     * variant state vary between callers.
     */
    static LibraryBackup backup(int version, ModuleVariantState state) {
        Map labels = new LinkedHashMap();
        labels.put("com.a", "fav");
        Map states = new LinkedHashMap();
        states.put("com.a", state);
        return new LibraryBackup(version, 1700000000000L, List.of("com.a", "com.b"), List.of("com.b"), labels,
                List.of(), List.of("com.c"), List.of("Main"), List.of("com.a"), List.of("xposed"),
                Map.of("theme", "dark"), states);
    }

    @Test
    public void backupRoundTrips() {
        // Nearly every field of the variant state is set, so the round trip covers almost all of
        // them.
        ModuleVariantState state = new ModuleVariantState(ModuleStatus.TRUSTED, fileSignature(), 2, "probe failed", 5L,
                null, new ConfirmedInstallRecord("Lite", 120L, 99L), true);
        LibraryBackup backup = backup(1, state);
        assertEquals(backup, roundTrip(LibraryBackupSerializer.INSTANCE, backup));
        // A file with only some fields reads the rest as empty, and version 0.
        LibraryBackup partial = (LibraryBackup) ModuleIndexJsonTest.JSON.decodeFromString(LibraryBackupSerializer.INSTANCE,
                "{\"savedIds\":[\"x\"],\"variantStates\":{\"x\":{}}}");
        assertEquals(0, partial.version);
        assertTrue(partial.labels.isEmpty());
        // An empty object for a variant state still decodes, with status UNKNOWN.
        assertEquals(ModuleStatus.UNKNOWN, ((ModuleVariantState) partial.variantStates.get("x")).status);
    }

    @Test
    public void oldBackupGetsVariantStatesMigrated() {
        ModuleVariantState state = new ModuleVariantState(ModuleStatus.TRUSTED, fileSignature(), 0, null, 5L, null, null,
                false);
        // A version-0 backup comes back as version 1, with its variant states rewritten.
        LibraryBackup current = backup(0, state).toCurrent();
        assertEquals(1, current.version);
        ModuleVariantState migrated = (ModuleVariantState) current.variantStates.get("com.a");
        // The file-derived signature becomes the explicit preference; only its variant name stays.
        assertEquals(fileSignature(), migrated.explicitPreference);
        assertNull(migrated.signature.apkName);
        assertEquals("Lite", migrated.signature.variantName);
        assertTrue(migrated.preferenceMigrated);
    }

    @Test
    public void cachesRoundTrip() {
        ReleaseAsset asset = new ReleaseAsset("m.apk", "https://h/m.apk", null, 42L, null, 0L);
        // The parsed version 120-1.2.0 agrees with the target's own code, 120, and name, 1.2.0.
        ResolvedInstallTarget target = new ResolvedInstallTarget("v1.2.0",
                io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("120-1.2.0"), null, asset,
                fileSignature(), true, "com.a", 120L, "1.2.0");
        // The pending install nests the whole target, so the target's serializer is also exercised
        // through the pending state.
        PendingInstallState pending = new PendingInstallState(
                List.of(new PendingInstall("t1", "com.a", null, "sig", 120L, "1.2.0", 7L, target)));
        assertEquals(pending, roundTrip(PendingInstallStateSerializer.INSTANCE, pending));

        LinkedHashSet abis = new LinkedHashSet(List.of("arm64-v8a", "x86_64"));
        // The ABIs are a LinkedHashSet, so equality after decoding compares them as a set.
        ApkMeta meta = new ApkMeta("com.a", 120L, "1.2.0", 26, 34, false, abis, true, 100, 100, false, List.of("android"));
        ProbeCache probe = new ProbeCache(Map.of("https://h/m.apk", meta));
        assertEquals(probe, roundTrip(ProbeCacheSerializer.INSTANCE, probe));

        InstalledCache installed = new InstalledCache(3L, List.of(
                new InstalledModule("com.a", "A", "1.2.0", 120L, "arm64-v8a", true, null, List.of("android"), 99L)));
        assertEquals(installed, roundTrip(InstalledCacheSerializer.INSTANCE, installed));

        String item = "{\"id\":\"com.a\",\"latestVersion\":\"120-1.2.0\"}";
        // The list item is decoded from JSON that has only id and latestVersion, so the cache's
        // round trip starts from a DTO whose other fields are all at their defaults.
        IndexCache index = new IndexCache(4L, List.of(
                ModuleIndexJsonTest.JSON.decodeFromString(ModuleListItemDtoSerializer.INSTANCE, item)));
        assertEquals(index, roundTrip(IndexCacheSerializer.INSTANCE, index));
    }

    @Test(expected = MissingFieldException.class)
    public void installTargetWithoutSignatureIsRejected() {
        // The target's JSON stops after asset, and at least one of the absent fields has no
        // default, so decoding throws.
        ModuleIndexJsonTest.JSON.decodeFromString(ResolvedInstallTargetSerializer.INSTANCE,
                "{\"releaseTag\":\"v1\",\"releaseVersion\":null,\"publishedAt\":null,"
                        + "\"asset\":{\"name\":\"m.apk\",\"url\":\"https://h/m.apk\"}}");
    }
}
