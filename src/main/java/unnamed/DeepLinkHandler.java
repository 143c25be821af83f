/*
 * A single function object whose action is chosen by a kind byte fixed at construction. Kind 0
 * sets up a Session: it stores the id of the destination resolved from the navigator host's graph
 * and turns on its enabled, visible and active flags. Kind 5 goes to an author route, and every
 * other kind goes to "module/" plus the given string. All branches return the Unit instance.
 */
package unnamed;

import android.net.Uri;

public final class DeepLinkHandler implements Func1, Converter {
    public final byte kind;
    public final Navigator navigator;

    public DeepLinkHandler(Navigator navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        byte kind = this.kind;
        kotlin.Unit completed = UnitValue.INSTANCE;
        Navigator navigator = this.navigator;
        switch (kind) {
            case 0:
                Session session = (Session) arg;
                // getClass on the argument throws NullPointerException for null, so it works as a
                // null check.
                session.getClass();
                int max = Limits.MAX;
                session.value = CoroutineUtils.resolve(navigator.host.graph()).destination.id;
                session.enabled = true;
                session.visible = true;
                session.active = true;
                return completed;
            case 1:
                String slug = (String) arg;
                slug.getClass();
                // Unlike kind 5, the slug is not encoded, so "abc" becomes the route "module/abc".
                Navigator.navigate(navigator, "module/" + slug);
                result = completed;
                break;
            case 2:
                String slug2 = (String) arg;
                slug2.getClass();
                Navigator.navigate(navigator, "module/" + slug2);
                result = completed;
                break;
            case 3:
                String slug3 = (String) arg;
                slug3.getClass();
                Navigator.navigate(navigator, "module/" + slug3);
                result = completed;
                break;
            case 4:
                String slug4 = (String) arg;
                slug4.getClass();
                Navigator.navigate(navigator, "module/" + slug4);
                result = completed;
                break;
            case 5:
                String author = (String) arg;
                author.getClass();
                // author names may contain characters that are not valid in a route
                Navigator.navigate(navigator, "author/" + Uri.encode(author));
                result = completed;
                break;
            case 6:
                String slug5 = (String) arg;
                slug5.getClass();
                Navigator.navigate(navigator, "module/" + slug5);
                result = completed;
                break;
            // Any kind byte outside 0 to 6 ends up here.
            default:
                String slug6 = (String) arg;
                slug6.getClass();
                Navigator.navigate(navigator, "module/" + slug6);
                result = completed;
                break;
        }
        return result;
    }
}
