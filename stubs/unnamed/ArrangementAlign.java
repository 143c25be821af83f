package unnamed;

/** Stand-in for Android Compose's spacedBy alignment under another name the code gives it (SpacingAlignment). */
public final class ArrangementAlign extends SpacingAlignment {
    public ArrangementAlign(byte kind) {
        super(kind);
    }
}
