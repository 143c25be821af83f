package unnamed;

/** Stand-in for Compose's Density as a type; the code calls no member of it here. */
public interface DensityScope {
}
