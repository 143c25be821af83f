package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import android.content.Context;
import android.content.res.Resources;

/**
 * R8-merged holder: a thin hand-on to kotlinx.serialization's missing-field report, and a stand-in
 * for Android Compose's stringResource (androidx.compose.ui.res): looks the id up in the resources
 * of LocalContext; an id the resources do not hold shows as "@0x" and its hex id.
 */
public final class StringResources {
    private StringResources() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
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
            // Compose's stringResource lets Resources.NotFoundException propagate instead of
            // returning this placeholder.
            return "@0x" + Integer.toHexString(id);
        }
    }

    /**
     * Ktor's TypeInfo of the first type argument (Sequence<T> gives T's), as the JSON converter
     * reads the element type of a streamed body.
     */
    public static io.ktor.util.reflect.TypeInfo serializer(io.ktor.util.reflect.TypeInfo typeInfo) {
        kotlin.reflect.KType argument = typeInfo.getKotlinType().getArguments().get(0).getType();
        return new io.ktor.util.reflect.TypeInfo((kotlin.reflect.KClass) argument.getClassifier(), argument);
    }

    /** pluralStringResource(id, count, args): the plural form for count, formatted with args. */
    public static String plural(int id, int count, Object[] args, ComposeScope composer) {
        try {
            return resources(composer).getQuantityString(id, count, args);
        } catch (Resources.NotFoundException e) {
            return "@0x" + Integer.toHexString(id);
        }
    }

    /** LazyLayoutItemContent: composes the item at index of items under its key. */
    public static void itemContent(ItemList items, Object saveableStateHolder, int index, Object key, ComposeScope composer, int changed) {
        // saveableStateHolder is ignored, so the item's saved state is not kept under its key the
        // way Compose's item content keeps it.
        composer.startMovableGroup(-1668376610, key);
        items.content(index, composer);
        composer.endGroup();
    }

    /** stringResource(id, formatArgs) under the name the module card calls. */
    public static String formatString(int id, Object[] args, ComposeScope composer) {
        return stringResourceWithArgs(id, args, composer);
    }
}
