/*
 * Two fixed continuations told apart by tag. COMPLETED (tag 0) throws IllegalStateException from
 * getContext and resumeWith, and toString returns the same message. EMPTY, and any other tag,
 * supplies EmptyContext, drops every result and uses Object's toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Continuation3 implements Continuation {

    public final byte tag;

    public Continuation3(final byte tag) {
        this.tag = tag;
    }

    public static final Continuation3 COMPLETED = new Continuation3((byte) 0);

    public static final Continuation3 EMPTY = new Continuation3((byte) 1);

    @Override
    public final CoroutineContext2 getContext() {
        switch (tag) {
            case 0:
                // Tag 0 stands for a continuation that has already finished, so asking for its
                // context is an error.
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (tag) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // Any result passed to a non-zero tag is dropped with no effect.
                return;
        }
    }

    private final void discardFirst(Object first) {
    }

    private final void discardSecond(Object second) {
    }


    @Override
    public String toString() {
        switch (tag) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
