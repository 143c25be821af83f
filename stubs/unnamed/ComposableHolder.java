package unnamed;

/** Stand-in for a Compose holder of a content lambda (content(receiver, composer, changed)). */
public final class ComposableHolder {
    public final ComposableContent2 content;

    public ComposableHolder(ComposableContent2 content) {
        this.content = content;
    }
}
