package unnamed;

/**
 * A bound reference to a view model action with no argument. On a SettingsViewModel: kind 13
 * clears the downloaded APKs, 14 the index cache, and any other kind resets the download location.
 * On an AppListViewModel (the skipped-updates list, ProgressContent): 17 clears all, 18 refreshes.
 */
public final class ViewModelActionReference extends FunctionReference implements Clock {
    public final byte kind;

    public ViewModelActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                ((AppListViewModel) this.receiver).clearAll();
                return kotlin.Unit.INSTANCE;
            case 18:
                ((AppListViewModel) this.receiver).refresh();
                return kotlin.Unit.INSTANCE;
            default:
                break;
        }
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
