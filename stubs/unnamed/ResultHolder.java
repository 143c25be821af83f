package unnamed;

/**
 * Invented name for kotlin.jvm.internal.Ref.ObjectRef: a mutable slot that a lambda or a loop
 * shares with the code around it.
 */
public final class ResultHolder {
    public Object value;
}
