package unnamed;

/** Stand-in for the Compose runtime's RecomposeScopeImpl as a slot value; left alone on removal. */
public interface RecomposeScopeMarker {
}
