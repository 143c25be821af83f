// Stand-in until the first-commit src/main/java/unnamed/DispatchTask.java (still in
// pending-sources.txt) compiles: only the slots and constructor that ConnectivityHolder's package
// mapping builds its probe with. Delete this file when that one comes in.
package unnamed;

public final class DispatchTask implements Clock {
    public final byte caseIndex;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    public DispatchTask(Object value1, Object value2, Object value3, Object value4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("DispatchTask case " + caseIndex + " is still pending");
    }
}
