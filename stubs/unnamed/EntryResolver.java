package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: resolves one PackageEntry (VerdictCleanupTask label 11 runs one TaskBlock per entry
 * not yet known); resumes with a kotlin Pair (key to value) or null when nothing was found.
 */
public interface EntryResolver {
    Object resolve(PackageEntry entry, Continuation<?> continuation);
}
