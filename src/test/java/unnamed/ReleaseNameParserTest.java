/*
 * Checks how APK file names are read. fromApkName gives the ABI, API kind, flavor and a
 * version-free apkName. ReleaseNameParser.parse gives the package name, debug flag, variants,
 * features, tags and API level. ApkNameResolver builds download file names, and resolveSignature
 * drops a confirmed install that the installed package no longer matches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.quatetix.lspstore.domain.variant.VariantSignature$Companion;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ReleaseNameParserTest {
    @Test
    public void fileNameGivesArchitectureAndVariant() {
        // The directory part is ignored, and apkName is lower-cased with underscores turned into
        // hyphens, so x86_64 appears as x86-64.
        VariantSignature signature = VariantSignature$Companion.fromApkName("dl/MyMod_v2.0.1_x86_64-lite-api100.apk", null);
        assertEquals("x86_64", signature.abi);
        assertEquals("libxposed", signature.apiKind);
        assertEquals("lite", signature.flavor);
        // Version tokens are dropped, so other versions of this build get the same apkName.
        assertEquals("mymod-x86-64-lite-api100", signature.apkName);
        // A different version and no directory still give an equal signature, compared as a whole.
        assertEquals(signature, VariantSignature$Companion.fromApkName("MyMod_v2.1_x86_64-lite-api100.apk", null));
    }

    @Test
    public void abiAndApiRules() {
        // The preferred ABI wins when several are named; a universal build with none is "universal".
        assertEquals("arm64-v8a", VariantSignature$Companion.fromApkName("m-armeabi-v7a-arm64-v8a.apk", null).abi);
        // A name that says universal gets "universal"; with no ABI token at all the ABI is null.
        assertEquals("universal", VariantSignature$Companion.fromApkName("m-universal.apk", null).abi);
        assertNull(VariantSignature$Companion.fromApkName("m.apk", null).abi);
        assertEquals("legacy", VariantSignature$Companion.fromApkName("m-legacy.apk", null).apiKind);
        ParsedRelease x86 = ReleaseNameParser.parse("m_x86-release.apk");
        // The ABI is found even when joined to the name by an underscore and followed by
        // "release".
        assertEquals(Set.of("x86"), x86.abis);
        // "api1234" is too long to be an API level.
        assertNull(ReleaseNameParser.parse("m-api1234.apk").libxposedVersion);
        // A hyphen between "api" and the number is accepted: api-93 gives 93.
        assertEquals(Integer.valueOf(93), ReleaseNameParser.parse("m-api-93.apk").libxposedVersion);
    }

    @Test
    public void hintsAndKeywords() {
        ParsedRelease parsed = ReleaseNameParser.parse("com.foo.bar-non-native-full-toast-debug-android13-MIUI14-minSdk_27.apk");
        assertEquals("com.foo.bar", parsed.packageName);
        assertTrue(parsed.debug);
        // Variants come out as full before non-native, the reverse of the name; tags keep the
        // name's order, lower-cased, with minSdk_27's underscore dropped.
        assertEquals(List.of("full", "non-native"), List.copyOf(parsed.variants));
        assertEquals(List.of("toast"), List.copyOf(parsed.features));
        assertEquals(List.of("debug", "android13", "miui14", "minsdk27"), List.copyOf(parsed.tags));
        // A "dev." package prefix is no debug marker.
        assertFalse(ReleaseNameParser.parse("dev.x.y-release.apk").debug);
    }

    @Test
    public void downloadNameUsesRepositoryForGenericNames() {
        ReleaseAsset generic = new ReleaseAsset("out/app-release.apk",
                "https://github.com/owner/tool/releases/download/v1/app-release.apk", null, 0L, null, 0L);
        // A generic asset name gives way to the repository segment of the download URL, here tool,
        // followed by the given suffix.
        assertEquals("tool-abc.apk", ApkNameResolver.buildApkFileName("abc", generic));
        ReleaseAsset named = new ReleaseAsset("My Mod.apk", "https://h/x.apk", null, 0L, null, 0L);
        // A specific name keeps its stem, with the space turned into an underscore, then the
        // suffix.
        assertEquals("My_Mod-abc.apk", ApkNameResolver.buildApkFileName("abc", named));
    }

    @Test
    public void variantStateDropsStaleConfirmedInstall() {
        VariantSignature fromFile = VariantSignature$Companion.fromApkName("m-arm64.apk", "Arm");
        ModuleVariantState state = new ModuleVariantState(ModuleStatus.TRUSTED, fromFile, 0, null, 1L, null,
                new ConfirmedInstallRecord("Arm", 120L, 50L), true);
        InstalledModule same = new InstalledModule("m", null, null, 120L, "x86", true, null, List.of(), 50L);
        InstalledModule updated = new InstalledModule("m", null, null, 130L, "x86", true, null, List.of(), 60L);
        assertEquals(state, state.resolveSignature(same));
        assertEquals("Arm", state.getEffectiveName());
        // Once the package changed, the record goes and the signature is rebuilt from the module.
        ModuleVariantState resolved = state.resolveSignature(updated);
        // Version 130 and time 60 no longer match the recorded 120 and 50, so the rebuilt
        // signature takes the module's x86 ABI.
        assertNull(resolved.confirmedInstall);
        assertEquals("x86", resolved.signature.abi);
        assertEquals("libxposed", resolved.signature.apiKind);
    }
}
