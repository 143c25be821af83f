package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** R8 name for kotlinx.coroutines.Dispatchers; h is Dispatchers.IO. */
public final class ya0 {
    public static final CoroutineDispatcher h = Dispatchers.getIO();

    private ya0() {
    }
}
