package unnamed

/** The install view model's collectors, by mode, as StartupTasksCoroutine names them. */
typealias ViewModelCollector = StateUpdateHandler
