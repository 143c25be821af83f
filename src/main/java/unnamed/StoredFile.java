/*
 * Holds one listed file's id, name, size and modification time as final fields. Only name and size
 * have getters; id and modified are read through the public fields.
 */
package unnamed;

/**
 * One APK file in the download folder, as the store lists it: its id (the document id in a chosen
 * folder, or the MediaStore row id in Downloads), display name, size in bytes and last-modified
 * time in milliseconds.
 */
public final class StoredFile {
    /**
     * The id is a String for both kinds of listing, so a numeric MediaStore row id is carried as
     * text.
     */
    public final String id;
    public final String name;
    public final long size;
    public final long modified;

    public StoredFile(String id, String name, long size, long modified) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.modified = modified;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }
}
