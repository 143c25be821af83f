/*
 * Builds a file-system-friendly APK file name for a release asset, tagged with a given hash. The
 * base name is the asset name with its directories and extension removed. When that base name is a
 * generic build name such as "app-release", a more telling segment is taken from the download URL
 * path instead. The result keeps only letters, digits, dot, underscore and hyphen, is cut to 80
 * characters, gets an .apk extension, and has "-hash" inserted before the extension.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ApkNameResolver {

    public static final Pattern2 versionSuffixPattern = new Pattern2("-[0-9a-f]{16}\\.[A-Za-z0-9]+$");
    /**
     * The base name is compared against these case-insensitively; a match means the asset name is
     * too generic to use on its own.
     */
    public static final Set knownModuleNames = SetFactory.toSet(new String[]{"app", "app-release", "apprelease", "app-debug", "appdebug", "release", "debug", "module", "app-release-unsigned", "app-release-signed"});

    public static final String buildApkFileName(String hash, ReleaseAsset packageInfo2) {
        String str;
        packageInfo2.getClass();
        String str2 = packageInfo2.name;
        String afterSlash = StringUtil.substringAfterLast('/', str2, str2);
        String afterBackslash = StringUtil.substringAfterLast('\\', afterSlash, afterSlash);
        // For example, "dist\app-release.apk" reduces to "app-release".
        String baseName = StringUtil.substringBeforeLast('.', afterBackslash, afterBackslash);
        boolean isKnown = false;
        Iterable moduleNames = knownModuleNames;
        if (!(moduleNames instanceof Collection) || !((Collection) moduleNames).isEmpty()) {
            Iterator iterator = moduleNames.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (baseName.equalsIgnoreCase((String) iterator.next())) {
                    isKnown = true;
                    break;
                }
            }
        }
        if (!isKnown) {
            str = baseName;
        } else {
            // A generic module name says little, so a name is taken from the download URL path instead
            String url = packageInfo2.url;
            // A blank url falls back to fallbackUrl, and a null one to the empty string, so the
            // URI parse always receives a string.
            if (StringUtil.isBlank(url)) {
                url = packageInfo2.fallbackUrl;
                if (url == null) {
                    url = "";
                }
            }
            Object path;
            try {
                path = new URI(url).getPath();
            } catch (Throwable e) {
                path = new FailureResult(e);
            }
            String name = null;
            String pathString = (String) (path instanceof FailureResult ? null : path);
            if (pathString != null) {
                Iterable parts = StringUtil.split(pathString, new char[]{'/'});
                ArrayList segments = new ArrayList();
                for (Object part : parts) {
                    if (!StringUtil.isBlank((String) part)) {
                        segments.add(part);
                    }
                }
                if (!segments.isEmpty()) {
                    // Prefer the segment before the last "releases", then the one after the first "a",
                    // otherwise a segment that contains a dot
                    ListIterator segmentIterator = segments.listIterator(segments.size());
                    // Example: the path /owner/repo/releases/download/v1/app-release.apk has its
                    // last "releases" at index 2, which gives the name "repo".
                    int releasesIndex = -1;
                    while (segmentIterator.hasPrevious()) {
                        if (StringPrefixUtil.textEquals((String) segmentIterator.previous(), "releases", true)) {
                            releasesIndex = segmentIterator.nextIndex();
                            break;
                        }
                    }
                    // A "releases" found at index 0 has no segment before it, so the search moves
                    // on to "a".
                    if (releasesIndex >= 1) {
                        name = (String) segments.get(releasesIndex - 1);
                    } else {
                        int indexOfA = -1;
                        for (int i = 0; i < segments.size(); i++) {
                            if (StringPrefixUtil.textEquals((String) segments.get(i), "a", true)) {
                                indexOfA = i;
                                break;
                            }
                        }
                        // The "a" must not be the last segment, because the segment after it is
                        // the one that gets used.
                        if (indexOfA >= 0 && indexOfA < segments.size() - 1) {
                            name = (String) segments.get(indexOfA + 1);
                        } else {
                            // Walking the reversed list from its end visits the segments in their
                            // original order, so this picks the first segment from the start of
                            // the path that contains a dot.
                            List candidates = JoinUtils.reversed(segments);
                            ListIterator candidateIterator = candidates.listIterator(candidates.size());
                            while (candidateIterator.hasPrevious()) {
                                String candidate = (String) candidateIterator.previous();
                                if (StringUtil.contains(candidate, '.')) {
                                    name = candidate;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if (name == null) {
                name = "";
            }
            // If the URL gave nothing usable, the generic base name is kept after all.
            if (StringUtil.isBlank(name)) {
                name = baseName;
            }
            str = name;
        }
        // Each disallowed character becomes an underscore, so "my app(1)" becomes "my_app_1_".
        Pattern sanitizePattern = Pattern.compile("[^A-Za-z0-9._-]");
        sanitizePattern.getClass();
        String replaceAll = sanitizePattern.matcher(str).replaceAll("_");
        replaceAll.getClass();
        // The cut to 80 characters happens before ".apk" and the hash are added, so the final name
        // can be longer than 80.
        String trimmed = StringUtil.take(replaceAll, 80);
        if (StringUtil.isBlank(trimmed)) {
            // An empty result becomes "module"; for example, an asset named ".apk" has an empty
            // base name.
            trimmed = "module";
        }
        // The check ignores case, so "Foo.APK" keeps its extension and ext is then "APK". With
        // hash h, "repo" becomes "repo.apk" and then "repo-h.apk".
        String withApk = StringPrefixUtil.endsWith(trimmed, ".apk", true) ? trimmed : trimmed + ".apk";
        String withoutExt = StringUtil.substringBeforeLast('.', withApk, withApk);
        String ext = StringUtil.substringAfterLast('.', withApk, "");
        if (StringUtil.isBlank(ext)) {
            return Slot.concat(withoutExt, "-", hash);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(withoutExt);
        sb.append("-");
        sb.append(hash);
        sb.append(".");
        sb.append(ext);
        return sb.toString();
    }
}
