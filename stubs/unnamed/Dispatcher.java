// Interim stand-in while the first-commit src/main/java/unnamed/Dispatcher.java (a coroutine
// dispatcher base of another shape) stays in pending-sources.txt: the name as UniversalPolicy
// implements it, Ktor's HttpClientPlugin.install (a plugin installs its interceptors on a client).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Dispatcher {
    void dispatch(HttpClient client, ContinuationImpl config);
}
