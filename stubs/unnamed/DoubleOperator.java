package unnamed;

/** Stand-in for Compose's DoubleFunction (a transfer function of colour spaces): double to double. */
public interface DoubleOperator {
    double apply(double value);
}
