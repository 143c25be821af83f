/*
 * Holds one additionally named author as three nullable strings filled in by its serializer, and
 * converts that author to a Collaborator.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.AdditionalAuthorDto$Companion;

/**
 * An author named by the module's own metadata rather than by its repository: kind (for example
 * "github" or "author"), name and link.
 */
@SerializableModel
public final class AdditionalAuthorDto {
    public static final AdditionalAuthorDto$Companion Companion = new AdditionalAuthorDto$Companion();
    public final String type;
    public final String name;
    public final String link;

    /** Deserializing constructor: absent fields get null. */
    public AdditionalAuthorDto(int seen, String type, String name, String link) {
        // seen carries one bit per field in declaration order: seen 5 keeps type and link and
        // leaves name null, even when a name was passed.
        this.type = (seen & 1) == 0 ? null : type;
        this.name = (seen & 2) == 0 ? null : name;
        this.link = (seen & 4) == 0 ? null : link;
    }

    /** As a collaborator with no login. */
    public final Collaborator toCollaborator() {
        return new Collaborator(null, name, link);
    }
}
