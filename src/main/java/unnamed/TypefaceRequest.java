/*
 * Holds a font family, weight, style, synthesis and a loader cache key as a value type, with
 * field-by-field equality, a combined hash and a readable description.
 */
package unnamed;

public final class TypefaceRequest {
    public final TypefaceFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(TypefaceFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first differing field, checked in the order family, weight, style
        // and synthesis, then the cache key.
        boolean same = true;
        if(this == other) {
            return true;
        } else {
            if(!(other instanceof TypefaceRequest)) {
                return false;
            } else {
                TypefaceRequest that = (TypefaceRequest)other;
                if(!Icons3.areEqual(this.fontFamily, that.fontFamily)) {
                    return false;
                } else if(!Icons3.areEqual(this.fontWeight, that.fontWeight)) {
                    return false;
                } else if(this.fontStyle == that.fontStyle && this.fontSynthesis == that.fontSynthesis) {
                    return Icons3.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey) ? same : false;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        TypefaceFamily family = this.fontFamily;
        // Starts from the family hash, or 0 when the family is null, adds the weight number, and
        // multiplies by 31. Style and synthesis are folded in through HashUtil.combine, and the
        // cache key hash is added last, or 0 when the key is null.
        int result = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
        result = HashUtil.combine(this.fontStyle, result, 31);
        result = HashUtil.combine(this.fontSynthesis, result, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        return result + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        // Unknown codes print as Invalid. Example: style 1 with synthesis 0xFFFF prints
        // "fontStyle=Italic, fontSynthesis=All".
        Object label;
        int value = this.fontStyle;
        String invalid = "Invalid";
        if(value == 0) {
            label = "Normal";
        } else if(value == 1) {
            label = "Italic";
        } else {
            label = "Invalid";
        }

        builder.append((String)label);
        builder.append(", fontSynthesis=");
        value = this.fontSynthesis;
        if(value == 0) {
            label = "None";
        } else if(value == 1) {
            label = "Weight";
        } else if(value == 2) {
            label = "Style";
        } else {
            // Any synthesis code other than 0, 1, 2 and 0xFFFF keeps the Invalid label.
            label = invalid;
            if(value == 0xFFFF) {
                label = "All";
            }
        }

        builder.append((String)label);
        builder.append(", resourceLoaderCacheKey=");
        builder.append(this.resourceLoaderCacheKey);
        builder.append(')');
        return builder.toString();
    }
}
