package unnamed;

/** Stand-in for the text style of a section's title (a type passed through; this host draws no style). */
public interface SectionStyle {
}
