package unnamed;

/** Stand-in for Android Compose material3-adaptive's WindowAdaptiveInfo: the window size and posture. */
public final class WindowInfo {
    public final WindowSize size;
    public final WindowPosture posture;

    public WindowInfo(WindowSize size, WindowPosture posture) {
        this.size = size;
        this.posture = posture;
    }
}
