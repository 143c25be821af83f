/*
 * Has a single constant, so a style is either Destructive or null.
 */
package unnamed;

/**
 * Look of the app's buttons (UiHelpers.button). A null style is the plain filled button;
 * Destructive marks an action that deletes or replaces data.
 */
public enum ButtonStyle {
    Destructive
}
