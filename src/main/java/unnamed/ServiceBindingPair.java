/*
 * Pairs a bound service's ComponentName with its IBinder as one immutable value; neither field is
 * checked for null.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBindingPair {
public final ComponentName componentName;
public final IBinder binder;

public ServiceBindingPair(ComponentName componentName, IBinder iBinder) {
    this.componentName = componentName;
    this.binder = iBinder;
}
}
