/*
 * Holds one decoded page; the constructor's seen mask (bit 1 items, 2 page, 4 count, 8 total)
 * picks a default for each absent field.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.ModuleListResponseDto$Companion;

import java.util.List;

/** One page of the paged module list: its modules, the page number (from 1), the page count and the module count. */
@SerializableModel
public final class ModuleListResponseDto {
    public static final ModuleListResponseDto$Companion Companion = new ModuleListResponseDto$Companion();
    public final List items;
    public final int page;
    public final int count;
    public final int total;

    /** Deserializing constructor: absent items are empty; an absent page or page count reads as 1. */
    public ModuleListResponseDto(int seen, List items, int page, int count, int total) {
        this.items = (seen & 1) == 0 ? EmptyList.INSTANCE : items;
        this.page = (seen & 2) == 0 ? 1 : page;
        this.count = (seen & 4) == 0 ? 1 : count;
        // Reads this.items after its default is applied, so with seen = 3 and three items total is
        // 3, and with nothing seen it is 0.
        this.total = (seen & 8) == 0 ? this.items.size() : total;
    }
}
