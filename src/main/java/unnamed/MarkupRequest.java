/*
 * Carries the inputs of one README render as an immutable value. color and fontSize stay packed
 * longs and are passed along without being unpacked here.
 */
package unnamed;

/**
 * One README to render: its HTML (markup), the link colour (packed) and text size, the base URL
 * links and images resolve against (key) and whether the dark theme is on (enabled).
 */
public final class MarkupRequest {
    public final String markup;
    public final long color;
    public final long fontSize;
    public final String key;
    public final boolean enabled;

    public MarkupRequest(String markup, long color, long fontSize, String key, boolean enabled) {
        this.markup = markup;
        this.color = color;
        this.fontSize = fontSize;
        this.key = key;
        this.enabled = enabled;
    }
}
