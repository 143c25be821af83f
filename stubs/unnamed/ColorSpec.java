package unnamed;

/** Stand-in for an Android Compose value type Colors.applyLayout passes on; no member is called. */
public interface ColorSpec {
}
