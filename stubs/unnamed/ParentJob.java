package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** kotlinx.coroutines' completable job (what Job() returns), under the name the code uses. */
public class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }

    /** Job.invokeOnCompletion(handler): the handler runs once the job completes. */
    public DisposableHandle onCompletion(Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
