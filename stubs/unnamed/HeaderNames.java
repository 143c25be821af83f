package unnamed;

import java.util.List;

/** Stand-in for Ktor's HttpHeaders.UnsafeHeadersList: headers a request may not set itself. */
public final class HeaderNames {
    public static final List<String> ALL = List.of("Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade");

    private HeaderNames() {
    }
}
