/*
 * Seeds the container's index repository with one cached module and runs the view model's reload
 * through SwitchTask. It then drives the main looper until loading ends or a minute passes. The
 * final state must be loaded, hold no error and contain exactly that module.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.github.quatetix.lspstore.LspStoreApp;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SwitchTask 7 reloads a module list screen through CoroutineTask kind 5: index entries published, loading off. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseDetailLoadTest {
    @Test
    public void reloadPublishesTheIndexEntries() {
        LspStoreApp app = (LspStoreApp) RuntimeEnvironment.getApplication();
        ModuleSyncManager repo = app.getContainer();
        // Stamped with the current time, the cached index counts as fresh, so the reload uses it
        // without contacting the sources.
        repo.indexRepo.setCacheState(new CacheState(0L, 0L, Collections.emptyMap(), Arrays.asList(
                new ModuleListItemDto(0xFFFF, "a.alpha", "Alpha", "s", null, null, null, "2024-01-03T00:00:00Z", 1, "a", null, null, null, null, null, null, null)),
                System.currentTimeMillis(), false));
        ReleaseDetailViewModel vm = new ReleaseDetailViewModel(repo);
        new SwitchTask(0, vm, ReleaseDetailViewModel.class, "reload", "reload()V", 0, (byte) 7).invoke();
        long deadline = System.currentTimeMillis() + 60000L;
        // Loading continues after invoke returns. Idling the looper runs posted main-thread work,
        // and yield lets other threads progress. The deadline bounds the wait, and the asserts
        // then report whatever state was reached.
        while (vm.stateFlow.getValue().isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        ReleaseDetailState state = vm.stateFlow.getValue();
        assertFalse(state.isLoading);
        assertNull(state.error);
        assertEquals("a.alpha", ((PackageEntry) state.items.get(0)).id);
        assertEquals(1, state.items.size());
    }
}
