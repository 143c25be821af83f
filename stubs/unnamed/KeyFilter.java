package unnamed;

/**
 * Invented name for kotlinx.coroutines' safe-cast lambdas of its context keys. Tag 7 is the
 * dispatcher key's: the element as a Dispatcher, or null when it is none.
 */
public final class KeyFilter implements Converter {
    public final byte tag;

    public KeyFilter(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object apply(Object element) {
        if (tag != 7) {
            throw new IllegalStateException("no key filter " + tag);
        }
        return element instanceof Dispatcher ? element : null;
    }
}
