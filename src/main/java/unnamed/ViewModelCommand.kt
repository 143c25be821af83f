package unnamed

/**
 * A command on the install view model: 1 refreshes the list; 2 selects the given items (a new query
 * revision); any other kind reloads the installed modules.
 */
class ViewModelCommand(@JvmField val viewModel: ModuleInstallViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.refresh()
            2 -> {
                val current = viewModel.query.value as QueryState
                viewModel.query.value = QueryState(current.revision + 1, (value as? List<*>) ?: emptyList<Any?>())
            }
            else -> Launchers.launch(ViewModelScopes.of(viewModel), null, null, DetailActionLambda(viewModel, null, kind), 3)
        }
    }
}
