// Stand-in for the Xposed framework's module API (io.github.libxposed.api), which no registry here
// serves. It holds only what the app uses: the base class of the module entry and the no-argument
// constructor through which the framework creates each class named in
// META-INF/xposed/java_init.list.
package io.github.libxposed.api;

/**
 * Base class of every Xposed module entry class. The framework creates one instance of each entry
 * class per hooked process.
 */
public abstract class XposedModule {

    /** Called by the framework, by reflection, when it loads the module into a process. */
    public XposedModule() {
    }
}
