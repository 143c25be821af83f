package unnamed;

/**
 * Stand-in for Compose's DerivedSnapshotState (derivedStateOf): a state computed by calculation
 * under an optional equality policy (null: the default).
 */
public final class ProducerWrapper {
    public final ResultProducer calculation;
    /**
     * Never read here; Compose compares successive results with it.
     */
    public final Object policy;

    public ProducerWrapper(ResultProducer calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    /** The state's current value: the calculation run now (no caching between reads). */
    public Object getValue() {
        return calculation.invoke();
    }
}
