package unnamed;

/** Stand-in: a search request of VerdictCleanupTask label 3, its text read to skip blank ones. */
public final class SearchQuery {
    public final String text;

    public SearchQuery(String text) {
        this.text = text;
    }
}
