// Stand-in: a value handed on to a holder or an emitter.
package unnamed;

public final class Assignment {
    public final Object value;

    public Assignment(Object value) {
        this.value = value;
    }
}
