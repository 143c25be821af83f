/*
 * Checks the two shared Continuation3 instances: COMPLETED throws IllegalStateException from both
 * resumeWith and getContext, while EMPTY accepts a resume silently and reports
 * EmptyContext.INSTANCE as its context.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlin.Unit;

import org.junit.Test;

public class Continuation3Test {
    @Test
    public void completedContinuationRejectsResumeAndEmptyOneIgnoresIt() {
        assertThrows(IllegalStateException.class, () -> Continuation3.COMPLETED.resumeWith(Unit.INSTANCE));
        assertThrows(IllegalStateException.class, Continuation3.COMPLETED::getContext);
        Continuation3.EMPTY.resumeWith(Unit.INSTANCE);
        assertSame(EmptyContext.INSTANCE, Continuation3.EMPTY.getContext());
    }
}
