/*
 * Parses version text made of a numeric code, a dash and a name into a ModuleVersion that also
 * keeps the raw text, and returns the serializer for that type.
 */
package io.github.quatetix.lspstore.domain.model;

import unnamed.StringEscaper;
import unnamed.ModuleVersionSerializer;
import unnamed.ModuleVersion;
import unnamed.StringUtil;
import unnamed.KSerializer;

public final class ModuleVersion$Companion {
    public static ModuleVersion
    parse(
            final String str
    ) {
        if (str == null || StringUtil.isBlank(str)) {
            return null;
        }
        // Example: "42-1.0" gives code 42 and name "1.0". A leading dash, a blank string or a
        // non-numeric code gives null.
        int tsIdx = StringUtil.indexOf(str, '-', 0, 6);
        if (tsIdx <= 0)
            return null;

        Long vc = StringEscaper.toLongOrNull(str.substring(0, tsIdx));
        if (vc == null)
            return null;

        String vn = str.substring(tsIdx + 1);
        return new ModuleVersion(vc, vn, str);
    }

    public final KSerializer
    serializer(
    ) {
        return ModuleVersionSerializer.INSTANCE;
    }
};
