/*
 * Wraps one module's install state flow; current reads the latest value without suspending. Every
 * level of State may be null: rule, config, config.settings and the rule inside it.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The install in progress for one module: its state gives the remembered APK choice, either set
 * for this install (rule), in the module's own settings (config.settings.rule) or app-wide
 * (defaultRule), looked at in that order.
 */
class InstallSession(@JvmField val state: StateFlow<State>) {
    fun current(): State = state.value

    class State(
        @JvmField val rule: SelectionRule?,
        @JvmField val config: Config?,
        @JvmField val defaultRule: SelectionRule?
    )

    class Config(@JvmField val settings: ModuleSettings?)

    class ModuleSettings(@JvmField val rule: SelectionRule?)
}
