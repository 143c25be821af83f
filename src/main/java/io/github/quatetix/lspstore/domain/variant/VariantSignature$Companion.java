/*
 * Derives a VariantSignature from an APK file name or from an installed module's settings, and
 * returns its serializer. fromApkName parses the name and keeps the best-ranked ABI, falling back
 * to "universal" for universal builds. It sets the API to libxposed or legacy from the parse. It
 * then adds a variant name reduced from the file name by extractVariantName, plus the caller's
 * name. fromModuleConfig keeps only a non-blank ABI and the libxposed flag.
 */
package io.github.quatetix.lspstore.domain.variant;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ParsedRelease;
import unnamed.ReleaseNameParser;
import unnamed.InstalledModule;
import unnamed.MatchTransform;
import unnamed.StringUtil;
import unnamed.VariantSignatureSerializer;
import unnamed.VariantSignature;
import unnamed.KSerializer;
import unnamed.JoinUtils;

public final class VariantSignature$Companion {
    public final KSerializer
    serializer(
    ) {
        return VariantSignatureSerializer.INSTANCE;
    }

    public static VariantSignature
    fromApkName(
            final String fileName,
            final String variantName
    ) {
        ParsedRelease parsed = ReleaseNameParser.parse(fileName);

        // pick the ABI with the lowest priority value
        Iterator iterator = parsed.abis.iterator();
        String abi = null;
        if (iterator.hasNext()) {
            abi = (String) iterator.next();
            if (iterator.hasNext()) {
                // Lower numbers win. A candidate replaces the pick only when it is strictly lower,
                // so among equal priorities the first listed ABI stays. Example: x86 then
                // arm64-v8a gives priorities 3 and 0, so arm64-v8a is chosen.
                int bestPriority = fromApkName$abiPriority(abi);
                do {
                    String candidate = (String) iterator.next();
                    int priority = fromApkName$abiPriority(candidate);
                    if (bestPriority > priority) {
                        abi = candidate;
                        bestPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }

        // With no ABI listed, universal builds report "universal" and other builds leave the ABI
        // null.
        if (abi == null)
            abi = parsed.universal ? "universal" : null;

        // The API is "libxposed" when a version or the flag is present, else "legacy" if marked,
        // else null. The copy then adds the name reduced from the file (apkName) and the given
        // variant name.
        return VariantSignature.copy(
                new VariantSignature(
                        abi,
                        (
                                (parsed.libxposedVersion == null && !parsed.libxposed)
                                        ? (parsed.legacy ? "legacy" : null)
                                        : "libxposed"
                        ),
                        parsed.flavor(),
                        JoinUtils.toList((Iterable) parsed.features),
                        JoinUtils.toList(parsed.tags),
                        (String) null,
                        96
                ),
                extractVariantName(fileName),
                variantName,
                31
        );
    }

    public static VariantSignature
    fromModuleConfig(
            final InstalledModule module
    ) {
        String name = module.abi;
        String value;
        // A null or blank ABI from the module is stored as null rather than as blank text.
        if (name != null && !StringUtil.isBlank(name)) {
            value = name;
        } else {
            value = null;
        }

        return new VariantSignature(
                value,
                (
                        module.usesLibxposed
                                ? "libxposed"
                                : null
                ),
                (String) null,
                (List) null,
                (List) null,
                (String) null,
                124
        );
    }

    public static String
    extractVariantName(
            final String fileName
    ) {
        // Keeps only the text after the last forward slash and then after the last backslash,
        // passing the input through when none is present. For example, "out\Foo.APK" becomes
        // "Foo.APK", then "foo" after lowercasing and suffix removal.
        String baseName = StringUtil.substringAfterLast('/', fileName, fileName);
        baseName = StringUtil.substringAfterLast('\\', baseName, baseName);
        String name = StringUtil.removeSuffix(baseName.toLowerCase(Locale.ROOT), ".apk");

        // Pattern matches are rewritten by the transform, and separator matches become dashes,
        // which are then trimmed from both ends. A blank result returns null instead of an empty
        // name.
        name = VariantSignature.TOKEN_REGEX.replaceEach(name, new MatchTransform((byte) 22));
        String trimmed = StringUtil.trim(VariantSignature.SEPARATOR_REGEX.replaceAll(name, "-"), '-');
        if (!StringUtil.isBlank(trimmed)) {
            return trimmed;
        }
        return null;
    }

    public static int
    fromApkName$abiPriority(
            final String abi
    ) {
        // Ranks ABIs for fromApkName: arm64-v8a 0, armeabi-v7a 1, x86_64 2, x86 3, and any other
        // name 4. Unknown ABIs therefore win only when no known one is listed.
        switch (abi) {
            case "x86_64":
                return 2;
            case "x86":
                return 3;
            case "armeabi-v7a":
                return 1;
            case "arm64-v8a":
                return 0;
            default:
                break;
        }
        return 4;
    }
};
