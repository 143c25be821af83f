package unnamed;

/**
 * State of the variant choice shown on the installed screen; InstalledUiState holds it, null when
 * no choice is open.
 */
public final class VariantPicker {
}
