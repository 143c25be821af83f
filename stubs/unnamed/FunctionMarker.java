package unnamed;

/** Invented name for a kotlin function-reference marker interface; no members of it are called. */
public interface FunctionMarker {
}
