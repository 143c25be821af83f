// Stand-in: where a named list of items is written out.
package unnamed;

import java.util.List;

public interface Exporter {
    void export(String name, List items);
}
