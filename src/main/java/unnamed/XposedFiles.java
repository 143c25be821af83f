/*
 * A fixed set of three paths under META-INF/xposed: the Java and native init lists and
 * module.prop.
 */
package unnamed;

import java.util.Set;

public abstract class XposedFiles {
    public static final Set xposedInitFiles = SetFactory.toSet(new String[]{"META-INF/xposed/java_init.list", "META-INF/xposed/native_init.list",
            "META-INF/xposed/module.prop"});
}
