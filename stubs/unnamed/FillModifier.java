package unnamed;

/** Stand-in for Android Compose's fill modifier under the name the code gives its type (FillElement). */
public interface FillModifier extends ComposableStep {
}
