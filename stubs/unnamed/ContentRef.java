// Stand-in for Compose runtime's MovableContentStateReference: movable content with its argument
// and the composition locals it was composed under.
package unnamed;

public final class ContentRef {
    /** The movable content: a composable (argument, composer, changed) lambda. */
    public final Object content;
    public final Object argument;
    public final LocalMap locals;

    public ContentRef(Object content, Object argument, LocalMap locals) {
        this.content = content;
        this.argument = argument;
        this.locals = locals;
    }
}
