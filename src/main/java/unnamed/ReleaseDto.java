/*
 * Carries one release as read by the serializer: name, links, dates, tag, prerelease flag,
 * description in plain and HTML form, and its assets. The serializer passes a bitmask of the
 * fields it saw. The constructor keeps a passed value only when its bit is set and otherwise
 * stores a default. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.ReleaseDto$Companion;

import java.util.List;

@SerializableModel
public final class ReleaseDto {
    public static final ReleaseDto$Companion Companion = new ReleaseDto$Companion();
    public final String name;
    public final String url;
    public final String createdAt;
    public final String publishedAt;
    public final String tagName;
    public final boolean isPrerelease;
    public final String description;
    public final String descriptionHtml;
    public final List releaseAssets;
    /**
     * Per-field serializers, indexed like the fields. Only index 8, the asset list, has one,
     * created lazily in PUBLICATION mode; the other eight entries stay null.
     */
    public static final LazyHolder[] childSerializers = new LazyHolder[]{
        null, 
        null, 
        null, 
        null, 
        null, 
        null, 
        null, 
        null, 
        Text.createLazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 12))
    };

    /**
     * Bit n of seen stands for the nth parameter after it, from 1 for name up to 256 for
     * releaseAssets. For example seen=273 (1+16+256) keeps name, tagName and releaseAssets, leaves
     * the other strings null and sets isPrerelease to false.
     */
    public ReleaseDto(final int seen, final String name, final String url, final String createdAt, final String publishedAt, final String tagName, final boolean isPrerelease, final String description, final String descriptionHtml, final List releaseAssets) {
        super();
        if ((seen & 1) == 0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.url = null;
        }
        else {
            this.url = url;
        }
        if ((seen & 4) == 0) {
            this.createdAt = null;
        }
        else {
            this.createdAt = createdAt;
        }
        if ((seen & 8) == 0) {
            this.publishedAt = null;
        }
        else {
            this.publishedAt = publishedAt;
        }
        if ((seen & 16) == 0) {
            this.tagName = null;
        }
        else {
            this.tagName = tagName;
        }
        if ((seen & 32) == 0) {
            // A missing prerelease flag reads as false, the same as an explicit false.
            this.isPrerelease = false;
        }
        else {
            this.isPrerelease = isPrerelease;
        }
        if ((seen & 64) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        if ((seen & 128) == 0) {
            this.descriptionHtml = null;
        }
        else {
            this.descriptionHtml = descriptionHtml;
        }
        if ((seen & 256) == 0) {
            // Absent assets become the shared EmptyList rather than null. hashCode calls
            // releaseAssets.hashCode without a null check, so releaseAssets must also be non-null
            // when its bit is set.
            this.releaseAssets = EmptyList.INSTANCE;
        }
        else {
            this.releaseAssets = releaseAssets;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReleaseDto)) {
            return false;
        }
        final ReleaseDto other = (ReleaseDto) o;
        if (!Icons3.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Icons3.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Icons3.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Icons3.areEqual(this.publishedAt, other.publishedAt)) {
            return false;
        }
        if (!Icons3.areEqual(this.tagName, other.tagName)) {
            return false;
        }
        if (this.isPrerelease != other.isPrerelease) {
            return false;
        }
        if (!Icons3.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Icons3.areEqual(this.descriptionHtml, other.descriptionHtml)) {
            return false;
        }
        if (!Icons3.areEqual(this.releaseAssets, other.releaseAssets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nullable strings contribute 0 when null; isPrerelease is folded in through hashBoolean
        // between tagName and description, keeping the same field order as equals.
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
        result = DataClassHelper.hashBoolean((result + (this.tagName == null ? 0 : this.tagName.hashCode())) * 31, 31, this.isPrerelease);
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.descriptionHtml == null ? 0 : this.descriptionHtml.hashCode())) * 31;
        return this.releaseAssets.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The helpers write alternating values and labels, so each argument list must keep the
        // label that follows its value.
        final StringBuilder builder = DataClassSupport.newBuilder("ReleaseDto(name=", this.name, ", url=", this.url, ", createdAt=");
        DataClassHelper.appendPair(builder, this.createdAt, ", publishedAt=", this.publishedAt, ", tagName=");
        builder.append(this.tagName);
        builder.append(", isPrerelease=");
        builder.append(this.isPrerelease);
        builder.append(", description=");
        DataClassHelper.appendPair(builder, this.description, ", descriptionHtml=", this.descriptionHtml, ", releaseAssets=");
        return builder.append(this.releaseAssets).append(")").toString();
    }

}
