// Stand-in for the image-loading library's built image loader (no registry here serves it).
package unnamed;

import android.content.Context;
import kotlin.Lazy;

/** A built image loader: its context, components and HTTP client as the builder set them. */
public final class InstallStore {
    public final Context context;
    public final ImageComponents components;
    public final Lazy client;

    public InstallStore(Context context, ImageComponents components, Lazy client) {
        this.context = context;
        this.components = components;
        this.client = client;
    }
}
