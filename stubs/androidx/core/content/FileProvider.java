// Stand-in for androidx.core.content.FileProvider (library code no registry here serves): a
// content provider that shares files under the roots named in its paths meta-data as content://
// URIs of the form content://<authority>/<root name>/<path below the root>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;

/**
 * Offers no static getUriForFile, unlike androidx.core's FileProvider, which turns a file under a
 * configured root into its content URI.
 */
public class FileProvider extends ContentProvider {
    /** The meta-data under the provider entry that names the paths xml. */
    private static final String PATHS_META_DATA = "android.support.FILE_PROVIDER_PATHS";

    private Roots roots;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The provider must be private and hand out access only through URI grants. */
    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        roots = b(context, info.authority.split(";")[0]);
    }

    /**
     * The roots of the provider declared with this authority, read from its paths xml. Read anew
     * on each call (no cache), so a new application with other folders gets its own roots.
     */
    public static Roots b(Context context, String authority) {
        try {
            return parse(context, authority);
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse " + PATHS_META_DATA + " meta-data", e);
        }
    }

    /** The path without one trailing '/'. */
    public static String d(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static Roots parse(Context context, String authority)
            throws IOException, org.xmlpull.v1.XmlPullParserException {
        Roots roots = new Roots(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(pm, PATHS_META_DATA);
        if (in == null) {
            throw new IllegalArgumentException("Missing " + PATHS_META_DATA + " meta-data");
        }
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File base = baseOf(context, tag);
            if (base == null) {
                continue;
            }
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Name must not be empty");
            }
            File target = path == null ? base : new File(base, path);
            roots.b.put(name, target.getCanonicalFile());
        }
        return roots;
    }

    /** The directory a paths xml element is relative to, or null for an unknown element. */
    private static File baseOf(Context context, String tag) {
        switch (tag) {
            case "root-path":
                return new File("/");
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path": {
                File[] dirs = context.getExternalFilesDirs(null);
                return dirs.length > 0 ? dirs[0] : null;
            }
            case "external-cache-path": {
                File[] dirs = context.getExternalCacheDirs();
                return dirs.length > 0 ? dirs[0] : null;
            }
            case "external-media-path": {
                File[] dirs = context.getExternalMediaDirs();
                return dirs.length > 0 ? dirs[0] : null;
            }
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = roots.fileFor(uri);
        // Unlike androidx.core's FileProvider, which drops requested columns other than
        // DISPLAY_NAME and SIZE from the cursor, this stub keeps every requested column and leaves
        // its value null.
        String[] columns = projection != null ? projection
                : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = roots.fileFor(uri).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return roots.fileFor(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(roots.fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** An authority (a) and its roots by name (b), each root a canonical directory. */
    public static final class Roots {
        public final String a;
        public final HashMap<String, File> b = new HashMap<>();

        Roots(String authority) {
            this.a = authority;
        }

        /** The file a URI of this provider names; a path that leaves its root is refused. */
        File fileFor(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            // A path with no '/' after the root name is refused here with
            // IllegalArgumentException, whereas androidx.core's FileProvider calls substring with
            // index -1 and fails with StringIndexOutOfBoundsException.
            if (split < 0) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            String name = Uri.decode(path.substring(1, split));
            File root = b.get(name);
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            File file;
            try {
                file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + uri);
            }
            if (!file.getPath().startsWith(d(root.getPath()) + "/")) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        }
    }
}
