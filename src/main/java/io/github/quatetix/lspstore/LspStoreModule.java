/*
 * Xposed module entry class with no members of its own; everything it has comes from XposedModule.
 */
package io.github.quatetix.lspstore;

import io.github.libxposed.api.XposedModule;

public final class LspStoreModule extends XposedModule {
}
