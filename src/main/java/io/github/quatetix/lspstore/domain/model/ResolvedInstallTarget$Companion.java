package io.github.quatetix.lspstore.domain.model;

import io.github.quatetix.lspstore.domain.variant.VariantSignature$Companion;

import unnamed.Release;
import unnamed.ReleaseAsset;
import unnamed.ResolvedInstallTarget;
import unnamed.ResolvedInstallTargetSerializer;
import unnamed.KSerializer;

public final class ResolvedInstallTarget$Companion {
    public final KSerializer
    serializer(
    ) {
        return ResolvedInstallTargetSerializer.INSTANCE;
    }

    /**
     * Builds a target from a probed release and its chosen asset. The variant signature comes from
     * the asset file name with no variant name.
     */
    public static ResolvedInstallTarget
    create(
            final Release probedRelease,
            final ReleaseAsset bestModuleAsset,
            final boolean usedProbeFallback
    ) {
        // publishedAt is kept as its string form, or null when it is absent. The last three fields
        // always start out null.
        return new ResolvedInstallTarget(
                probedRelease.tagName,
                probedRelease.version,
                ((probedRelease.publishedAt != null) ? probedRelease.publishedAt.toString() : null),
                bestModuleAsset,
                (VariantSignature$Companion.fromApkName(bestModuleAsset.name, (String) null)),
                usedProbeFallback,
                null,
                null,
                null
        );
    }
};
