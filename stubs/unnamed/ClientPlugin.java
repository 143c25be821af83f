package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Invented name for Ktor's HttpClientPlugin.install, as UniversalPolicy implements it: a plugin
 * installs its interceptors on a client. (The code gives it the name Dispatcher too, which is the
 * coroutine dispatcher base; this is the plugin one.)
 */
public interface ClientPlugin {
    void dispatch(HttpClient client, ContinuationImpl config);
}
