package unnamed

/** The source the install view model loads a module's detail from: the module index repository. */
typealias ModuleDetailSource = ModuleIndexRepository
