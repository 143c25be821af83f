/*
 * Value object wrapping one verbatim string: equality and hash code depend only on that string,
 * and toString renders it as VerbatimTtsAnnotation(verbatim=...).
 */
package unnamed;

public final class VerbatimTts implements TtsAnnotation {
    public final String verbatim;

    public VerbatimTts(String str) {
        verbatim = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so comparing with null returns false.
        return o instanceof VerbatimTts && verbatim.equals(((VerbatimTts)o).verbatim);
    }

    @Override
    public final int hashCode() {
        return verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.appendValue(new StringBuilder("VerbatimTtsAnnotation(verbatim="), verbatim, ')');
    }
}
