package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Ktor's HeadersBuilder: set replaces a header's value; build gives them all. */
public final class HeadersBuilder {
    public final byte kind;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public HeadersBuilder(byte kind) {
        this.kind = kind;
    }

    public void set(String name, String value) {
        // Names are case-sensitive here; Ktor matches header names ignoring case.
        headers.put(name, value);
    }

    public Map<String, String> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }
}
