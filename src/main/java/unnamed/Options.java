/*
 * Pairs two lookup maps; matchInstalled returns a new Options holding only the matched entries and
 * sharing the same related map rather than a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The module index as the installed list matches against it: index modules (PackageEntry) by
 * package name, and for a package the package it is also known by (a module that moved to another
 * package name).
 */
public final class Options {
    public final Map byKey;
    public final Map relatedByKey;

    public Options(Map byKey, Map relatedByKey) {
        this.byKey = byKey;
        this.relatedByKey = relatedByKey;
    }

    /**
     * Matches every installed module of the snapshot to its index module: by its own package name,
     * else by the package it is related to. The result's options hold each matched installed package's
     * index module under the installed package name. The variant states take no part in the match.
     */
    public final InstallStore matchInstalled(Snapshot snapshot, Map variantStates) {
        LinkedHashMap moduleMap = new LinkedHashMap();
        LinkedHashMap matched = new LinkedHashMap();
        ArrayList installed = new ArrayList(snapshot.installed);
        for (Object item : installed) {
            String packageName = ((InstalledModule) item).packageName;
            Object entry = byKey.get(packageName);
            // The related lookup is tried only on a miss and goes one hop. For example, installed
            // a.b is missing from byKey, a.b is related to c.d and c.d is in byKey, so c.d's entry
            // is stored under a.b.
            if (entry == null && relatedByKey.get(packageName) != null) {
                entry = byKey.get(relatedByKey.get(packageName));
            }
            // Unmatched modules stay in the installed list without a map entry; the maps keep
            // installed order, and a repeated package name keeps its later entry.
            if (entry != null) {
                moduleMap.put(packageName, entry);
                matched.put(packageName, entry);
            }
        }
        return new InstallStore(new Options(matched, relatedByKey), moduleMap, installed, snapshot);
    }
}
