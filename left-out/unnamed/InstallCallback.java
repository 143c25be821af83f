/*
 * Contract for handlers that report eligibility and priority, and check and dispatch events.
 */
package unnamed;

public interface InstallCallback {
    boolean isEligible(HandlerConfig config);
    int getPriority();
    void dispatchEvent(DispatchEvent event, long timestamp, EventSink sink, int flags, boolean urgent);
    boolean canHandle(DispatchEvent event);
}
