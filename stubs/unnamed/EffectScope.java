package unnamed;

/** Stand-in for Android Compose's DisposableEffectScope, which ReadOp's no-op effects take. */
public interface EffectScope {
}
