// Stand-in for the image-loading library's image loader builder (no registry here serves it).
package unnamed;

import android.content.Context;
import kotlin.Lazy;

/** Collects the loader's parts: its components and its lazily made HTTP client. */
public final class ImageLoaderBuilder {
    public final Context context;
    public ImageComponents components;
    public Lazy client;

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Unset parts stay null here; coil's build() supplies defaults.
     */
    public InstallStore build() {
        return new InstallStore(context, components, client);
    }
}
