// Stand-in for the device's storage documents provider (the folders a document tree picker offers), part of the start's host.
package io.github.quatetix.lspstore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The device's storage documents provider, which Robolectric lacks: a folder of this machine is
 * a document tree whose document ids are absolute paths. It answers what the app asks of a tree:
 * listing a folder's children, creating and deleting a document, and opening a document's file.
 * Part of the start's host, no app code.
 */
public final class DeviceFolders extends ContentProvider {
    /**
     * The platform's external storage documents authority, so the tree URIs built here have the
     * same form a real picker returns.
     */
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    /** The tree URI of folder, as the document tree picker answers when the folder is picked. */
    public static Uri treeUri(File folder) {
        // The absolute path serves as both tree id and document id, and every method reads it back
        // with getDocumentId.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.getAbsolutePath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // The document id is the folder's path; for a plain file or a missing path listFiles gives
        // null, and the cursor is empty.
        File[] children = new File(DocumentsContract.getDocumentId(uri)).listFiles();
        for (File child : children != null ? children : new File[0]) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Only these four columns are filled; any other requested column, the MIME type
                // and flags among them, stays null.
                switch (projection[i]) {
                    case Document.COLUMN_DOCUMENT_ID: row[i] = child.getAbsolutePath(); break;
                    case Document.COLUMN_DISPLAY_NAME: row[i] = child.getName(); break;
                    case Document.COLUMN_SIZE: row[i] = child.length(); break;
                    case Document.COLUMN_LAST_MODIFIED: row[i] = child.lastModified(); break;
                    default: break;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // DocumentsContract's create and delete helpers reach the provider through call, with the
        // target URI in EXTRA_URI.
        Uri document = extras.getParcelable(DocumentsContract.EXTRA_URI);
        File file = new File(DocumentsContract.getDocumentId(document));
        Bundle out = new Bundle();
        if (DocumentsContract.METHOD_CREATE_DOCUMENT.equals(method)) {
            // For create the URI names the parent folder and the new file takes DISPLAY_NAME; for
            // a name already present createNewFile returns false and the existing file is used.
            File created = new File(file, extras.getString(Document.COLUMN_DISPLAY_NAME));
            try {
                created.createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The new document's URI is built on the caller's tree, so it can be opened or deleted
            // through that same tree.
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(document, created.getAbsolutePath()));
        } else if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) {
            // For delete the URI is the document itself, and the returned Bundle stays empty.
            file.delete();
        }
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the path directly, with the mode string such as r, w or rw turned into flags by
        // parseMode.
        return ParcelFileDescriptor.open(new File(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
