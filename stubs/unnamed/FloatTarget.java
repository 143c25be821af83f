package unnamed;

/** Stand-in: a Compose float state a value is written into (setValue). */
public interface FloatTarget {
    void setValue(float value);
}
