/*
 * Turns an asset file name into a ParsedRelease. The result covers architectures, universal and
 * debug flags, API level, legacy or modern build, Android version, ROM vendor with version,
 * minimum SDK, variant and feature keywords, and an embedded package name. parse lowercases the
 * name and derives two normalized forms. In one, underscores also become dashes; it feeds the
 * tokens and most pattern checks. The other keeps underscores and is used only for the x86 checks.
 * Most patterns require the start or a non-alphanumeric character before a keyword, so a keyword
 * inside a longer word does not match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ReleaseNameParser {

    /**
     * Runs of whitespace, underscores, dots, commas, plus signs, parentheses or brackets; each run
     * becomes one dash.
     */
    public static final Pattern2 SEPARATORS;

    /**
     * Collapses dash runs, so "a--b" becomes "a-b".
     */
    public static final Pattern2 DASHES;

    public static final Pattern2 ARM64_PATTERN;

    public static final Pattern2 ARM32_PATTERN;

    public static final Pattern2 ARM_PATTERN;

    public static final Pattern2 X86_64_PATTERN;

    public static final Pattern2 X86_PATTERN;

    public static final Pattern2 UNIVERSAL_PATTERN;

    public static final Pattern2 DEBUG_PATTERN;

    public static final Pattern2 LEGACY_PATTERN;

    public static final Pattern2 MODERN_PATTERN;

    public static final Pattern2 API_LEVEL_PATTERN;

    public static final Pattern2 MIN_SDK_PATTERN;

    public static final Pattern2 ANDROID_PATTERN;

    public static final Pattern2 A12_PATTERN;

    public static final Pattern2 OS_PATTERN;

    public static final Pattern2 HYPEROS_PATTERN;

    public static final Pattern2 MIUI_PATTERN;

    public static final Pattern2 ONEUI_PATTERN;

    public static final Pattern2 COLOROS_PATTERN;

    public static final Pattern2 ORIGINOS_PATTERN;

    public static final Pattern2 PACKAGE_PATTERN;

    public static final Set VARIANT_KEYWORDS;

    public static final Set FEATURE_KEYWORDS;

    static {
        Pattern2 separatorPattern = new Pattern2("[\\s_.,+()\\[\\]]+");
        SEPARATORS = separatorPattern;
        Pattern2 dash = new Pattern2("-+");
        DASHES = dash;
        // No trailing boundary is needed, so "arm64v8a" still matches, while the leading one keeps
        // "farm64" out.
        Pattern2 arm64 = new Pattern2("(^|[^a-z0-9])(arm64|aarch64|armv8)");
        ARM64_PATTERN = arm64;
        Pattern2 arm = new Pattern2("(^|[^a-z0-9])(armeabi|armv7|v7a|arm32)");
        ARM32_PATTERN = arm;
        // A bare arm token only, as in "app-arm-apk"; "alarm" and "armv7" do not match here.
        Pattern2 pattern = new Pattern2("(^|[^a-z0-9])arm([^a-z0-9]|$)");
        ARM_PATTERN = pattern;
        // Accepts "x86_64", "x86-64", "x8664" and "x64" as whole words.
        Pattern2 pattern2 = new Pattern2("(^|[^a-z0-9])(x86[_-]?64|x64)([^a-z0-9]|$)");
        X86_64_PATTERN = pattern2;
        Pattern2 pattern3 = new Pattern2("(^|[^a-z0-9])x86([^a-z0-9]|$)");
        X86_PATTERN = pattern3;
        // "uni" is one of the accepted words, as a whole token.
        Pattern2 pattern4 = new Pattern2("(^|[^a-z0-9])(universal|all[_-]?abi|allabi|armall|noarch|uni)([^a-z0-9]|$)");
        UNIVERSAL_PATTERN = pattern4;
        // Whole-word debug or dev; parse ignores a match when the package name starts with "dev.".
        Pattern2 pattern5 = new Pattern2("(^|[^a-z0-9])(debug|dev)([^a-z0-9]|$)");
        DEBUG_PATTERN = pattern5;
        Pattern2 pattern6 = new Pattern2("(^|[^a-z0-9])legacy");
        LEGACY_PATTERN = pattern6;
        Pattern2 pattern7 = new Pattern2("(^|[^a-z0-9])modern([^a-z0-9]|$)");
        MODERN_PATTERN = pattern7;
        // Two or three digits after api, with an optional _ or -, not followed by another digit:
        // "api-21" gives 21, and "api2100" gives nothing. The digits are group 2, since group 1 is
        // the boundary.
        Pattern2 pattern8 = new Pattern2("(^|[^a-z0-9])api[_-]?(\\d{2,3})(?![0-9])");
        API_LEVEL_PATTERN = pattern8;
        // No leading boundary here; the digits are group 1.
        Pattern2 pattern9 = new Pattern2("minsdk[_-]?(\\d{2,3})");
        MIN_SDK_PATTERN = pattern9;
        // Exactly two digits: "android14" gives 14, while "android9" does not match.
        Pattern2 pattern10 = new Pattern2("(^|[^a-z0-9])android[_-]?(\\d{2})(?![0-9])");
        ANDROID_PATTERN = pattern10;
        // Short form a12 to a19, with the digits in group 2; parse tries it only when the android
        // pattern yields nothing.
        Pattern2 pattern11 = new Pattern2("(^|[^a-z0-9])a(1[2-9])(?![0-9])");
        A12_PATTERN = pattern11;
        // Matches os2 or os3 as a word; the digit is group 2.
        Pattern2 pattern12 = new Pattern2("(^|[^a-z0-9])os([23])(?![0-9])");
        OS_PATTERN = pattern12;
        // Here and in the miui, coloros and originos patterns the digits are an optional group 1;
        // oneui requires them.
        Pattern2 pattern13 = new Pattern2("hyperos(?:[_-]?(\\d+))?");
        HYPEROS_PATTERN = pattern13;
        Pattern2 pattern14 = new Pattern2("miui(?:[_-]?(\\d+))?");
        MIUI_PATTERN = pattern14;
        Pattern2 pattern15 = new Pattern2("oneui[_-]?(\\d+)");
        ONEUI_PATTERN = pattern15;
        Pattern2 pattern16 = new Pattern2("coloros(?:[_-]?(\\d+))?");
        COLOROS_PATTERN = pattern16;
        Pattern2 pattern17 = new Pattern2("originos(?:[_-]?(\\d+))?");
        ORIGINOS_PATTERN = pattern17;
        // A dotted name whose first label is one of the listed words, followed by at least two
        // more labels, not glued to other letters or digits, such as "com.example.app".
        Pattern2 pattern18 = new Pattern2("(?<![a-z0-9])((?:com|org|io|net|dev|me|cn|app|xyz|top|cc|tv|moe|github|eu|us|uk|de|fr|jp|kr|ru|in)\\.[a-z0-9_]+(?:\\.[a-z0-9_]+)+)(?![a-z0-9])");
        PACKAGE_PATTERN = pattern18;
        // Tokens collected as variants; "native" gets special handling in parse.
        String[] array = new String[]{"full", "lite", "foss", "pro", "normal", "root", "native"};
        Set variantSet = SetFactory.setOf(array);
        Set variantKeywords = variantSet;
        VARIANT_KEYWORDS = variantKeywords;
        // Tokens collected as feature tags.
        array = new String[]{"toast", "panel", "tile", "all", "adblock", "simple", "sign", "offline", "online", "log", "nolog", "icon"};
        variantSet = SetFactory.setOf(array);
        variantKeywords = variantSet;
        FEATURE_KEYWORDS = variantKeywords;
    }

    public static final ParsedRelease parse(String fileName) {
        Locale locale;

        fileName.getClass();
        locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device language.
        String lowercase = fileName.toLowerCase(locale);
        lowercase.getClass();
        // Replaces each separator character except the underscore with a dash; cleaned then
        // collapses the dash runs.
        Pattern compile = Pattern.compile("[\\s.,+()\\[\\]]");
        compile.getClass();
        String replaced = compile.matcher(lowercase).replaceAll("-");
        replaced.getClass();

        Pattern2 dashes = ReleaseNameParser.DASHES;
        // Keeps underscores, so "x86_64" survives for the x86 checks
        String cleaned = dashes.replace(replaced, "-");
        // Example: "App_x86_64 (v2).apk" gives cleaned "app_x86_64-v2-apk" and tokenSeparators
        // "app-x86-64-v2-apk", with tokens app, x86, 64, v2 and apk.
        String tokenSeparators = dashes.replace(ReleaseNameParser.SEPARATORS.replace(lowercase, "-"), "-");

        char[] delimiters = new char[1];
        delimiters[0] = '-';
        Iterable parts = StringUtil.split(tokenSeparators, delimiters);
        ArrayList tokens = new ArrayList();
        for (Object next : parts) {
            // Dropping empty parts removes those left by a leading or trailing dash, for example
            // from a name that starts with a bracket.
            if (((String) next).length() > 0) {
                tokens.add(next);
            }
        }

        // Insertion order is kept, so the entries appear in the order the checks run.
        LinkedHashSet arch = new LinkedHashSet();
        if (ReleaseNameParser.ARM64_PATTERN.compiled.matcher(tokenSeparators).find()) {
            arch.add("arm64-v8a");
        }
        if (ReleaseNameParser.ARM32_PATTERN.compiled.matcher(tokenSeparators).find()
                || ReleaseNameParser.ARM_PATTERN.compiled.matcher(tokenSeparators).find()) {
            arch.add("armeabi-v7a");
        }
        // The else-if is needed because X86_PATTERN also matches inside "x86_64", where an
        // underscore follows x86.
        if (ReleaseNameParser.X86_64_PATTERN.compiled.matcher(cleaned).find()) {
            arch.add("x86_64");
        } else if (ReleaseNameParser.X86_PATTERN.compiled.matcher(cleaned).find()) {
            arch.add("x86");
        }

        // The search runs on the lowercase name, whose dots are still present. In
        // "com.example.app.apk" the .apk label is part of the match and is removed next.
        RegexMatch packageMatcher = Pattern2.find(ReleaseNameParser.PACKAGE_PATTERN, lowercase);
        Integer minSdk = null;
        String group;
        String packageName;
        if (packageMatcher != null && (group = (String) ((GroupValues) packageMatcher.groupValues()).get(1)) != null) {
            packageName = StringUtil.removeSuffix(group, ".apk");
        } else {
            packageName = null;
        }
        // Without this check, a package such as "dev.example.tool" would yield a dev token and
        // mark the build as debug.
        boolean isDebug = ReleaseNameParser.DEBUG_PATTERN.compiled.matcher(tokenSeparators).find()
                && (packageName == null || !StringPrefixUtil.startsWith(packageName, "dev.", false));
        // Both spellings are searched in the whole normalized string rather than per token,
        // because "non-native" splits into two tokens.
        boolean nonNative = StringUtil.contains(tokenSeparators, "nonnative", false)
                || StringUtil.contains(tokenSeparators, "non-native", false);

        SetCollector variants = new SetCollector();
        for (Object token : tokens) {
            String tokenSegment = (String) token;
            // When nonNative is set every native token is skipped, since "non-native" itself
            // yields one.
            if (Icons3.equal(tokenSegment, "native")) {
                if (!nonNative) {
                    variants.add("native");
                }
                continue;
            }
            if (ReleaseNameParser.VARIANT_KEYWORDS.contains(tokenSegment)) {
                variants.add(tokenSegment);
            }
        }
        if (nonNative) {
            variants.add("non-native");
        }
        SetCollector componentList = FlowFactory.toUnmodifiable(variants);

        // Also true for a bare uni token.
        boolean universalFound = ReleaseNameParser.UNIVERSAL_PATTERN.compiled.matcher(tokenSeparators).find()
                || tokens.contains("uni");

        RegexMatch apiMatch = Pattern2.find(ReleaseNameParser.API_LEVEL_PATTERN, tokenSeparators);
        String api;
        Integer apiLevel;
        if (apiMatch != null && (api = (String) ((GroupValues) apiMatch.groupValues()).get(2)) != null) {
            apiLevel = StringPrefixUtil.toIntOrNull(api, 10);
        } else {
            apiLevel = null;
        }
        boolean legacy = ReleaseNameParser.LEGACY_PATTERN.compiled.matcher(tokenSeparators).find();
        boolean modern = ReleaseNameParser.MODERN_PATTERN.compiled.matcher(tokenSeparators).find();

        RegexMatch androidMatch = Pattern2.find(ReleaseNameParser.ANDROID_PATTERN, tokenSeparators);
        String num;
        Integer androidVersion;
        // Falls back to the a12 to a19 form when there is no androidNN match or its digits do not
        // parse; "app-a14-apk" gives 14.
        if (androidMatch == null || (num = (String) ((GroupValues) androidMatch.groupValues()).get(2)) == null
                || (androidVersion = StringPrefixUtil.toIntOrNull(num, 10)) == null) {
            RegexMatch shortMatch = Pattern2.find(ReleaseNameParser.A12_PATTERN, tokenSeparators);
            if (shortMatch != null) {
                String shortNum = (String) ((GroupValues) shortMatch.groupValues()).get(2);
                if (shortNum != null) {
                    androidVersion = StringPrefixUtil.toIntOrNull(shortNum, 10);
                } else {
                    androidVersion = null;
                }
            } else {
                androidVersion = null;
            }
        }

        // The first matching pattern in this chain wins. A bare "os2" or "os3" is recorded under
        // RomVendor.HYPEROS, and the version is null when the optional digits are missing.
        RegexMatch currentMatch = Pattern2.find(ReleaseNameParser.OS_PATTERN, tokenSeparators);
        RomVendor hyper = RomVendor.HYPEROS;
        KeyValue oem;
        if (currentMatch != null) {
            // Group 2 holds the digit here because group 1 is the leading boundary.
            Integer versionInt = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) currentMatch.groupValues()).get(2));
            oem = new KeyValue(hyper, versionInt);
        } else {
            currentMatch = Pattern2.find(ReleaseNameParser.HYPEROS_PATTERN, tokenSeparators);
            if (currentMatch != null) {
                Integer versionInt = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) currentMatch.groupValues()).get(1));
                oem = new KeyValue(hyper, versionInt);
            } else {
                currentMatch = Pattern2.find(ReleaseNameParser.MIUI_PATTERN, tokenSeparators);
                if (currentMatch != null) {
                    Integer versionInt = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) currentMatch.groupValues()).get(1));
                    oem = new KeyValue(RomVendor.MIUI, versionInt);
                } else {
                    currentMatch = Pattern2.find(ReleaseNameParser.ONEUI_PATTERN, tokenSeparators);
                    if (currentMatch != null) {
                        Integer versionInt = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) currentMatch.groupValues()).get(1));
                        oem = new KeyValue(RomVendor.ONEUI, versionInt);
                    } else {
                        currentMatch = Pattern2.find(ReleaseNameParser.COLOROS_PATTERN, tokenSeparators);
                        if (currentMatch != null) {
                            Integer versionInt = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) currentMatch.groupValues()).get(1));
                            oem = new KeyValue(RomVendor.COLOROS, versionInt);
                        } else {
                            currentMatch = Pattern2.find(ReleaseNameParser.ORIGINOS_PATTERN, tokenSeparators);
                            if (currentMatch != null) {
                                Integer versionInt = StringPrefixUtil.parseIntOrNull((String) ((GroupValues) currentMatch.groupValues()).get(1));
                                oem = new KeyValue(RomVendor.ORIGINOS, versionInt);
                            } else {
                                oem = null;
                            }
                        }
                    }
                }
            }
        }

        // minSdk stays null unless the pattern matches and its digits parse.
        RegexMatch minSdkMatch = Pattern2.find(ReleaseNameParser.MIN_SDK_PATTERN, tokenSeparators);
        if (minSdkMatch != null) {
            String sdk = (String) ((GroupValues) minSdkMatch.groupValues()).get(1);
            if (sdk != null) {
                minSdk = StringPrefixUtil.toIntOrNull(sdk, 10);
            }
        }

        // Tags are kept in token order, and a repeated tag is stored once.
        LinkedHashSet featureTags = new LinkedHashSet();
        for (Object featureToken : tokens) {
            String tokenStr = (String) featureToken;
            if (ReleaseNameParser.FEATURE_KEYWORDS.contains(tokenStr)) {
                featureTags.add(featureToken);
            }
        }
        return new ParsedRelease(arch, universalFound, isDebug, apiLevel, legacy, modern, androidVersion, oem, minSdk, componentList, featureTags, packageName);
    }
}
