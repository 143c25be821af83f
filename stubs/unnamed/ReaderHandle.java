// Stand-in for Compose runtime's SlotReader: a reader over a slot table, swapped in while movable
// content is inserted. The ComposeScope stand-in keeps its groups as a tree, so it reads nothing.
package unnamed;

public final class ReaderHandle {
}
