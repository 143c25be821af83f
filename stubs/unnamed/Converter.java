package unnamed;

/** Thin name for a one-argument function (kotlin's Function1) as the code calls it: apply. */
public interface Converter {
    Object apply(Object obj);
}
