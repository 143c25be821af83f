package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** kotlinx.coroutines' completable job (what Job() returns), under the name the code uses. */
public class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }
}
