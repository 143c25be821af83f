/*
 * Holds the decoded module index; FullModuleIndexDtoSerializer builds it from the seen mask and
 * the decoded values.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.FullModuleIndexDto$Companion;

import java.util.List;

/** The whole module index in one file (modules.json): when it was generated (ISO-8601) and every module's full record. */
@SerializableModel
public final class FullModuleIndexDto {
    public static final FullModuleIndexDto$Companion Companion = new FullModuleIndexDto$Companion();
    public final String generatedAt;
    public final List modules;

    /** Deserializing constructor: absent fields get null and an empty list. */
    public FullModuleIndexDto(int seen, String generatedAt, List modules) {
        // Bit 0 of seen marks generatedAt present, bit 1 marks modules. With seen 1, modules
        // becomes the empty list even though a list was passed.
        this.generatedAt = (seen & 1) == 0 ? null : generatedAt;
        this.modules = (seen & 2) == 0 ? EmptyList.INSTANCE : modules;
    }
}
