/*
 * A leaf path segment: it has no children, ignores visitors and describes itself as "stop".
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopPathCommand extends PropertyHolder implements PathSegment {
    public Float value;

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void visit(PathVisitor visitor) {
    }

    @Override
    public final String describe() {
        return "stop";
    }
}
