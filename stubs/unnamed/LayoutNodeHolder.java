package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for androidx core-splashscreen's SplashScreen (installSplashScreen) before API 31:
 * install() readies the splash, and while the keep condition holds, the content view is not
 * drawn (a pre-draw listener refuses each frame), so the splash stays on screen.
 */
public class LayoutNodeHolder {
    protected final Activity activity;
    protected KeepCondition keepCondition;
    protected boolean installed;
    /** A saved-state Store the merged class also carries (CacheRemoveAction reads it). */
    public Object g;

    /**
     * R8 merged a second class under this name: kind 15 is androidx.navigation's saver of a
     * NavController (Saver(save, restore)), which the navigation hands to rememberNavController.
     */
    public final Object save;
    public final Object restore;
    public final byte kind;

    /**
     * R8 merged a third class under this name: ModuleCache's memo of failed inspections, the time
     * each key failed (read from clock, in milliseconds) kept for failureTtl before a retry.
     */
    public final java.util.LinkedHashMap<String, Object> entries;
    public final Object clock;
    public final long failureTtl = 600000L;

    public LayoutNodeHolder(Object clock) {
        this.activity = null;
        this.save = null;
        this.restore = null;
        this.kind = 0;
        this.entries = new java.util.LinkedHashMap<>();
        this.clock = clock;
    }

    /** Notes that key failed just now. */
    public void record(String key) {
        entries.put(key, ((Clock) clock).now());
    }

    public LayoutNodeHolder(Activity activity) {
        this.activity = activity;
        this.entries = null;
        this.clock = null;
        this.save = null;
        this.restore = null;
        this.kind = 0;
    }

    public LayoutNodeHolder(Object save, Object restore, byte kind) {
        this.activity = null;
        this.save = save;
        this.restore = restore;
        this.kind = kind;
        this.entries = null;
        this.clock = null;
    }

    public void install() {
        // Only the flag is set here; the library's install also gives the window the splash
        // theme's background and icon, then switches the activity to its post-splash theme.
        installed = true;
    }

    public void setKeepCondition(KeepCondition condition) {
        this.keepCondition = condition;
        View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver observer = content.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepCondition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /** Whether the splash is still held on screen. */
    public boolean isKeptOnScreen() {
        return keepCondition != null && keepCondition.shouldKeepOnScreen();
    }
}
