package unnamed;

import android.content.Context;
import androidx.work.WorkerParameters;
import java.lang.reflect.InvocationTargetException;

/** Stand-in for androidx.work's WorkerFactory: makes the worker of the named class. */
public interface WorkerFactoryHook {
    WorkerBase createWorker2(Context context, String className, WorkerParameters params)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException;
}
