/*
 * Computes POOL_SIZE once, at class load, from a system property parsed in base 10. It falls back
 * to 2097152 when the lookup yields no integer or throws.
 */
package unnamed;

public abstract class JsonPoolSizeHolder {
    public static final int POOL_SIZE;

    static {
        Object valueOf;
        int i;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            valueOf = property != null ? StringEscaper.toIntOrNull(property, 10) : null;
        } catch (Throwable th) {
            valueOf = new Failure(th);
        }
        // a failed lookup falls back to the default size
        if (valueOf instanceof Failure) {
            valueOf = null;
        }
        Integer num = (Integer) valueOf;
        if (num != null) {
            i = num.intValue();
        } else {
            i = 2097152;
        }
        POOL_SIZE = i;
    }
}
