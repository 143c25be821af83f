package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: what runs a SearchQuery (VerdictCleanupTask label 3) and resumes with its result. */
public interface SearchSource {
    Object search(SearchQuery query, Continuation<?> continuation);
}
