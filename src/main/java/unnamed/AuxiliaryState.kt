package unnamed

/** ModuleCache's spare slot, filled with its kind; nothing reads it. */
class AuxiliaryState(@JvmField val kind: Int)
