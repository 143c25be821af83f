package unnamed;

/** Stand-in for Android Compose's Indication (the ripple the theme provides) under the name the code gives its type; Spec is one. */
public interface IndicationSpec {
}
