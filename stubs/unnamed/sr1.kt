// Stand-in: Compose's lazy list state snapshot; j is its key table.
package unnamed

class sr1(@JvmField val j: Any?)
