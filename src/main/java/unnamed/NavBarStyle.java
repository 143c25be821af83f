/*
 * Three tab layouts, picked from the window size.
 */
package unnamed;

/**
 * How the tabs are shown for the window size: a side rail on wide windows, a short bottom bar
 * (compact or medium) otherwise.
 */
public enum NavBarStyle {
    Rail,
    CompactBar,
    MediumBar
}
