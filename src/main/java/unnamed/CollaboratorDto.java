/*
 * Wire form of a collaborator. The decoder passes a seen mask whose bits 1, 2 and 4 mark login,
 * name and url as read, and toCollaborator copies the three fields, nulls included, into the
 * domain Collaborator.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.CollaboratorDto$Companion;

/** A collaborator of a module's repository as the index writes it: login, display name, profile URL. */
@SerializableModel
public final class CollaboratorDto {
    public static final CollaboratorDto$Companion Companion = new CollaboratorDto$Companion();
    public final String login;
    public final String name;
    public final String url;

    /** Deserializing constructor: absent fields get null. */
    public CollaboratorDto(int seen, String login, String name, String url) {
        this.login = (seen & 1) == 0 ? null : login;
        this.name = (seen & 2) == 0 ? null : name;
        this.url = (seen & 4) == 0 ? null : url;
    }

    public final Collaborator toCollaborator() {
        return new Collaborator(login, name, url);
    }
}
