package unnamed

/** A module as the index lists it: the list item of the paged list and of the full index. */
typealias ModuleEntry = ModuleListItemDto
