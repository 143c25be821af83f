package unnamed;

/**
 * The update sheet of an update row: its revision, what opened it, the row's update, and its two
 * switches (show the release notes, allow pre-releases).
 */
public final class UpdateHolderState {
    public final int revision;
    public final Object source;
    public final UpdateNode update;
    public final boolean showNotes;
    public final boolean allowPreReleases;

    public UpdateHolderState(int revision, Object source, UpdateNode update, boolean showNotes, boolean allowPreReleases) {
        this.revision = revision;
        this.source = source;
        this.update = update;
        this.showNotes = showNotes;
        this.allowPreReleases = allowPreReleases;
    }

    /** Kotlin's default-argument copy: a field whose bit is set in mask is kept (source always is). */
    public static UpdateHolderState copy(UpdateHolderState state, int revision, UpdateNode update, boolean showNotes, boolean allowPreReleases, int mask) {
        return new UpdateHolderState(
                (mask & 1) != 0 ? state.revision : revision,
                state.source,
                (mask & 4) != 0 ? state.update : update,
                (mask & 8) != 0 ? state.showNotes : showNotes,
                (mask & 16) != 0 ? state.allowPreReleases : allowPreReleases);
    }
}
