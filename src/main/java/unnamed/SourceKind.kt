package unnamed

/** What a module source serves: the paged module list, the full index (modules.json) or module details. */
enum class SourceKind { LIST, INDEX, DETAIL }
