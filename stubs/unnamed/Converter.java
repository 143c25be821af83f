package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for Kotlin's Function1 (a one-argument lambda) as the code calls it. */
public interface Converter extends Function1<Object, Object> {
}
