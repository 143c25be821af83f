/*
 * Sets the label as the content description on the semantics properties it is handed.
 */
package unnamed;

/** The semantics block of the translate spinner (kind 9): its content description is label. */
public final class SemanticsBlock implements Converter {
    public final String label;
    public final byte kind;

    public SemanticsBlock(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    /**
     * A plain assignment, so any description set earlier is replaced.
     */
    @Override
    public final Object invoke(Object properties) {
        ((SemanticsElement) properties).contentDescription = this.label;
        return kotlin.Unit.INSTANCE;
    }
}
