package unnamed;

/**
 * kotlin.jvm.internal.Ref.BooleanRef under the name the app's code uses: a mutable boolean shared
 * between a method and the lambdas it creates (Ref.BooleanRef is final, so this mirrors it).
 */
public final class BooleanRef {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
