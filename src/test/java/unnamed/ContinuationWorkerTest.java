/*
 * Runs each job of ContinuationWorker directly. The constructor's trailing byte picks the job, and
 * invokeSuspend is called once with Unit and a null continuation, so a job's return value can only
 * be read if it finishes without suspending. Robolectric supplies the application's content
 * resolver, which the backup write uses to open its file Uri. Each test builds its inputs, runs
 * one or more jobs on them and then reads the effect back from the same objects or files.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContinuationWorkerTest {
    /**
     * Returns what the chosen job returns. The three objects fill the receiver slot and the two
     * argument slots, in that order.
     */
    private static Object run(Object receiver, Object first, Object second, int kind) {
        return new ContinuationWorker(receiver, first, second, null, (byte) kind).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Only savedIds differs between backups built here: version and timestamp stay fixed, and
     * every other collection is empty.
     */
    private static LibraryBackup backup(List savedIds) {
        return new LibraryBackup(1, 1700000000000L, savedIds, List.of(), new LinkedHashMap(), List.of(), List.of(),
                List.of(), List.of(), List.of(), new LinkedHashMap(), new LinkedHashMap());
    }

    /** Kind 4 writes the library backup as JSON that reads back; a shorter backup leaves no old tail. */
    @Test
    public void backupWriteReadsBackAndTruncates() throws Exception {
        File file = File.createTempFile("backup", ".json");
        StateHolder resolver = new StateHolder();
        // Kind 4 gets the resolver through this holder's wrapped field and opens the temp file
        // through its file Uri.
        resolver.wrapped = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.fromFile(file);
        LibraryBackup big = backup(List.of("com.example.a", "com.example.b", "com.example.c"));
        assertEquals(Unit.INSTANCE, run(big, resolver, uri, 4));
        LibraryBackup small = backup(List.of("com.example.a"));
        // Writing one id over three must shorten the file. If the file were not truncated, the end
        // of the longer JSON would trail after the shorter one, and the decode below would not
        // return small.
        run(small, resolver, uri, 4);
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertEquals(small, LibraryBackup.format.decodeFromString(LibraryBackupSerializer.INSTANCE, text));
    }

    /** Kind 8 inflates a deflated entry found through its local header, and rejects a header past the end. */
    @Test
    public void zipEntryInflatesAndRejectsOutOfRangeHeader() throws Exception {
        byte[] content = "hello hello hello hello module".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipEntry zipEntry = new ZipEntry("assets/xposed_init");
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(zipEntry);
            zip.write(content);
            zip.closeEntry();
        }
        byte[] archive = bytes.toByteArray();
        // The only entry was written first, so its local header sits at offset 0. closeEntry has
        // already filled in the compressed size, and 8 equals ZipEntry.DEFLATED.
        ArchiveEntry entry = new ArchiveEntry(zipEntry.getName(), 0L, zipEntry.getCompressedSize(), content.length, 8);
        assertArrayEquals(content, (byte[]) run(entry, null, archive, 8));
        // Ten bytes before the end is too short to hold a local header, so the job returns null
        // instead of throwing.
        ArchiveEntry past = new ArchiveEntry(zipEntry.getName(), archive.length - 10, zipEntry.getCompressedSize(), content.length, 8);
        assertNull(run(past, null, archive, 8));
    }

    /** Kind 7 keeps one pending install per id, the newest at the end. */
    @Test
    public void pendingInstallReplacesSameIdAtEnd() {
        MutablePreferenceValues prefs = new MutablePreferenceValues(Collections.emptyMap());
        HistoryStore history = new HistoryStore(new RemoteConfig(Json.Default));
        // The writes go id 1, id 2, then id 1 again at version 2.0. The expected stored order 2, 1
        // shows that the old id-1 entry is removed and the new one appended, not updated in place.
        run(prefs, history, new PendingInstall("1", "com.a", null, null, 1L, "1.0", 0L, null), 7);
        run(prefs, history, new PendingInstall("2", "com.b", null, null, 1L, "1.0", 0L, null), 7);
        run(prefs, history, new PendingInstall("1", "com.a", null, null, 2L, "2.0", 0L, null), 7);
        List stored = history.parseList(prefs.get(Coroutines.installResults));
        assertEquals(Arrays.asList("2", "1"), Arrays.asList(((PendingInstall) stored.get(0)).id, ((PendingInstall) stored.get(1)).id));
        assertEquals("2.0", ((PendingInstall) stored.get(1)).versionName);
    }

    /**
     * Version names are "v" plus the code, the same as in the entries indexed builds, so an
     * installed module and its index entry differ only by code.
     */
    private static InstalledModule installed(String name, long code) {
        return new InstalledModule(name, name, "v" + code, code, null, false, null, List.of(), 0L);
    }

    private static PackageEntry indexed(String name, long code) {
        return new PackageEntry(name, name, null, null, null, null, null, 1, null, null,
                new ModuleVersion(code, "v" + code, "v" + code), null, null, null, null, null);
    }

    /** Kind 1 splits installed modules into updates, up to date and unknown; a pending package is no update. */
    @Test
    public void installedListSplitsUpdatesUpToDateAndUnknown() {
        Snapshot snapshot = new Snapshot(List.of(installed("com.new", 1), installed("com.same", 2),
                installed("com.gone", 1), installed("com.pending", 1)), new LinkedHashSet(), 3);
        // The index is keyed by package name. com.new is 1 against 2, com.same is 2 against 2,
        // com.pending is 1 against 5, and com.gone has no entry.
        Map index = new LinkedHashMap();
        for (PackageEntry entry : List.of(indexed("com.new", 2), indexed("com.same", 2), indexed("com.pending", 5))) {
            index.put(entry.packageName, entry);
        }
        // com.pending's index code 5 exceeds its installed 1, yet this pending install keeps it
        // out of updates, which leaves com.new as the only update.
        Map pending = Map.of("com.pending", new PendingInstall("9", "com.pending", null, null, 5L, "v5", 0L, null));
        InstalledListPreferences prefs = new InstalledListPreferences(Map.of(), Set.of(), Set.of(), Map.of(), pending);
        InstallListState state = (InstallListState) run(snapshot, new Options(index, Map.of()), prefs, 1);
        assertEquals("com.new", ((UpdateNode) state.updates.get(0)).installed.packageName);
        assertEquals(1, state.updates.size());
        assertTrue(names(state.upToDate).contains("com.same"));
        assertFalse(names(state.upToDate).contains("com.new"));
        assertEquals(List.of("com.gone"), names(state.unknown));
        // All four installed modules are counted, whichever group they land in.
        assertEquals(4, state.installedCount);
    }

    private static List<String> names(List modules) {
        return ((List<InstalledModule>) modules).stream().map(m -> m.packageName).toList();
    }

    /** Kind 6 clears a pending route that differs, and makes only a top-level route current. */
    @Test
    public void routeChangeClearsPendingAndSetsOnlyTopLevel() {
        StateHolder2 pendingRoute = new StateHolder2("home");
        StateHolder2 current = new StateHolder2("installed");
        // This constructor takes no kind byte. The new route comes first, then the pending-route
        // holder, then the current-route holder.
        new ContinuationWorker("module/x", pendingRoute, current, null).invokeSuspend(Unit.INSTANCE);
        // module/x differs from the pending home, so pending is cleared. module/x is not a
        // top-level route, so current stays at installed.
        assertNull(pendingRoute.getValue());
        assertEquals("installed", current.getValue());
        new ContinuationWorker("settings", pendingRoute, current, null).invokeSuspend(Unit.INSTANCE);
        assertEquals("settings", current.getValue());
    }
}
