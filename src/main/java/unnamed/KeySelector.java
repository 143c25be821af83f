/*
 * Compares two installed modules by their shown title, ignoring case.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparators chosen by kind. Kind 3 orders installed modules by label (package name when there
 * is none), ignoring case.
 */
public final class KeySelector implements Comparator {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be InstalledModule, or the cast fails; for example, "Alpha" sorts
        // before "beta" despite its capital.
        return String.CASE_INSENSITIVE_ORDER.compare(title((InstalledModule) a), title((InstalledModule) b));
    }

    private static String title(InstalledModule module) {
        // Only a null label falls back to the package name; an empty label is kept as it is and so
        // sorts first.
        return module.label != null ? module.label : module.packageName;
    }
}
