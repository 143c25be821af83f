/*
 * Holds one header value with its parameters and derives a quality weight from its first parameter
 * named "q". The constructor rejects a null value or params through getClass, which throws
 * NullPointerException, then scans the list and parses the weight. equals and hashCode use only
 * value and params. quality is derived from params, so equal objects also agree on quality.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List params;
    public final double quality;

    public HeaderValue(final String value, final List params) {
        super();
        value.getClass();
        params.getClass();
        this.value = value;
        this.params = params;
        // look for the "q" parameter
        final Iterator iterator = params.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Icons3.areEqual(((HeaderParam) found).name, "q"));
        final HeaderParam qualityParam = (HeaderParam) found;
        // Quality falls back to 1.0 in several cases: there is no q parameter, its value is null,
        // it fails TextChecks.looksLikeNumber or Double.parseDouble, or it lies outside 0..1. For
        // example q=0.5 gives 0.5, while q=1.5 and q=abc both give 1.0.
        double quality = 1.0;
        if (qualityParam != null) {
            final String text = qualityParam.value;
            if (text != null) {
                Double parsed;
                try {
                    if (TextChecks.looksLikeNumber(text)) {
                        parsed = Double.parseDouble(text);
                    }
                    else {
                        parsed = null;
                    }
                }
                catch (final NumberFormatException ex) {
                    parsed = null;
                }
                if (parsed != null) {
                    final double parsedValue = parsed;
                    // only values within 0..1 replace the default
                    if (0.0 <= parsedValue && parsedValue <= 1.0) {
                        quality = parsedValue;
                    }
                }
            }
        }
        this.quality = quality;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderValue)) {
            return false;
        }
        final HeaderValue other = (HeaderValue) o;
        if (!Icons3.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Icons3.areEqual(this.params, other.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int result = this.value.hashCode() * 31;
        return this.params.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
    }
}
