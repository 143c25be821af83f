/*
 * Value holder for a credited person with field-wise equality. equals compares login, name and url
 * through Icons3.areEqual, hashCode hashes the same three with Objects.hash, and toString lists
 * them.
 */
package unnamed;

import java.util.Objects;

/** A person credited on a module: login (null for an additional author), display name and link. */
public final class Collaborator {
    public final String login;
    public final String name;
    public final String url;

    public Collaborator(String login, String name, String url) {
        this.login = login;
        this.name = name;
        this.url = url;
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Collaborator)) {
            return false;
        }
        Collaborator other = (Collaborator) o;
        return Icons3.areEqual(login, other.login) && Icons3.areEqual(name, other.name) && Icons3.areEqual(url, other.url);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null login of an additional author.
        return Objects.hash(login, name, url);
    }

    @Override
    public String toString() {
        return "Collaborator(login=" + login + ", name=" + name + ", url=" + url + ")";
    }
}
