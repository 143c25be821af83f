/*
 * Returns the single shared serializer for confirmed install records through their companion
 * object.
 */
package io.github.quatetix.lspstore.domain.model;

import unnamed.ConfirmedInstallRecordSerializer;
import unnamed.KSerializer;

public final class ConfirmedInstallRecord$Companion {
    public final KSerializer
    serializer(
    ) {
        return ConfirmedInstallRecordSerializer.INSTANCE;
    }
};
