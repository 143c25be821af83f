/*
 * Pairs a file with the RemoteConfig that gives its format, so the two are passed around together.
 */
package unnamed;

import java.io.File;

/** A JSON file and the format it is written in. */
public final class Storage {
    public final File file;
    public final RemoteConfig format;

    public Storage(File file, RemoteConfig format) {
        this.file = file;
        this.format = format;
    }
}
