package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** Stage and progress rules of an install run, and the copy masks of the installed screen state. */
public class InstallRunStateTest {

    @Test
    public void newRunStartsQueuedOrPendingWithNoProgress() {
        ModuleInstallRun queued = new ModuleInstallRun(null, "t1", 4);
        assertEquals(InstallStatus.QUEUED, queued.stage);
        assertEquals(0L, queued.downloaded);
        assertTrue(queued.logs.isEmpty());
        assertEquals(InstallStatus.PENDING_CONFIRMATION, new ModuleInstallRun(null, "t1", 0).stage);
    }

    @Test
    public void copyMovesStageAndProgressButKeepsTaskAndMaskedFields() {
        ModuleInstallRun run = new ModuleInstallRun(null, "t1", 4);
        ArrayList logs = new ArrayList(Collections.singletonList("Download complete"));
        // 0x21 keeps asset and logs; stage and progress are replaced.
        ModuleInstallRun moved = ModuleInstallRun.copy$default(run, null, InstallStatus.DOWNLOADING, 50L, 200L, logs, 0x21);
        assertEquals(new ModuleInstallRun(null, "t1", InstallStatus.DOWNLOADING, 50L, 200L, run.logs), moved);
        ModuleInstallRun logged = ModuleInstallRun.copy$default(moved, null, InstallStatus.QUEUED, 0L, 0L, logs, 0x1C);
        assertEquals(InstallStatus.DOWNLOADING, logged.stage);
        assertEquals(200L, logged.total);
        assertEquals(logs, logged.logs);
        assertEquals("t1", logged.taskId);
    }

    @Test
    public void installedStateCopyTakesOnlyUnmaskedFields() {
        InstalledUiState initial = new InstalledUiState();
        ArrayList updates = new ArrayList(Arrays.asList("a"));
        // Every bit but isLoading (0x1) and updates (0x8) keeps the current value.
        InstalledUiState loaded = InstalledUiState.copy(initial, false, true, "err", updates, null, null, null, null, null, 9, true,
                null, null, null, null, null, null, null, true, 3, "msg", 7, 0x3FFFFF & ~0x9);
        assertEquals(false, loaded.isLoading);
        assertSame(updates, loaded.updates);
        assertEquals(false, loaded.isRefreshing);
        assertEquals(null, loaded.error);
        assertEquals(0, loaded.installedCount);
        assertEquals(0, loaded.refreshTick);
        assertSame(initial.pendingInstalls, loaded.pendingInstalls);
    }

    @Test
    public void authorStateCopyAlwaysKeepsAuthor() {
        AuthorUiState state = new AuthorUiState(true, null, "alice", EmptyList.INSTANCE, EmptySet.INSTANCE);
        AuthorUiState done = AuthorUiState.copy(state, false, "oops", Arrays.asList("m"), EmptySet.INSTANCE, 0);
        assertEquals(new AuthorUiState(false, "oops", "alice", Arrays.asList("m"), EmptySet.INSTANCE), done);
    }
}
