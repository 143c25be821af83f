package unnamed;

import java.util.concurrent.ThreadFactory;

/** Thin name for OkHttp's threadFactory(name, daemon) as the code constructs it. */
public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;

    public NamedThreadFactory(String name, boolean daemon) {
        this.delegate = okhttp3.internal.Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(runnable);
    }
}
