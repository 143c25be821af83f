/*
 * Two-valued enum; DEFAULT is declared first, so its ordinal is 0.
 */
package unnamed;

/**
 * How sure an asset pick is: HIGH when one candidate stands out, DEFAULT when the best of several
 * was taken.
 */
public enum Confidence {
    DEFAULT,
    HIGH
}
