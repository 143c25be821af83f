package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A bound one-argument reference to a SettingsViewModel setter, as the settings screen remembers
 * them. The kind picks the setter; name and signature name it for equality.
 */
public final class ViewModelSetterReference extends ReflectiveFunctionReference implements Converter {
    public final byte kind;

    public ViewModelSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        switch (this.kind) {
            case 8:
                viewModel.setThemeMode((NavigationMode) value);
                break;
            case 9:
                viewModel.setDownloadRetentionWeeks((Integer) value);
                break;
            case 10:
                viewModel.setRootInstall((Boolean) value);
                break;
            case 11:
                viewModel.setCheckIntervalHours((Integer) value);
                break;
            case 12:
                viewModel.setWifiOnly((Boolean) value);
                break;
            case 13:
                viewModel.setAutoUpdateRoot((Boolean) value);
                break;
            case 14:
                viewModel.setAmoled((Boolean) value);
                break;
            case 15:
                viewModel.setDynamicColor((Boolean) value);
                break;
            case 16:
                viewModel.updateTranslation((Function1) value);
                break;
            default:
                viewModel.setMaxConcurrentDownloads((Integer) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
