/*
 * Holds the updates bar's inputs as final fields, so changing what the bar shows means building a
 * new source. Only downloading decides whether Cancel all is drawn, and both callbacks are run as
 * given.
 */
package unnamed;

/**
 * What the updates screen's top bar offers: check again for updates, and, while downloads run,
 * cancel them all. The bar's actions (ActionsContent kind 5) are drawn from it, so a new source
 * with other values updates them.
 */
public final class ActionsSource {
    public final boolean downloading;
    public final ResultProducer onCheckAgain;
    public final ResultProducer onCancelAll;

    public ActionsSource(boolean downloading, ResultProducer onCheckAgain, ResultProducer onCancelAll) {
        this.downloading = downloading;
        this.onCheckAgain = onCheckAgain;
        this.onCancelAll = onCancelAll;
    }
}
