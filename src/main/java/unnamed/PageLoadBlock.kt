/*
 * A coroutine body that loads a single page of modules, limited by a semaphore shared by every
 * page load.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * One page load of the paged index (VerdictCleanupTask label 10 starts one per page from 2 on):
 * takes a permit of the shared semaphore, so only so many pages load at once, and gives the
 * page's modules.
 */
class PageLoadBlock(
    @JvmField val permits: Semaphore,
    @JvmField val fetcher: ModuleStore,
    @JvmField val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<ModuleEntry> {
    /**
     * withPermit gives the permit back whether fetchPage returns or throws. A slow or failing page
     * therefore never keeps other pages waiting for good.
     */
    override suspend fun invoke(scope: CoroutineScope): List<ModuleEntry> =
        permits.withPermit { fetcher.fetchPage(page).items }
}
