package unnamed;

/** Stand-in for androidx core's WindowInsetsCompat as a type; the code calls no member of it. */
public final class InsetsSnapshot {
}
