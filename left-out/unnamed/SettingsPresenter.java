/*
 * Builds its StoreManager in the constructor from a HostContext around host, a new HandlerQueue
 * and empty insertion-ordered handler and store sets, then adds itself as a handler; onFlagChanged
 * does nothing.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SettingsPresenter extends PresenterBase {
    public final StoreManager presenter;

    public SettingsPresenter(PresenterHost host) {
        HostContext context = new HostContext(host);
        StoreManager manager = new StoreManager();
        manager.context = context;
        manager.queue = new HandlerQueue();
        new LinkedHashSet<>();
        manager.handlers = new LinkedHashSet<>();
        manager.store = new LinkedHashSet<>();
        manager.addHandler(this);
        presenter = manager;
    }

    @Override
    public final void onFlagChanged(boolean flag) {}
}
