/*
 * An unchecked exception for a failed operation that carries two sources, a tracer and the failing
 * op's index. The message is built on each getMessage call: trace lines come from an OpTraceLines
 * sequence given this exception, are collected into a list, cut to the last 50 and joined with
 * newlines. The result then goes through trimMargin, which strips the "|" margin marks in the
 * literal text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class OpExecutionException extends RuntimeException {
    public final Source sourceA;
    public final Source sourceB;
    public final Tracer tracer;
    public final int opIndex;

    public OpExecutionException(Source sourceA, Source sourceB, Tracer tracer, int opIndex, Exception cause) {
        super(cause);
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.tracer = tracer;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        StringBuilder builder = new StringBuilder("\n            |Failed to execute op number ");
        builder.append(this.opIndex).append(":\n            |");
        SequenceIterator lines = Shapes.lazyIterator(new OpTraceLines(this, null));
        List allLines;
        // The lines are drained into a list because the size is needed to find the tail; zero or
        // one line avoids building an ArrayList.
        if (!lines.hasNext()) {
            allLines = EmptyItems.INSTANCE;
        } else {
            Object firstLine = lines.next();
            if (!lines.hasNext()) {
                allLines = ListFactory.of(firstLine);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(firstLine);
                while (lines.hasNext()) {
                    collected.add(lines.next());
                }
                allLines = collected;
            }
        }
        // only the last 50 trace lines go into the message
        int size = allLines.size();
        List tail;
        if (50 >= size) {
            tail = ListUtils.copyOf(allLines);
        } else {
            ArrayList lastLines = new ArrayList<>(50);
            if (allLines instanceof RandomAccess) {
                // For 70 lines this keeps indices 20 through 69.
                for (int index = size - 50; index < size; index++) {
                    lastLines.add(allLines.get(index));
                }
            } else {
                // Lists without fast indexed access start an iterator at the tail instead of
                // calling get.
                Iterator iterator = allLines.listIterator(size - 50);
                while (iterator.hasNext()) {
                    lastLines.add(iterator.next());
                }
            }
            tail = lastLines;
        }
        builder.append(ListUtils.join(tail, "\n", null, null, null, 62));
        builder.append("\n            ");
        String message = builder.toString();
        return StringTrim.trimMargin(message);
    }
}
