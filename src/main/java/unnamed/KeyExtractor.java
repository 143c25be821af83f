/*
 * Turns an installed module into a yes/no answer by kind. The only kind is 9, which is true when
 * the module's name is not blank.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda picked by kind. 9: an installed module counts for the list's installed marks when
 * it has a package name.
 */
public final class KeyExtractor implements Function1 {
    public final byte kind;

    public KeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 9:
                return !StringUtil.isBlank(((InstalledModule) value).name);
            default:
                // A kind with no case fails only when invoke runs, not when the object is built,
                // so a bad kind goes unnoticed until the first call.
                throw new IllegalStateException("Unknown lambda " + kind);
        }
    }
}
