/*
 * An immutable record of one failed module; detail may be null, and kind then still says what
 * failed.
 */
package unnamed;

/**
 * One failure of an "update all" batch: the module's name, the error's detail (null when there is
 * none) and what went wrong.
 */
public final class ReasonEntry {
    public final String name;
    public final String detail;
    public final ReasonKind kind;

    public ReasonEntry(String name, String detail, ReasonKind kind) {
        this.name = name;
        this.detail = detail;
        this.kind = kind;
    }
}
