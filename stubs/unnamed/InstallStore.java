// Stand-in for the image-loading library's built image loader (no registry here serves it).
package unnamed;

import android.content.Context;
import kotlin.Lazy;

/** A built image loader: its context, components and HTTP client as the builder set them. */
public final class InstallStore {
    public final Context context;
    public final ImageComponents components;
    public final Lazy client;

    // R8 merged the installed list's match result into this class: the options it was matched
    // with, the index module of each matched installed package, the installed modules and the
    // snapshot they came from.
    public final Object options;
    public final Object moduleMap;
    public final Object mapSerializer;
    public final Object snapshot;

    /** What a batch update's work tracker reports to (StoreManager(project)); null: nothing. */
    public Action1 project;

    public InstallStore(Context context, ImageComponents components, Lazy client) {
        this.context = context;
        this.components = components;
        this.client = client;
        this.options = null;
        this.moduleMap = null;
        this.mapSerializer = null;
        this.snapshot = null;
    }

    public InstallStore(Object options, Object moduleMap, Object mapSerializer, Object snapshot) {
        this.context = null;
        this.components = null;
        this.client = null;
        this.options = options;
        this.moduleMap = moduleMap;
        this.mapSerializer = mapSerializer;
        this.snapshot = snapshot;
    }
}
