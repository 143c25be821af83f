// Stand-in for the Xposed framework's service library (io.github.libxposed.service), which no
// registry here serves. A module app declares this provider in its manifest; the framework finds
// the module's service endpoint through it, and the app's installed-package probe looks for its
// class name among a package's providers. It keeps no data: the members below are the abstract
// ones every ContentProvider must have.
package io.github.libxposed.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class XposedProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The provider serves no rows. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
