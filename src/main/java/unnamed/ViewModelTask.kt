package unnamed

import kotlin.coroutines.Continuation

/** The install view model's start-up tasks, by kind, as StartupTasksCoroutine runs them. */
class ViewModelTask(
    @JvmField val viewModel: ModuleInstallViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    suspend fun run(): Any? = kotlinx.coroutines.coroutineScope { StartupTasksCoroutine(viewModel, kind.toByte()).invoke(this) }
}
