package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A one-argument suspend function as kotlin compiles it: (value, continuation). */
public interface SuspendFunction2 extends Function2<Object, Continuation, Object> {
}
