package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker standing for kotlinx.serialization's @Serializable on a hand-written Java model. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableType {
}
