package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in: the async block of VerdictCleanupTask label 11 (kind 15): resolver.resolve(entry). */
public final class TaskBlock implements Function2<Object, Object, Object> {
    public final EntryResolver resolver;
    public final PackageEntry entry;
    public final int kind;

    public TaskBlock(EntryResolver resolver, PackageEntry entry, Continuation<?> completion, int kind) {
        this.resolver = resolver;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.resolver.resolve(this.entry, (Continuation<?>) continuation);
    }
}
