package unnamed

/** What a module source serves: the paged module list, the full index (modules.json) or module details. */
enum class SourceKind { LIST, INDEX, DETAIL }

/** The repositories name the same kinds as the resource they read. */
typealias ResourceKind = SourceKind
