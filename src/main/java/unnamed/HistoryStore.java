/*
 * Turns stored text into the pending-install list. Null, empty and unparsable text all read alike
 * as no pending installs.
 */
package unnamed;

import java.util.List;

/**
 * Reads the stored list of installs that wait for confirmation (InstallResultList JSON) with the
 * app's JSON format.
 */
public final class HistoryStore {
    public final RemoteConfig json;

    public HistoryStore(RemoteConfig json) {
        this.json = json;
    }

    /** The stored pending installs; none when nothing is stored or the text does not parse. */
    public final List parseList(String text) {
        // Empty text returns early without calling the decoder.
        if (text == null || text.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        try {
            return ((InstallResultList) json.decode(InstallResultList.Serializer.INSTANCE, text)).items;
        } catch (RuntimeException e) {
            return EmptyList.INSTANCE;
        }
    }
}
