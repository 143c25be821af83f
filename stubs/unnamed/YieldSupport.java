package unnamed;

/** Invented name for kotlinx.coroutines' default dispatchYield: a plain dispatch. */
public final class YieldSupport {
    private YieldSupport() {
    }

    public static void dispatchYield(Dispatcher dispatcher, CoroutineContext2 context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
