package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Invented name for kotlin's buildList steps (createListBuilder, then build). */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static BuilderList create() {
        return new BuilderList(CollectionsKt.createListBuilder());
    }

    /** Ends the building: the list becomes read-only. */
    public static BuilderList build(BuilderList builder) {
        return new BuilderList(CollectionsKt.build(builder.list));
    }
}
