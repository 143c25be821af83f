package unnamed;

/** Invented name for the kotlinx.coroutines marker of dispatchers that run a block in place. */
public interface ImmediateMarker {
}
