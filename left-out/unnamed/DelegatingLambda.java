/*
 * Wraps a two-argument composable callback around five values captured at construction. When
 * invoked with a compose scope and an ignored integer, it passes those values, the scope and a
 * fixed change mask to Colors.render.
 */
package unnamed;

public final class DelegatingLambda extends LambdaBase implements ComposableFunction2 {
    public final Boolean flag;
    public final ComposableStep scope;
    public final DisplayContext context;
    public final String name;
    public final ContentBlock block;

    public DelegatingLambda(Boolean flag, ComposableStep scope, DisplayContext context, String name, ContentBlock block, int i) {
        super(2);
        this.flag = flag;
        this.scope = scope;
        this.context = context;
        this.name = name;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Number) obj2).intValue();
        // The incoming integer is discarded, and the change flags come from a fixed constant, so
        // every call passes the same mask.
        int changed = ImageResources.changedFlags(24577);
        Colors.render(this.flag, this.scope, this.context, this.name, this.block, composeScope, changed);
        return NoResult.INSTANCE;
    }
}
