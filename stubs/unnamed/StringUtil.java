package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Invented name for kotlin stdlib string helpers (kotlin.text.StringsKt); each member hands on to
 * the stdlib call it stands for.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** CharSequence.getOrNull(index): the char at index, or null when index is out of range. */
    public static Character getOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /** CharSequence.contains(char), case-sensitive. */
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.trim(): drops leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** CharSequence.isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** String.trimEnd(char): drops that char from the end, repeatedly. */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** String.substringBefore(delimiter): the whole string when the delimiter is absent. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** String.substringAfter(delimiter, missing); note the delimiter comes first here. */
    public static String substringAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** String.substringAfterLast(delimiter, missing); the delimiter comes first here. */
    public static String afterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** String.removePrefix(prefix). */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** CharSequence.split(vararg delimiters), keeping empty parts. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * CharSequence.indexOf(char, startIndex) through its default-argument bridge: bit 2 of mask
     * means startIndex was left at 0.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /**
     * CharSequence.lastIndexOf(char, startIndex) through its default-argument bridge: bit 2 of
     * mask means startIndex was left at the last index.
     */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    /** CharSequence.last(): the last char; throws on an empty text. */
    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String removeSuffix(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static String substringAfterLast(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringBeforeLast(char delimiter, String s, String missing) {
        return StringsKt.substringBeforeLast(s, delimiter, missing);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String trim(String s, char c) {
        return StringsKt.trim(s, new char[]{c});
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * CharSequence.indexOf(string, startIndex, ignoreCase) with the defaults bits of mask (2: start
     * 0, 4: case-sensitive).
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** CharSequence.regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean regionMatches(String text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** CharSequence.indexOfAny(chars, startIndex, ignoreCase): the first index holding any of chars, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
