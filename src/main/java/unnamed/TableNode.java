/*
 * Collects the whole walk eagerly into a list when iteration starts, then iterates over that list.
 * Each iterator() call walks the tree again from root, so changes to the tree show up in the next
 * iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * The walk over a README table's nodes: every node below root, depth first in document order,
 * without going into nested elements whose tag is in stopTags (a table inside a cell keeps its own
 * rows). In the app this is a sequence-builder lambda, whence the continuation slot, which
 * the walk does not use.
 */
public final class TableNode implements Iterable {
    public final HtmlNode root;
    public final Set stopTags;

    public TableNode(HtmlNode root, Set stopTags, Continuation completion) {
        this.root = root;
        this.stopTags = stopTags;
    }

    @Override
    public Iterator iterator() {
        ArrayList nodes = new ArrayList();
        collect(this.root, nodes);
        return nodes.iterator();
    }

    private void collect(HtmlNode parent, ArrayList into) {
        for (Object child : parent.children) {
            HtmlNode node = (HtmlNode) child;
            into.add(node);
            // A node with a stop tag is listed itself, but its children are not. For example, with
            // stopTags {table}, the chain tr > td > table > tr yields tr, td and table.
            if (!this.stopTags.contains(node.tag)) {
                collect(node, into);
            }
        }
    }
}
