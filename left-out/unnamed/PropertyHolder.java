/*
 * Property node with a name, an optional flag, parent, next and children links, all null until
 * set; toString returns describe().
 */
package unnamed;

import java.util.ArrayList;

public abstract class PropertyHolder extends PropertyBase {
    public String name = null;
    public Boolean optional = null;
    public Property parent = null;
    public Property next = null;
    public ArrayList children = null;

    @Override
    public final String toString() {
        return describe();
    }
}
