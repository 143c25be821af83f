package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Android Compose's CompositionLocal: a key whose value is provided to a part of the
 * tree (provides) and read there (ComposeScope.consume); outside any provider the default
 * factory gives the value.
 */
public class ColorKey implements LocalKey {
    private final Function0<?> defaultFactory;

    /** The byte tells a static local (1) from a dynamic one (0); both behave alike here. */
    public ColorKey(Function0<?> defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }

    public ColorKey(Function0<?> defaultFactory) {
        this(defaultFactory, (byte) 0);
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }
}
