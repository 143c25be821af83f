/*
 * When invoked, launches a document request whose input depends on kind. The first constructor
 * sets kind 0 and a view model; the second sets any kind and no view model.
 */
package unnamed;

/**
 * Starts a library backup request: with a view model, the "create document" request for a new
 * backup file under the view model's suggested name; otherwise the "open document" request for a
 * backup file to restore, limited to JSON files.
 */
public final class SettingActionLambda implements Clock {
    public final SettingHolder request;
    public final SettingsViewModel viewModel;
    public final byte kind;

    public SettingActionLambda(SettingHolder request, SettingsViewModel viewModel) {
        this.request = request;
        this.viewModel = viewModel;
        this.kind = 0;
    }

    public SettingActionLambda(SettingHolder request, byte kind) {
        this.request = request;
        this.viewModel = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // The create-document launcher gets the suggested file name as its input.
            this.request.launch(this.viewModel.backupFileName());
        } else {
            // Here the launcher's input is an array holding one MIME type.
            this.request.launch(new String[] {"application/json"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
