/*
 * Describes ResolvedInstallTarget as nine named elements. Their positions are shared by the names
 * array, elementSerializers, the indices in create and the output of values, so a change to the
 * order must be made in all four. Decoding hands the seen bitmask and the raw values to the
 * target's constructor, and encoding reads the nine fields back in the same order.
 */
package unnamed;

/** Serializer of ResolvedInstallTarget: the first five fields are required. */
public final class ResolvedInstallTargetSerializer extends ModelSerializer {
    public static final ResolvedInstallTargetSerializer INSTANCE = new ResolvedInstallTargetSerializer();

    private ResolvedInstallTargetSerializer() {
        super("io.github.quatetix.lspstore.domain.model.ResolvedInstallTarget", new String[]{"releaseTag",
                "releaseVersion", "publishedAt", "asset", "signature", "explicitSelection", "apkPackageName",
                "apkVersionCode", "apkVersionName"}, 0x1F);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // releaseVersion and publishedAt are required yet nullable, so their keys must appear but
        // may hold null.
        return new kotlinx.serialization.KSerializer[]{STRING, nullable(ModuleVersionSerializer.INSTANCE),
                NULLABLE_STRING, ReleaseAssetSerializer.INSTANCE, VariantSignatureSerializer.INSTANCE, BOOLEAN,
                NULLABLE_STRING, NULLABLE_LONG, NULLABLE_STRING};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new ResolvedInstallTarget(seen, (String) v[0], (ModuleVersion) v[1], (String) v[2], (ReleaseAsset) v[3],
                (VariantSignature) v[4], bool(v[5]), (String) v[6], (Long) v[7], (String) v[8]);
    }

    @Override
    protected Object[] values(Object value) {
        ResolvedInstallTarget t = (ResolvedInstallTarget) value;
        return new Object[]{t.releaseTag, t.releaseVersion, t.publishedAt, t.asset, t.signature, t.explicitSelection,
                t.apkPackageName, t.apkVersionCode, t.apkVersionName};
    }
}
