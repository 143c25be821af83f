/*
 * Holds one library backup as an immutable value and moves it between formats. The deserializer
 * builds it through the presence-mask constructor, toCurrent lifts an older version to
 * CURRENT_VERSION, and copy sets a new time. Fields keep the serializer's order, which is also the
 * bit order of the presence mask. equals, hashCode and toString cover all twelve fields.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import io.github.quatetix.lspstore.data.backup.LibraryBackup$Companion;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.MapsKt;

/**
 * The library backup file: format version, when it was made (epoch millis), the saved, recent,
 * hidden and ignored module ids, labels by module id, source names, the ids of the modules offered
 * pre-releases, recent search queries, settings by key and per-module variant states.
 */
@SerializableModel
public final class LibraryBackup {
    public static final LibraryBackup$Companion Companion = new LibraryBackup$Companion();
    /** The format version this build writes. */
    public static final int CURRENT_VERSION = 1;
    /** The JSON format backup files are written in: indented, unknown keys ignored on reading. */
    public static final Json format = JsonKt.Json(Json.Default, builder -> {
        // Built from Json.Default, so any option not set here keeps its default; LibraryBackupFile
        // reads and writes through its own Json, not this one.
        builder.setPrettyPrint(true);
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    /**
     * A file with no version reads as 0, which toCurrent treats as older than CURRENT_VERSION.
     */
    public final int version;
    public final long timestamp;
    public final List savedIds;
    public final List recentIds;
    public final Map labels;
    public final List hiddenIds;
    public final List ignoredIds;
    public final List sourceNames;
    public final List preReleaseIds;
    public final List recentQueries;
    public final Map settings;
    public final Map variantStates;

    /**
     * Every argument is kept as given, with no copy and no null check; all collections must be
     * non-null, since equals and hashCode call into them.
     */
    public LibraryBackup(int version, long timestamp, List savedIds, List recentIds, Map labels, List hiddenIds,
            List ignoredIds, List sourceNames, List preReleaseIds, List recentQueries, Map settings, Map variantStates) {
        this.version = version;
        this.timestamp = timestamp;
        this.savedIds = savedIds;
        this.recentIds = recentIds;
        this.labels = labels;
        this.hiddenIds = hiddenIds;
        this.ignoredIds = ignoredIds;
        this.sourceNames = sourceNames;
        this.preReleaseIds = preReleaseIds;
        this.recentQueries = recentQueries;
        this.settings = settings;
        this.variantStates = variantStates;
    }

    /**
     * Deserializing constructor: an absent version reads as 0 (the format before versions were
     * written), other absent fields as 0 or empty.
     */
    public LibraryBackup(int seen, int version, long timestamp, List savedIds, List recentIds, Map labels,
            List hiddenIds, List ignoredIds, List sourceNames, List preReleaseIds, List recentQueries, Map settings,
            Map variantStates) {
        // Bit n of seen stands for the n-th field in declaration order, from 1 for version up to
        // 2048 for variantStates. Example: seen 6 keeps timestamp and savedIds, reads version as 0
        // and leaves the other nine fields empty.
        this((seen & 1) == 0 ? 0 : version,
                (seen & 2) == 0 ? 0L : timestamp,
                (seen & 4) == 0 ? EmptyList.INSTANCE : savedIds,
                (seen & 8) == 0 ? EmptyList.INSTANCE : recentIds,
                (seen & 16) == 0 ? MapsKt.emptyMap() : labels,
                (seen & 32) == 0 ? EmptyList.INSTANCE : hiddenIds,
                (seen & 64) == 0 ? EmptyList.INSTANCE : ignoredIds,
                (seen & 128) == 0 ? EmptyList.INSTANCE : sourceNames,
                (seen & 256) == 0 ? EmptyList.INSTANCE : preReleaseIds,
                (seen & 512) == 0 ? EmptyList.INSTANCE : recentQueries,
                (seen & 1024) == 0 ? MapsKt.emptyMap() : settings,
                (seen & 2048) == 0 ? MapsKt.emptyMap() : variantStates);
    }

    /**
     * The backup in the current format. A current backup is returned as it is. An older one gets
     * the current version, and its variant states are brought up to date with
     * withPreferenceResolved, as stored states are when they are read.
     */
    public final LibraryBackup toCurrent() {
        // A version above CURRENT_VERSION also comes back unchanged, so a newer backup's states
        // are not reprocessed.
        if (version >= CURRENT_VERSION) {
            return this;
        }
        // A LinkedHashMap carries the old map's iteration order into the new one.
        LinkedHashMap states = new LinkedHashMap();
        for (Object entry : variantStates.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Every value must be a ModuleVariantState; any other value fails the cast, and the
            // whole upgrade throws.
            states.put(e.getKey(), ((ModuleVariantState) e.getValue()).withPreferenceResolved());
        }
        // Only version and variantStates change; every other list and map is the same object as in
        // this backup. Example: a file with no version reads as 0 and comes back as version 1 with
        // resolved states.
        return new LibraryBackup(CURRENT_VERSION, timestamp, savedIds, recentIds, labels, hiddenIds, ignoredIds,
                sourceNames, preReleaseIds, recentQueries, settings, states);
    }

    /** This backup stamped with timestamp (epoch millis). */
    public final LibraryBackup copy(long timestamp) {
        // Every other field is passed on as the same object, version included, so copying an old
        // backup leaves it old until toCurrent runs.
        return new LibraryBackup(version, timestamp, savedIds, recentIds, labels, hiddenIds, ignoredIds, sourceNames,
                preReleaseIds, recentQueries, settings, variantStates);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryBackup)) {
            return false;
        }
        LibraryBackup other = (LibraryBackup) o;
        // Collections compare by equals, so two backups decoded from the same file are equal even
        // though their lists are separate objects.
        return version == other.version && timestamp == other.timestamp && savedIds.equals(other.savedIds)
                && recentIds.equals(other.recentIds) && labels.equals(other.labels) && hiddenIds.equals(other.hiddenIds)
                && ignoredIds.equals(other.ignoredIds) && sourceNames.equals(other.sourceNames)
                && preReleaseIds.equals(other.preReleaseIds) && recentQueries.equals(other.recentQueries)
                && settings.equals(other.settings) && variantStates.equals(other.variantStates);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes version and timestamp and hashes the same twelve fields that equals
        // compares, which keeps the two consistent.
        return Objects.hash(version, timestamp, savedIds, recentIds, labels, hiddenIds, ignoredIds, sourceNames,
                preReleaseIds, recentQueries, settings, variantStates);
    }

    @Override
    public String toString() {
        return "LibraryBackup(version=" + version + ", timestamp=" + timestamp + ", savedIds=" + savedIds
                + ", recentIds=" + recentIds + ", labels=" + labels + ", hiddenIds=" + hiddenIds + ", ignoredIds="
                + ignoredIds + ", sourceNames=" + sourceNames + ", preReleaseIds=" + preReleaseIds + ", recentQueries="
                + recentQueries + ", settings=" + settings + ", variantStates=" + variantStates + ")";
    }
}
