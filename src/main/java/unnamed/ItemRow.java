/*
 * Holds three composable render overloads and one file write. The first draws a label and its
 * value across the full width, 12 apart, with a divider unless last. The second draws a variant
 * row with this device's labels under its name, and the third draws a square monogram. writeAll
 * replaces a file's contents with a string.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * R8-merged: the debug screen's information row (a label and its value side by side, with a divider under
 * every row but the last of its group), and the file writing of the JSON stores.
 */
public final class ItemRow {
    private ItemRow() {
    }

    /** Bit 2 of defaults (4) leaves last at its default, false. */
    public static void render(String label, String value, boolean last, ComposeScope composer, int changed, int defaults) {
        // With bit 4 set, last is forced to false even if true was passed, so the divider is
        // drawn.
        if ((defaults & 4) != 0) {
            last = false;
        }
        composer.startReplaceableGroup(-1046541305);
        ComposeNodes.layout(composer, SizeModifiers.FULL_WIDTH,
                new RowColumnPolicy(true, new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 1)), new AlignmentSpec.Bias(0f, 0f), 1f),
                (c, f) -> {
                    Text.text(label, null, null, 0L, 1, 0, null, 0L, null, (ComposeScope) c, 0, 0);
                    Text.text(value, null, null, 0L, 0, 0, null, 0L, null, (ComposeScope) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
        if (!last) {
            Dividers.divider(null, 1f, 0L, composer, 0);
        }
        composer.endReplaceableGroup(false);
    }

    /** Writes text to the file as UTF-8, replacing what it held. */
    public static void writeAll(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /**
     * A release asset (variant) row of the variant picker: the asset's name with the labels the
     * resolver finds for this device under it, marked when selected; a click runs onClick.
     */
    public static void render(ListItem item, LabelResolver resolver, boolean selected, Clock onClick, ComposeScope composer, int changed) {
        java.util.List labels = resolver.matchDevice(item);
        // Only the first matching label's texts are joined, with commas: texts [arm64, v8] give
        // "arm64, v8". With no labels nothing shows under the name.
        String under = labels.isEmpty() ? null : JoinUtils.joinToString(((Label) labels.get(0)).texts, ", ", null, null, null, 62);
        SelectableRows.row(null, selected, onClick, item.item.name, under, composer);
    }

    /**
     * A module's monogram on the module card: a box of size dp with the first letter of the
     * module's name (its id when it has no name). Bit 2 of defaults (4) leaves modifier at its
     * default.
     */
    public static void render(PackageEntry entry, int size, ComposableStep modifier, ComposeScope composer, int changed, int defaults) {
        // An empty name counts as missing, so the id is used.
        String name = entry.name != null && !entry.name.isEmpty() ? entry.name : entry.id;
        // offsetByCodePoints takes the whole first code point, so a character outside the BMP is
        // not split. Locale.ROOT keeps upper-casing the same whatever the device locale. An empty
        // or null name gives empty text.
        String initial = name == null || name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(java.util.Locale.ROOT);
        // When the default bit is set or the modifier is null, sizing starts from
        // Dimensions.IDENTITY.
        ComposableStep box = SizeModifiers.size((defaults & 4) != 0 || modifier == null ? Dimensions.IDENTITY : modifier, size);
        ComposeNodes.layout(composer, box, null, (c, f) -> {
            Text.text(initial, null, TextType.Title, 0L, 1, 2, null, 0L, null, (ComposeScope) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
