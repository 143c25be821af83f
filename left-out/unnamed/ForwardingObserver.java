/*
 * Observer that hands each ChangeEvent straight to listener, which must be assigned before the
 * first event arrives.
 */
package unnamed;

public final class ForwardingObserver extends BaseObserver implements Observer {
    public Converter listener;

    @Override
    public final void onEvent(ChangeEvent changeEvent) {
        this.listener.invoke(changeEvent);
    }
}
