/*
 * Fixed list of the two module sources, each with a label, a base address and the SourceKind
 * values it serves; only the first offers LIST and only the second INDEX.
 */
package unnamed;

import java.util.List;

public abstract class ModuleSources {
    public static final List SOURCES;

    static {
        SOURCES = Lists.listOf(new ModuleSource[]{
                new ModuleSource("Official", "https://modules.lsposed.org/", SetFactory.setOf(new SourceKind[]{SourceKind.LIST, SourceKind.DETAIL})),
                new ModuleSource("Backup", "https://backup.modules.lsposed.org/", SetFactory.setOf(new SourceKind[]{SourceKind.INDEX, SourceKind.DETAIL})),
        });
    }
}
