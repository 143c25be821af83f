package unnamed;

/** Stand-in for the button style the app's text button takes (Components.textButton): a plain text button. */
public enum TextStyles {
    Text
}
