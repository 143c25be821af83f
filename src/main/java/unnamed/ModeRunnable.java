/*
 * Runnable that calls produce() on its ResultProducer once per run. Every branch of the switch,
 * the default included, makes the same call, so the stored mode byte does not change what run
 * does.
 */
package unnamed;

public final class ModeRunnable implements Runnable {

    public final byte mode;

    public final ResultProducer action;

    public ModeRunnable(ResultProducer action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        ResultProducer resultProducer;
        switch (mode) {
            case 0:
                resultProducer = action;
                resultProducer.produce();
                return;
            case 1:
                resultProducer = action;
                resultProducer.produce();
                return;
            case 2:
                resultProducer = action;
                resultProducer.produce();
                return;
            default:
                resultProducer = action;
                resultProducer.produce();
                return;
        }
    }
}
