package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Android Compose's node setter lambda (node, value) and its Updater.set helpers:
 * a setter runs on the current node when the value is new or differs from the last pass.
 */
public interface NodeUpdater extends Function2<Object, Object, Object> {

    static void set(ComposeScope composer, NodeUpdater setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    static void setHash(ComposeScope composer, Object hash, NodeUpdater setter) {
        set(composer, setter, hash);
    }

    static void update(ComposeScope composer, NodeUpdater block) {
        composer.apply(kotlin.Unit.INSTANCE, block);
    }
}
