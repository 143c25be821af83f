package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function, as a suspend lambda (receiver, continuation) is to kotlinx.coroutines. */
public interface SuspendCall extends Function2<Object, Object, Object> {
    /** invoke under the short name the code calls (a suspend lambda's value, then its continuation). */
    default Object h(Object a, Object b) {
        return invoke(a, b);
    }
}
