package unnamed;

/**
 * Stand-in merging two library parts as the code names them: androidx.lifecycle's VIEW_MODEL_KEY
 * (the extras key under which a view model's own key is handed to its factory), and a holder of
 * the Android Handler that timeouts are posted on.
 */
public class HandlerHolder {
    public static final Object modelKey = new Object();

    public Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
