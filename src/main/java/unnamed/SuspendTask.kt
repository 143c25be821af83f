/*
 * Records a module's explicit variant preference from a chosen asset. VariantSignature's
 * fromApkName derives the signature from the asset name, and the view model's store saves it under
 * the module id. invoke hands run to handOn together with the coroutine's continuation, so run's
 * suspending call resumes that continuation.
 */
package unnamed

import io.github.quatetix.lspstore.domain.variant.`VariantSignature$Companion`
import kotlin.coroutines.Continuation

/**
 * A variant chosen in the install view model's variant sheet: the module's explicit preference is
 * set to the variant the chosen asset's file name names.
 */
class SuspendTask(
    @JvmField val viewModel: ModuleInstallViewModel,
    @JvmField val moduleId: String,
    @JvmField val assetName: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    suspend fun run(): Any? =
        viewModel.store.setExplicitPreference(moduleId, `VariantSignature$Companion`.fromApkName(assetName, null))
}
