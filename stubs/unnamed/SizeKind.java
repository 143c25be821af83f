package unnamed;

/** Stand-in for the button size the app's text button takes (Components.textButton). */
public enum SizeKind {
    Small,
    Medium
}
