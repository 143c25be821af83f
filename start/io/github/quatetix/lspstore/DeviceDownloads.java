// Stand-in for the device's Downloads collection (MediaStore.Downloads), part of the start's host.
package io.github.quatetix.lspstore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's Downloads collection (MediaStore.Downloads), which Robolectric lacks: rows with
 * display name, relative path, pending flag, size and date, and each row's bytes in a file of a
 * folder. It answers what the app asks of it: insert, query with "COLUMN=? AND COLUMN=0"
 * selections, update, delete and opening a row's file. Part of the start's host, no app code.
 */
public final class DeviceDownloads extends ContentProvider {
    /** The folder holding the rows' files. */
    public static File folder;

    /** The rows by id. */
    public static final Map<Long, ContentValues> ROWS = new LinkedHashMap<>();

    /**
     * Ids start at 1 and only grow, so a deleted row's id is not handed out again; like ROWS it is
     * static, so every instance shares the count.
     */
    private static long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The row is a copy of values, so later changes to the caller's ContentValues don't reach it.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.Downloads._ID, id);
        String path = row.getAsString(MediaStore.Downloads.RELATIVE_PATH);
        // The relative path is made to end in a slash, so inserting Download and then selecting
        // RELATIVE_PATH=? with Download/ finds the row.
        if (path != null && !path.endsWith("/")) {
            row.put(MediaStore.Downloads.RELATIVE_PATH, path + "/");
        }
        // DATE_ADDED is kept in seconds, as MediaStore keeps it: 5500 ms becomes 5.
        row.put(MediaStore.Downloads.DATE_ADDED, System.currentTimeMillis() / 1000L);
        ROWS.put(id, row);
        // The URI ends in the new id, which matching reads back to select this row alone.
        return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : matching(uri, selection, selectionArgs)) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // SIZE comes from the file on disk rather than the stored values, so it counts the
                // bytes written through openFile after the insert.
                values[i] = MediaStore.Downloads.SIZE.equals(projection[i]) ? file(row).length() : row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> rows = matching(uri, selection, selectionArgs);
        for (ContentValues row : rows) {
            // putAll merges, so columns absent from values keep their old value: setting
            // IS_PENDING to 0 leaves the name and path.
            row.putAll(values);
        }
        return rows.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> rows = matching(uri, selection, selectionArgs);
        for (ContentValues row : rows) {
            // The row's file goes with the row.
            file(row).delete();
            ROWS.remove(row.getAsLong(MediaStore.Downloads._ID));
        }
        return rows.size();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<ContentValues> rows;
        // Only the row lookup holds the lock; the file is created and opened outside it.
        synchronized (this) {
            rows = matching(uri, null, null);
        }
        // A collection URI matching several rows, or any URI matching none, gives
        // FileNotFoundException.
        if (rows.size() != 1) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = file(rows.get(0));
        try {
            // Creating the folders and an empty file first lets any mode open a row whose bytes
            // were never written.
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** A row's file: FOLDER/RELATIVE_PATH/DISPLAY_NAME. */
    public static File file(ContentValues row) {
        // A row without a relative path has its file directly in folder.
        String path = row.getAsString(MediaStore.Downloads.RELATIVE_PATH);
        return new File(new File(folder, path != null ? path : ""), row.getAsString(MediaStore.Downloads.DISPLAY_NAME));
    }

    /** The rows the URI (one row by id, or the collection) and a "COLUMN=? AND COLUMN=0" selection name. */
    private static List<ContentValues> matching(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> rows = new ArrayList<>();
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment is taken as an id; the collection URI ends in a name, so
        // then every row is a candidate.
        Long id = last != null && last.matches("[0-9]+") ? Long.valueOf(last) : null;
        for (ContentValues row : ROWS.values()) {
            if (id != null && !id.equals(row.getAsLong(MediaStore.Downloads._ID))) {
                continue;
            }
            boolean match = true;
            if (selection != null) {
                int arg = 0;
                // Each AND term splits on its first equals sign; ? takes the next selectionArgs
                // entry in order, anything else is compared literally. Values compare as strings,
                // so IS_PENDING=0 matches an integer 0 in the row.
                for (String term : selection.split(" AND ")) {
                    String[] parts = term.split("=", 2);
                    String wanted = parts[1].trim().equals("?") ? selectionArgs[arg++] : parts[1].trim();
                    Object value = row.get(parts[0].trim());
                    // A column the row lacks never matches.
                    match &= value != null && String.valueOf(value).equals(wanted);
                }
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }
}
