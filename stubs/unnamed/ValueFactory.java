package unnamed;

/** Stand-in for an Android Compose source of the layout direction. */
public interface ValueFactory {
    LayoutDirection getLayoutDirection();
}
