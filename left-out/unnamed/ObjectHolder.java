/*
 * Wraps one SizedResult and hands it out from resolve, with equality and hashing taken from the
 * wrapped value.
 */
package unnamed;

public final class ObjectHolder implements Identifiable {
    public final SizedResult value;

    public ObjectHolder(SizedResult value) {
        this.value = value;
    }

    @Override
    public final Object resolve(Scope scope) {
        // The scope is not consulted; every call returns the same stored value.
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        if (this == other) {
            result = true;
        } else if (other instanceof ObjectHolder) {
            // Two holders are equal when their wrapped values are equal, matching hashCode below.
            result = this.value.equals(((ObjectHolder) other).value);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
