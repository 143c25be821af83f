package unnamed;

import kotlinx.coroutines.Deferred;

/** A kotlinx.coroutines Deferred (the result of async) under the name the code holds it by. */
public interface AsyncResult<T> extends Deferred<T> {
}
