package unnamed;

/** Stand-in for Compose's ScrollScope: scrollBy(delta) returns how much was consumed. */
public interface ScrollHandler {
    float scrollBy(float delta);
}
