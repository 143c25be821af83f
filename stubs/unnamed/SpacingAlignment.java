package unnamed;

/**
 * Stand-in for the alignment Android Compose's Arrangement.spacedBy(space, alignment) puts the
 * packed children at: kind 0 at the end, any other kind at the start.
 */
public class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }
}
