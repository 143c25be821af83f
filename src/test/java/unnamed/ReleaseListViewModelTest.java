/*
 * Seeds the container's index with three modules, waits for the app's start-up jobs, then marks
 * one module installed. It builds a ReleaseListViewModel and checks its first state, a search
 * query and a selector. The helpers build entries that differ only in id, name and update time,
 * and read a state's entry ids in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.github.quatetix.lspstore.LspStoreApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The module list loads from the container's index repository, then searches and selects. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseListViewModelTest {
    private static ModuleListItemDto module(String id, String name, String updated) {
        return new ModuleListItemDto(0xFFFF, id, name, "s", null, null, null, updated, 1, "a", null, null, null, null, null, null, null);
    }

    private static List ids(List entries) {
        ArrayList r = new ArrayList();
        for (Object e : entries) r.add(((PackageEntry) e).id);
        return r;
    }

    @Test
    public void loadSearchSelectAndInstalledMarks() {
        LspStoreApp app = (LspStoreApp) RuntimeEnvironment.getApplication();
        ModuleSyncManager repo = app.getContainer();
        // A fresh index in the repository: the list's load takes it without asking the sources.
        repo.indexRepo.setCacheState(new CacheState(0L, 0L, Collections.emptyMap(),
                Arrays.asList(module("c.gamma", "Gamma", "2024-01-02T00:00:00Z"), module("a.alpha", "Alpha", "2024-01-03T00:00:00Z"),
                        module("b.beta", "beta", "2024-01-01T00:00:00Z")), System.currentTimeMillis(), false));
        // The start-up tasks end first (the installed-module warm-up would replace the list below).
        kotlinx.coroutines.Job tasks = app.scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        long deadline = System.currentTimeMillis() + 60000L;
        // Waits while any child of the app scope's job is still active, idling the main looper
        // each turn, for at most a minute.
        while (kotlin.sequences.SequencesKt.any(tasks.getChildren(), kotlinx.coroutines.Job::isActive) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Set only after the warm-up so it is not replaced; b.beta is then the one id in
        // installedIds.
        repo.installed.setValue(Collections.singletonList(new InstalledModule("b.beta", "B", "1", 1, null, false, null, Collections.emptyList(), 0)));
        ReleaseListViewModel vm = new ReleaseListViewModel(repo);
        shadowOf(Looper.getMainLooper()).idle();
        ReleaseListState s = (ReleaseListState) vm.stateFlow.getValue();
        assertEquals(false, s.loading);
        assertEquals(1, s.loadCount);
        // Visible modules come in alphabetical order whatever the case, so "beta" sits between
        // Alpha and Gamma; recent ones come newest update time first.
        assertEquals(Arrays.asList("a.alpha", "b.beta", "c.gamma"), ids(s.visibleModules));
        assertEquals(Arrays.asList("a.alpha", "c.gamma", "b.beta"), ids(s.recentModules));
        assertEquals(Collections.singleton("b.beta"), s.installedIds);
        // The query matches regardless of case, so "GAM" keeps only Gamma.
        vm.updateQuery("GAM");
        s = (ReleaseListState) vm.stateFlow.getValue();
        assertEquals(Arrays.asList("c.gamma"), ids(s.visibleModules));
        // With the selector holding c.gamma and the query still "GAM", regroup leaves no module
        // visible.
        vm.selector = new ModuleSelector(Collections.singleton("c.gamma"), false);
        vm.regroup();
        assertTrue(((ReleaseListState) vm.stateFlow.getValue()).visibleModules.isEmpty());
    }
}
