/*
 * Decodes index, detail, page and release JSON with a lenient Json instance and checks how the
 * DTOs map to entries, versions and releases. Test JSON is written with single quotes and turned
 * into valid JSON by q. release builds one release object from a name and an optional asset. JSON
 * and q are package-visible because other tests reuse them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

public class ModuleIndexJsonTest {
    /**
     * Unknown keys are ignored, so fields the DTOs do not declare, such as the index's extra,
     * decode without error.
     */
    static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    static String q(String s) {
        return s.replace('\'', '"');
    }

    static ReleaseDto release(String name, boolean pre, String asset) {
        // A null asset gives a release with an empty asset list, which stands for a release that
        // has no APK.
        String assets = asset == null ? "[]" : "[{'name':'" + asset + "','downloadUrl':'https://h/d/" + asset + "','size':5}]";
        // The tag is the name with a v in front, so release 110-1.1 has tag v110-1.1, as
        // findMatchingRelease's result shows below.
        return (ReleaseDto) JSON.decodeFromString(ReleaseDtoSerializer.INSTANCE, q("{'name':'" + name + "','tagName':'v"
                + name + "','isPrerelease':" + pre + ",'releaseAssets':" + assets + "}"));
    }

    @Test
    public void indexParsesIntoModules() {
        FullModuleIndexDto index = (FullModuleIndexDto) JSON.decodeFromString(FullModuleIndexDtoSerializer.INSTANCE, q(
                "{'generatedAt':'2024-05-01T00:00:00Z','extra':1,'modules':["
                        + "{'name':'com.a.mod','description':' ','summary':'','latestVersion':'120-1.2.0','latestBetaVersion':'130-1.3.0-beta',"
                        + "'updatedAt':'2024-05-01T10:00:00Z'},"
                        + "{'name':'org.b.mod','description':'B','latestVersion':'not-a-version'}]}"));
        PackageEntry a = ((OnlineModuleDto) index.modules.get(0)).toModuleEntry().toEntry();
        PackageEntry b = ((OnlineModuleDto) index.modules.get(1)).toModuleEntry().toEntry();
        // A blank title falls back to the package name and a blank summary becomes null.
        assertEquals("com.a.mod", a.id);
        assertEquals("com.a.mod", a.name);
        assertNull(a.summary);
        // The updatedAt text, which ends in Z, is read as UTC and stored as epoch milliseconds.
        assertEquals(Long.valueOf(1714557600000L), a.updatedAt);
        // The latestVersion text splits at the first hyphen into code 120 and name 1.2.0. The
        // second module's unparsable text leaves its version null.
        assertEquals(120L, a.latestVersion.code);
        assertEquals("1.2.0", a.latestVersion.name);
        assertEquals("B", b.name);
        assertNull(b.latestVersion);
        // Stable sees only the stable version; pre-release takes the newer beta.
        assertEquals(120L, ((ModuleVersion) a.versionFor(ReleaseChannel.STABLE).value).code);
        assertEquals(130L, ((ModuleVersion) a.versionFor(ReleaseChannel.PRE_RELEASE).value).code);
        assertNull(b.versionFor(ReleaseChannel.ALL));
    }

    @Test
    public void detailParsesIntoReleasesPerChannel() {
        OnlineModuleDto dto = (OnlineModuleDto) JSON.decodeFromString(OnlineModuleDtoSerializer.INSTANCE, q(
                "{'name':'com.a.mod','latestVersion':'120-1.2.0','latestBetaVersion':'130-1.3.0','readmeHTML':'<p>x</p>',"
                        + "'collaborators':[{'login':'alice'}],'additionalAuthors':[{'type':'author','name':'Bob','link':'https://b'}],"
                        + "'releases':[{'name':'110-1.1.0','tagName':'v1.1.0','releaseAssets':[{'name':'m.apk','downloadUrl':'https://h/1'}]},"
                        + "{'name':'120-1.2.0','tagName':'v1.2.0','releaseAssets':[{'name':'notes.txt','downloadUrl':'https://h/n'},"
                        + "{'name':'m-arm64.APK','downloadUrl':'https://h/2','size':42}]}],"
                        + "'betaReleases':[{'name':'130-1.3.0','tagName':'v1.3.0','isPrerelease':true,"
                        + "'releaseAssets':[{'name':'m.apk','downloadUrl':'https://h/3'}]}]}"));
        ModuleDetail detail = dto.toDetail();
        assertEquals("<p>x</p>", detail.readmeHtml);
        // The count of two is the one login entry plus the one additional author.
        assertEquals(2, detail.collaborators.size());
        assertEquals("alice", detail.module.authorName);
        // The release count covers both lists: two stable releases and one beta.
        assertEquals(3, detail.module.releaseCount);
        // Newest first; the text file is no installable asset.
        List stable = detail.releasesFor(ReleaseChannel.STABLE);
        // Stable lists 120 before 110, and a release's key is its tag. Only the APK asset counts,
        // even with its extension in upper case.
        assertEquals("v1.2.0", ((Release) stable.get(0)).key);
        assertEquals(1, ((Release) stable.get(0)).assets().size());
        // The module's download URL is taken from that asset of the newest stable release.
        assertEquals("https://h/2", detail.module.downloadUrl);
        assertEquals("v1.2.0", detail.findRelease(ReleaseChannel.STABLE).tagName);
        assertEquals("v1.3.0", detail.findRelease(ReleaseChannel.PRE_RELEASE).tagName);
    }

    @Test
    public void exactReleaseWithoutApkGivesWayToNewerOne() {
        ModuleDetail detail = new ModuleDetail(null, null, null, null,
                OnlineModuleDto.toReleases(List.of(release("100-1.0", false, null), release("90-0.9", false, "old.apk"),
                        release("110-1.1", false, "new.apk"))),
                new java.util.ArrayList(), new java.util.ArrayList(), null, null);
        // 100-1.0 exists but has no asset, so the search moves on to the newer 110-1.1, which has
        // one, and not to the older 90-0.9.
        Release picked = detail.findMatchingRelease(io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("100-1.0"), ReleaseChannel.STABLE);
        assertEquals("v110-1.1", picked.tagName);
        // With nothing newer that has an APK, the exact match is still returned.
        Release last = detail.findMatchingRelease(io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("110-1.1"), ReleaseChannel.STABLE);
        assertEquals("v110-1.1", last.tagName);
    }

    @Test
    public void versionTextRules() {
        // Only the part before the first hyphen is the code. The rest, hyphens included, is the
        // name.
        assertEquals(120L, io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("120-1.2.0-beta-2").code);
        assertEquals("1.2.0-beta-2", io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("120-1.2.0-beta-2").name);
        // The result is null for an empty code, a non-numeric code, blank text and a code with no
        // name part.
        assertNull(io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("-1.0"));
        assertNull(io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("v1-1.0"));
        assertNull(io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("  "));
        assertNull(io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion.parse("120"));
    }

    @Test
    public void pageParsesItemsAndPageCount() {
        ModuleListResponseDto page = (ModuleListResponseDto) JSON.decodeFromString(ModuleListResponseDtoSerializer.INSTANCE,
                q("{'items':[{'id':'com.a','name':'A','releaseCount':2}],'count':3}"));
        // With no page key, page is 1. total is 1 while count is 3, so total is not copied from
        // count.
        assertEquals(1, page.page);
        assertEquals(3, page.count);
        assertEquals(1, page.total);
        PackageEntry a = ((ModuleListItemDto) page.items.get(0)).toEntry();
        assertEquals("A", a.name);
        assertEquals(2, a.releaseCount);
    }

    @Test(expected = MissingFieldException.class)
    public void moduleWithoutIdIsRejected() {
        // The id key is required, so a name alone makes decoding throw MissingFieldException.
        JSON.decodeFromString(ModuleListItemDtoSerializer.INSTANCE, q("{'name':'x'}"));
    }

    @Test
    public void releaseWithoutKeyIsDropped() {
        ReleaseDto none = (ReleaseDto) JSON.decodeFromString(ReleaseDtoSerializer.INSTANCE, "{}");
        // An empty object still decodes, since decoding succeeds without any key, but toRelease
        // maps it to null instead of a release.
        assertNull(OnlineModuleDto.toRelease(none));
    }
}
