package unnamed

/** One page of the paged module list: its modules, its number and how many pages there are. */
class ModulePage(
    @JvmField val items: List<ModuleEntry>,
    @JvmField val page: Int,
    @JvmField val count: Int
)
