package unnamed;

/** Stand-in for a Ktor builder type a config block takes as its receiver and does not read. */
public final class HeaderBuilder {
}
