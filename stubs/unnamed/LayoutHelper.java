package unnamed;

/** Stand-in for an Android Compose helper that a static slot of UniversalPolicy can hold; it has no members. */
public class LayoutHelper {
}
