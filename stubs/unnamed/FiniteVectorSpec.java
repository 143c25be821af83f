package unnamed;

/** Stand-in for Android Compose's VectorizedFiniteAnimationSpec: a VectorSpec that ends. */
public interface FiniteVectorSpec extends VectorSpec {
}
