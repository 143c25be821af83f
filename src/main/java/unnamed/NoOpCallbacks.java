/*
 * Base for callback delegates carrying a kind, a name and a description. Every hook, including
 * createLayout, rejects its call: it first dereferences the event, so a null event throws
 * NullPointerException, and then throws IllegalStateException. A subclass must override each hook
 * it expects to receive, because any hook left alone fails on its first call.
 */
package unnamed;

public abstract class NoOpCallbacks {
    public final int kind;
    public final String name;
    public final String description;

    public NoOpCallbacks(int i, String str, String str2) {
        this.kind = i;
        this.name = str;
        this.description = str2;
    }

    public void onEnter(NodeEvent nodeEvent) {
        // getClass serves only as the null check on the event.
        nodeEvent.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onExit(NodeEvent nodeEvent) {
        nodeEvent.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onUpdate(NodeEvent nodeEvent) {
        nodeEvent.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onFocus(NodeEvent nodeEvent) {
        nodeEvent.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onBlur(NodeEvent nodeEvent) {
        nodeEvent.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onCommit(NodeEvent nodeEvent) {
        nodeEvent.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public Layout createLayout(NodeEvent nodeEvent) {
        nodeEvent.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
