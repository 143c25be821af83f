package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle's CreationExtras: values a factory may read, by key. */
public class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
