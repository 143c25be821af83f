package unnamed;

/** Stand-in for the alignment of a section's content (a type passed through; this host draws no style). */
public interface SectionAlign {
}
