package unnamed;

/** The main-thread dispatcher, under the other name the code reaches it by. */
public final class UiDispatchers {
    public static final MainDispatcher main = MainDispatcher.instance;

    private UiDispatchers() {
    }
}
