/*
 * Static helpers that read and write Sidecar device posture and read window display features. Each
 * helper first uses the public field directly and, if that field is absent at runtime, falls back
 * to a reflective getter or setter. When reflection fails, the result is a default: posture 0, an
 * empty list, or no change.
 */
package unnamed;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class SidecarCompat {
    public static int getPosture(SidecarDeviceState state) {
        try {
            // A NoSuchFieldError here means the runtime class lacks the field, and only that error
            // triggers the reflective path.
            return state.posture;
        } catch (NoSuchFieldError unused) {
            // Field missing: go through the accessor instead
            try {
                Method method = SidecarDeviceState.class.getMethod("getPosture", null);
                Object invoke = method.invoke(state, null);
                return ((Integer) invoke).intValue();
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException unused2) {
                return 0;
            }
        }
    }

    public static void setPosture(SidecarDeviceState sidecarDeviceState, int posture) {
        try {
            // If both the field and the setPosture method are unavailable, the write is silently
            // dropped.
            sidecarDeviceState.posture = posture;
        } catch (NoSuchFieldError unused) {
            try {
                Method method = SidecarDeviceState.class.getMethod("setPosture", Integer.TYPE);
                method.invoke(sidecarDeviceState, Integer.valueOf(posture));
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException unused2) {
            }
        }
    }

    public static List getDisplayFeatures(SidecarWindowLayoutInfo info) {
        List emptyList = EmptyList.INSTANCE;
        try {
            List list = info.displayFeatures;
            // A null field value is also turned into the empty list.
            return list != null ? list : emptyList;
        } catch (NoSuchFieldError unused) {
            try {
                Method method = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures", null);
                Object invoke = method.invoke(info, null);
                return (List) invoke;
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException unused2) {
                return emptyList;
            }
        }
    }

    public static int getNormalizedPosture(SidecarDeviceState state) {
        int posture = getPosture(state);
        // Any value outside 0 to 4 becomes 0: a raw posture of 7 returns 0, while 3 is returned
        // unchanged.
        if (posture < 0 || posture > 4) {
            return 0;
        }
        return posture;
    }
}
