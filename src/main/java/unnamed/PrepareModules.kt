package unnamed

/**
 * The module list as the screens take it: modules without an id dropped, the rest ordered by
 * display name (the id when the name is blank), ignoring case.
 */
fun prepareModules(modules: List<ModuleEntry>): List<ModuleEntry> =
    modules.filter { it.id != null && it.id.isNotBlank() }
        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { m: ModuleEntry ->
            if (m.name.isNullOrBlank()) m.id else m.name
        })
