/*
 * Gives a square size whose sides equal the larger screen dimension in pixels, read from the
 * context's display metrics on each create call; two instances are equal when their contexts are.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizedFetcher implements SizeProvider {
public final Context context;

public ScreenSizedFetcher(Context context) {
    this.context = context;
}

@Override
public final Object create(Scope dataSource) {
    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    // Example: a 1080 by 2400 display gives 2400 for both sides, whatever the orientation.
    int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    PixelDimension size = new PixelDimension(max);
    return new SizedResult(size, size);
}

@Override
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof ScreenSizedFetcher)) {
        return false;
    }
    ScreenSizedFetcher screenSized = (ScreenSizedFetcher) obj;
    return Icons3.areEqual(this.context, screenSized.context);
}

@Override
public final int hashCode() {
    return this.context.hashCode();
}
}
