package unnamed;

/** Serializer of PendingInstall: packageName and taskId are required. */
public final class PendingInstallSerializer extends ModelSerializer {
    public static final PendingInstallSerializer INSTANCE = new PendingInstallSerializer();

    private PendingInstallSerializer() {
        super("io.github.quatetix.lspstore.domain.model.PendingInstall", new String[]{"packageName", "taskId",
                "apkPath", "target", "expectedVersionCode", "createdAt"}, 3);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{STRING, STRING, NULLABLE_STRING,
                nullable(ResolvedInstallTargetSerializer.INSTANCE), NULLABLE_LONG, LONG};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new PendingInstall(seen, (String) v[0], (String) v[1], (String) v[2], (ResolvedInstallTarget) v[3],
                (Long) v[4], longValue(v[5]));
    }

    @Override
    protected Object[] values(Object value) {
        PendingInstall p = (PendingInstall) value;
        return new Object[]{p.packageName, p.taskId, p.apkPath, p.target, p.expectedVersionCode, p.createdAt};
    }
}
