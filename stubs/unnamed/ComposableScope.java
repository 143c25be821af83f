// Stand-in for Android Compose's MovableContent: content(parameter) run in its movable group.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableScope extends Function3<Object, Object, Object, Object> {
}
