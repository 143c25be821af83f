package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEvent: one step of a back gesture. */
public class NavEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;

    public NavEvent(float touchX, float touchY, float progress) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
    }
}
