package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's ManagedActivityResultLauncher (rememberLauncherForActivityResult):
 * launch(input) runs the contract and hands its result to the callback. No system dialog exists
 * here, so a permission request answers with whether the permission is already held.
 */
public final class DerivedValue {
    public final ContractHolder contract;
    public final Function1 onResult;
    public final Context context;

    public DerivedValue(ContractHolder contract, Function1 onResult, Context context) {
        this.contract = contract;
        this.onResult = onResult;
        this.context = context;
    }

    public void launch(Object input) {
        // The callback runs before launch returns, whereas androidx delivers the result later,
        // once the launched activity finishes.
        onResult.invoke(contract.parseResult(context, (String) input));
    }
}
