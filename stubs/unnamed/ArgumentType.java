package unnamed;

import android.os.Bundle;
import java.util.Objects;

/**
 * Stand-in for androidx.navigation's NavType as the code reads an argument: the value stored
 * under a key of an arguments bundle, and value equality. Route arguments here are strings.
 */
public final class ArgumentType {
    public static final ArgumentType STRING = new ArgumentType();

    public Object get(String key, Bundle bundle) {
        return bundle.getString(key);
    }

    public boolean valueEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
