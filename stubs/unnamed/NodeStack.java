package unnamed;

import java.util.Arrays;

/** Stand-in for Android Compose's MutableVector of nodes, used as a stack. */
public final class NodeStack {
    public ModNode[] content;
    public int size;

    public NodeStack(ModNode[] content) {
        this.content = content;
    }

    public void push(ModNode node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }

    public ModNode pop() {
        ModNode node = content[--size];
        content[size] = null;
        return node;
    }
}
