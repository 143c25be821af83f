package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function, as a suspend lambda (receiver, continuation) is to kotlinx.coroutines. */
public interface jz0 extends Function2<Object, Object, Object> {
}
