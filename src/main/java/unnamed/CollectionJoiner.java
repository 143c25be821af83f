/*
 * Joins a list's elements into one string between a head and a tail. The state bits pick defaults:
 * bit 1 forces ", " as the separator, bit 2 drops the head, bit 4 drops the tail and bit 32 drops
 * the converter. Each element goes through the converter if one is left, otherwise it is appended
 * as a char sequence, a char or its toString text. Any failure leaves through rethrow unchanged,
 * and the two throw helpers raise the named exceptions.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionJoiner {

    public static String join(final List list, final String delimiter, final Converter convert, final int state) {

        StringBuilder joiner;
        int index;
        int i;

        try {
            String separator = delimiter;

            if ((state & 1) != 0) {
                separator = ", ";
            }

            String head = "";

            if ((state & 2) != 0) {
                head = "";
            } else {
                // Without bit 2 the text opens with a bracket, newline and tab. For example, [a,
                // b] with state 1 becomes [\n\ta, b\n].
                head = "[\n\t";
            }

            String tail = "";
            if ((state & 4) != 0) {
                tail = "";
            } else {
                tail = "\n]";
            }

            final Converter converter = ((state & 32) != 0) ? null : convert;

            joiner = new StringBuilder();
            joiner.append((CharSequence) head);
            index = 0;
            i = 0;

            for (int length = list.size(); i < length; ++i) {
                final Object element = list.get(i);

                // index counts the elements seen so far, so the separator goes before every
                // element except the first.
                if (++index <= 1) {

                } else {
                    joiner.append((CharSequence) separator);
                }

                if (converter != null) {
                    joiner.append((CharSequence) converter.apply(element));

                } else if (element instanceof CharSequence || element == null) {
                    joiner.append((CharSequence) element);

                } else if (element instanceof Character) {
                    joiner.append(((Character) element).charValue());

                } else {
                    joiner.append((CharSequence) element.toString());

                }
            }

            return joiner.append((CharSequence) tail).toString();
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only ends the catch block.
            throw rethrow(thrown);
        }
    }

    public static final Void throwNoSuchElement(final String s) {
        throw new NoSuchElementException(s);
    }

    public static final void throwUnsupported(final String s) {
        throw new UnsupportedOperationException(s);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
