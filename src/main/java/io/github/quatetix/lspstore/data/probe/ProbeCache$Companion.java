/*
 * Returns the single shared serializer for the probe cache type through its companion.
 */
package io.github.quatetix.lspstore.data.probe;

import unnamed.KSerializer;
import unnamed.ProbeCacheSerializer;

public final class ProbeCache$Companion {
    public final KSerializer
    serializer(
    ) {
        return ProbeCacheSerializer.INSTANCE;
    }
};
