/*
 * Draws small parts of the module list card through the ComposeNodes helpers; each takes an
 * optional modifier and falls back to the identity modifier when it is null.
 */
package unnamed;

import io.github.quatetix.lspstore.R;

/** Small composables of the module list card: the author badge, the stats row and an icon with a label. */
public final class ModuleWidgets {
    private ModuleWidgets() {
    }

    /** The badge after the author: a 6 dp dot (material Badge with no content). */
    public static void badge(ComposableStep modifier, ComposeScope composer, int changed) {
        // The 6 by 6 size is appended after the caller's modifier.
        ComposeNodes.layout(composer, (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new SizeElement(6, 6)), null, null);
    }

    /** The module's stats: its latest version and how many releases it has. */
    public static void statsRow(PackageEntry entry, int changed, ComposeScope composer, ComposableStep modifier) {
        if (entry.latestVersion != null) {
            // Skipped when no latest version is known; the release count still shows.
            Text.text(entry.latestVersion.name, modifier, TextType.Label, 0L, 1, 2, null, 0L, null, composer, 0, 0);
        }
        // plural picks the form for releaseCount and also gets it as the format argument, so both
        // 1 and 5 read in the right grammatical form.
        Text.text(StringResources.plural(R.plurals.release_count, entry.releaseCount, new Object[] {entry.releaseCount}, composer), modifier, TextType.Label, 0L, 1, 2, null, 0L, null, composer, 0, 0);
    }

    /** An icon followed by its label in a row. */
    public static void iconLabel(VectorIcon icon, String label, ComposableStep modifier, long color, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier == null ? Dimensions.IDENTITY : modifier, new RowPolicy(new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 1)), UniversalPolicy.CENTER_BIAS), (c, f) -> {
            // The 14 by 14 icon and the label share color, so both are tinted alike.
            IconView.icon(icon, null, new SizeElement(14, 14), color, (ComposeScope) c, 0, 0);
            Text.text(label, null, TextType.Label, color, 1, 2, null, 0L, null, (ComposeScope) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
