/*
 * Defines the container local with a default that throws, so any read without a provider fails at
 * once rather than yielding a fallback value.
 */
package unnamed;

/**
 * The app's own composition locals. LocalModuleSync carries the container (ModuleSyncManager),
 * provided once by MainContent at the root, so every screen reads the one container; read outside
 * that provider it is an error, as there is no container to give.
 */
public final class Locals {
    public static final ColorKey LocalModuleSync = new ColorKey(Locals::missingContainer, (byte) 1);

    private Locals() {
    }

    /**
     * Declared to return Object so it fits the default supplier, but every call throws.
     */
    private static Object missingContainer() {
        throw new IllegalStateException("No ModuleSyncManager provided");
    }
}
