package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Invented name for kotlin's marker of Java collections seen as read-only Kotlin ones. */
public interface SetMarker extends KMappedMarker {
}
