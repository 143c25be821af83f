package unnamed;

/** Stand-in for the spacing of a section's header (a type passed through; this host draws no style). */
public interface SectionSpacing {
}
