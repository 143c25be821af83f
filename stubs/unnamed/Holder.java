// Stand-in: a mutable box holding the last assigned value.
package unnamed;

public final class Holder {
    public Object value;
}
