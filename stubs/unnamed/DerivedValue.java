package unnamed;

import android.content.Context;

/**
 * Stand-in for androidx.activity's ManagedActivityResultLauncher (rememberLauncherForActivityResult):
 * launch(input) runs the contract and hands its result to the callback. No system dialog exists
 * here, so a permission request answers with whether the permission is already held.
 */
public final class DerivedValue {
    public final ContractHolder contract;
    public final ValueCallback onResult;
    public final Context context;

    public DerivedValue(ContractHolder contract, ValueCallback onResult, Context context) {
        this.contract = contract;
        this.onResult = onResult;
        this.context = context;
    }

    public void launch(Object input) {
        onResult.invoke(contract.parseResult(context, (String) input));
    }
}
