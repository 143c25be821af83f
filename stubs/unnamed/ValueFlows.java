package unnamed;

/** State flow making (FlowFactory.create), under another name. */
public final class ValueFlows {
    private ValueFlows() {
    }

    public static MutableValueFlow mutable(Object initial) {
        return FlowFactory.create(initial);
    }
}
