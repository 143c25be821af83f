// Stand-in for Android Compose's TailModifierNode (no registry here serves Compose).
package unnamed;

/** The node that ends (and, as head, starts the walk of) a modifier chain. */
public class ChainTail extends ChainLink {
}
