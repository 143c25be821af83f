// Stand-in for Android Compose's NodeChain (no registry here serves Compose).
package unnamed;

/** A layout node's modifier nodes, from head to tail. */
public final class ModifierChain {
    public Object head;
    public Object tail;

    public ModifierChain(ChainTail head, ChainLink tail) {
        this.head = head;
        this.tail = tail;
    }
}
