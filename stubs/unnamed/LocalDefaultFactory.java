package unnamed;

/**
 * Stand-in for the default-value factories of the theme's composition locals, by kind: 20 gives
 * the standard motion scheme; 19 (a local the theme creates and does not keep) gives none.
 */
public final class LocalDefaultFactory implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 20 ? SearchStyle.STANDARD : null;
    }
}
