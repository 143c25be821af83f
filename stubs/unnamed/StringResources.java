package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for Android Compose's stringResource (androidx.compose.ui.res), under the merged name
 * the code calls: looks the id up in the resources of LocalContext. An id the app's resources
 * do not hold shows as "@0x" and its hex id, as a resource viewer does, instead of failing.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, ComposeScope composer) {
        return lookup(resources(composer), id, null);
    }

    public static String get(int id, ComposeScope composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, ComposeScope composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, ComposeScope composer) {
        return stringResource(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, ComposeScope composer) {
        return lookup(resources(composer), id, args);
    }

    private static Resources resources(ComposeScope composer) {
        return ((Context) composer.consume(AndroidLocals.LocalContext)).getResources();
    }

    static String lookup(Resources resources, int id, Object[] args) {
        try {
            return args == null ? resources.getString(id) : resources.getString(id, args);
        } catch (Resources.NotFoundException e) {
            return "@0x" + Integer.toHexString(id);
        }
    }
}
