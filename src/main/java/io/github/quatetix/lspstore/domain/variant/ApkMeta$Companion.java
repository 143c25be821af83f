/*
 * Returns the single shared serializer for APK metadata through its companion.
 */
package io.github.quatetix.lspstore.domain.variant;

import unnamed.ApkMetaSerializer;
import unnamed.KSerializer;

public final class ApkMeta$Companion {
    public final KSerializer
    serializer(
    ) {
        return ApkMetaSerializer.INSTANCE;
    }
};
