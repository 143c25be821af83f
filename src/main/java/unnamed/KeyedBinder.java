/*
 * Keyed binder contract: attach an implementation to an HttpClient and bind values by converter.
 */
package unnamed;

import io.ktor.client.HttpClient;

public interface KeyedBinder {
    BindingKey getKey();

    void attach(Object impl, HttpClient ctx);

    Object bindValue(Converter key);
}
