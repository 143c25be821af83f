package unnamed;

/** Stand-in for Compose's AnimationSpec, the spec an Animator animates with; no member is called. */
public interface TransitionSpec {
}
