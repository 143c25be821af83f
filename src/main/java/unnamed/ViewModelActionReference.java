package unnamed;

/**
 * A bound reference to a SettingsViewModel action with no argument: kind 13 clears the downloaded
 * APKs, 14 the index cache, and any other kind resets the download location.
 */
public final class ViewModelActionReference extends FunctionReference implements Clock {
    public final byte kind;

    public ViewModelActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        switch (this.kind) {
            case 13:
                viewModel.clearDownloadedApks();
                break;
            case 14:
                viewModel.clearIndexCache();
                break;
            default:
                viewModel.resetDownloadLocation();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
