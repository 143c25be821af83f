package unnamed;

/** kotlin's Ref.FloatRef (a captured var float), under the name the code gives it. */
public final class FloatHolder {
    public float value;
}
