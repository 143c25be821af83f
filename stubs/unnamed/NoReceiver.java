package unnamed;

import kotlin.jvm.internal.CallableReference;

/** Invented name for kotlin's CallableReference.NoReceiver: the receiver of an unbound reference. */
public final class NoReceiver {
    public static final Object INSTANCE = CallableReference.NO_RECEIVER;

    private NoReceiver() {
    }
}
