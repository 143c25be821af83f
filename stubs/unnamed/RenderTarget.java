package unnamed;

/**
 * Stand-in for the README's code converter at the root: no syntax highlighting, the escaped code
 * as it is.
 */
public final class RenderTarget {
    public static final Converter ROOT = new Converter() {
        @Override
        public Object invoke(Object code) {
            return code;
        }
    };

    private RenderTarget() {
    }
}
