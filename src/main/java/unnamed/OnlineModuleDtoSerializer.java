/*
 * Maps OnlineModuleDto to and from 18 named elements by index. The name array, elementSerializers,
 * create and values must keep one order, since element i of each lines up with bit i of the seen
 * mask.
 */
package unnamed;

import java.util.List;

/** Serializer of OnlineModuleDto: name is required. */
public final class OnlineModuleDtoSerializer extends ModelSerializer {
    public static final OnlineModuleDtoSerializer INSTANCE = new OnlineModuleDtoSerializer();

    private OnlineModuleDtoSerializer() {
        // Element 11 is read and written under the key readmeHTML, while the field is readmeHtml.
        super("io.github.quatetix.lspstore.data.remote.dto.OnlineModuleDto", new String[]{"name", "description", "summary",
                "url", "homepageUrl", "sourceUrl", "updatedAt", "latestVersion", "latestBetaVersion",
                "latestSnapshotVersion", "readme", "readmeHTML", "scope", "collaborators", "additionalAuthors",
                "releases", "betaReleases", "snapshotReleases"}, 1);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        kotlinx.serialization.KSerializer s = NULLABLE_STRING;
        kotlinx.serialization.KSerializer releases = listOf(ReleaseDtoSerializer.INSTANCE);
        // Only name uses the non-null STRING serializer; the eleven other strings share
        // NULLABLE_STRING, and the three release channels share one list serializer.
        return new kotlinx.serialization.KSerializer[]{STRING, s, s, s, s, s, s, s, s, s, s, s, STRING_LIST,
                listOf(CollaboratorDtoSerializer.INSTANCE), listOf(AdditionalAuthorDtoSerializer.INSTANCE), releases,
                releases, releases};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen passes through unchanged, so the constructor enforces the required name and fills
        // the defaults.
        return new OnlineModuleDto(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                (String) v[5], (String) v[6], (String) v[7], (String) v[8], (String) v[9], (String) v[10],
                (String) v[11], (List) v[12], (List) v[13], (List) v[14], (List) v[15], (List) v[16], (List) v[17]);
    }

    @Override
    protected Object[] values(Object value) {
        OnlineModuleDto m = (OnlineModuleDto) value;
        return new Object[]{m.name, m.description, m.summary, m.url, m.homepageUrl, m.sourceUrl, m.updatedAt,
                m.latestVersion, m.latestBetaVersion, m.latestSnapshotVersion, m.readme, m.readmeHtml, m.scope,
                m.collaborators, m.additionalAuthors, m.releases, m.betaReleases, m.snapshotReleases};
    }
}
