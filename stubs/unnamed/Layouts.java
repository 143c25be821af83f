package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged holder: job making, handed on to kotlinx.coroutines, and a stand-in for Android
 * Compose's Updater (set / init / reconcile): a node setter runs on the current node on insertion
 * or when the value differs from the remembered one; a block runs on the node once, when inserted.
 */
public final class Layouts {
    private Layouts() {
    }

    /** kotlinx's Job(): a new active job with no parent. */
    public static ParentJob newJob() {
        return new ParentJob(null);
    }

    public static void set(ComposeScope composer, NodeUpdater setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void update(ComposeScope composer, NodeUpdater setter, Object value) {
        set(composer, setter, value);
    }

    public static void setKeyHash(ComposeScope composer, Object hash, NodeUpdater setter) {
        set(composer, setter, hash);
    }

    public static void setHash(ComposeScope composer, int hash, NodeUpdater setter) {
        set(composer, setter, hash);
    }

    /** Runs block on the current node when it is inserted (Updater.init). */
    public static void setUpdate(ComposeScope composer, Function1 block) {
        if (composer.inserting) {
            composer.apply(kotlin.Unit.INSTANCE, (node, unused) -> block.invoke(node));
        }
    }

    /** Runs block on the current node on every pass (Updater.reconcile). */
    public static void apply(ComposeScope composer, Function1 block) {
        composer.apply(kotlin.Unit.INSTANCE, (node, unused) -> block.invoke(node));
    }

    /** Updater.set of the composite key hash, under the name the code calls. */
    public static void setCompositeKeyHash(ComposeScope composer, int hash, NodeUpdater setter) {
        set(composer, setter, hash);
    }

    /** Updater.init: runs the setter once, when the node is inserted. */
    public static void applyInitialState(ComposeScope composer, NodeUpdater setter) {
        if (composer.inserting) {
            composer.apply(kotlin.Unit.INSTANCE, setter);
        }
    }

    private static VectorIcon openInNewIcon;

    /** Stand-in for material-icons' Filled.OpenInNew (its name only; this host draws no paths). */
    public static VectorIcon detailIcon() {
        if (openInNewIcon == null) {
            openInNewIcon = new VectorIconBuilder("Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return openInNewIcon;
    }

    /** Snapshot.current as the code reads it: none, this host keeps one global state world. */
    public static StateSnapshot currentSnapshot() {
        // Compose's Snapshot.current is never null: with no snapshot entered it gives the global
        // snapshot, whereas this stub always gives null.
        return null;
    }

    /** Snapshot.makeCurrent: with no snapshots, the previous one (none) stays. */
    public static StateSnapshot enterSnapshot(StateSnapshot snapshot) {
        // Compose's makeCurrent makes the given snapshot current and returns the one current
        // before it, never null; here the snapshot argument is ignored.
        return null;
    }

    /** Snapshot.restoreCurrent: nothing to restore with no snapshots. */
    public static void exitSnapshot(StateSnapshot snapshot, StateSnapshot previous, Converter observer) {
    }

    /** Updater.set of the composite key hash, under the other name the code calls. */
    public static void updateHash(ComposeScope composer, int hash, NodeUpdater setter) {
        setCompositeKeyHash(composer, hash, setter);
    }

    /** Updater.reconcile: runs block on the current node on every pass. */
    public static void updateWith(ComposeScope composer, Function1 block) {
        apply(composer, block);
    }

    /** setCompositeKeyHash under the other name the code calls. */
    public static void setCompositeHash(ComposeScope composer, int hash, NodeUpdater setter) {
        set(composer, setter, hash);
    }

    /** setUpdate (Updater.init) under the other name the code calls. */
    public static void runUpdate(ComposeScope composer, Function1 block) {
        setUpdate(composer, block);
    }

    /** Updater.set of a value (the composite key hash) when it differs from the last one. */
    public static void setIfChanged(ComposeScope composer, Object value, NodeUpdater setter) {
        set(composer, setter, value);
    }

    /** set (Updater.set), setKeyHash and setUpdate under the names PlaybackControls calls. */
    public static void setValue(ComposeScope composer, NodeUpdater setter, Object value) {
        set(composer, setter, value);
    }

    public static void setIntValue(ComposeScope composer, int hash, NodeUpdater setter) {
        set(composer, setter, hash);
    }

    public static void setBlock(ComposeScope composer, Function1 block) {
        setUpdate(composer, block);
    }

    /**
     * Image(painter, modifier, contentDescription, alignment, alpha): a node of the modifier's
     * size telling its description.
     */
    public static void image(Object painter, ComposableStep modifier, String contentDescription, Object alignment, float alpha,
            ComposeScope composer, int changed) {
        // Painter, alignment and alpha are ignored, so nothing is drawn; Compose's Image paints
        // the painter at that alignment and alpha, and takes its size from the painter when the
        // modifier sets none.
        ComposableStep base = modifier == null ? Dimensions.IDENTITY : modifier;
        ComposeNodes.layout(composer, contentDescription == null ? base : ComposeNodes.contentDescription(base, contentDescription), null, null);
    }

    /**
     * The updates screen's selector: one entry a label, the selected one on; a click hands the
     * entry's index to onSelect.
     */
    public static void selectorRow(java.util.List labels, int selected, Converter onSelect, ComposableStep modifier, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, new RowColumnPolicy(true, Arrangements.start, UniversalPolicy.START, 1f), (c, f) -> {
            for (int i = 0; i < labels.size(); i++) {
                int index = i;
                String label = String.valueOf(labels.get(index));
                ComposeNodes.text((ComposeScope) c, ComposeNodes.toggleable(Dimensions.IDENTITY, index == selected, true, on -> onSelect.invoke(index)), label);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
