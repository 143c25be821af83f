/*
 * Three theme choices; OptionLists lists them in this declaration order and maps each to its
 * label.
 */
package unnamed

/** The theme setting: follow the system's dark setting (0), always light (1) or always dark (2). */
enum class NavigationMode {
    SYSTEM,
    LIGHT,
    DARK
}
