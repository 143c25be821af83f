package unnamed

/**
 * Reads one of the install view model's values: 0 the visible list, 1 the selection state, 2 the
 * variant pairs, 3 the installed modules.
 */
class ViewModelQuery(@JvmField val viewModel: ModuleInstallViewModel, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModel.visibleList.value
        1 -> viewModel.selectionState.value
        2 -> viewModel.variantPairs.value
        else -> viewModel.installedModules.value
    }
}
