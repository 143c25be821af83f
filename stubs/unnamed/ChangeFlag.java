package unnamed;

/**
 * Invented name for kotlin's Ref.BooleanRef: a boolean a suspend block sets so that its caller can
 * tell afterwards whether the block changed something.
 */
public final class ChangeFlag {
    public boolean changed;
}
