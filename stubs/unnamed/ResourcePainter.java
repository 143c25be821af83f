package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for Android Compose's painterResource result: the drawable of a resource id. */
public final class ResourcePainter {
    public final int id;
    public final Drawable drawable;

    public ResourcePainter(int id, Drawable drawable) {
        this.id = id;
        this.drawable = drawable;
    }
}
