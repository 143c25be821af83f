/*
 * Walks and edits a tree of LayoutNode objects. current is the node being edited; push saves it on
 * stack and descends, and pop restores the saved parent, so pushes and pops must balance.
 * insertChild, moveChild and updateLayout act on current, and reset returns to the root with an
 * empty stack. reuse recycles the current node under a fresh layout id, re-keying it in its
 * owner's registries and rerunning the modifier chain's reuse callbacks.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeReuser implements NodeOps {
    public final Object root;
    public final ArrayList stack;
    public Object current;

    public NodeReuser(LayoutNode layoutNode) {
        this.root = layoutNode;
        this.stack = new ArrayList();
        this.current = layoutNode;
    }

    public final void reset() {
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).resetLayout();
    }

    @Override
    public final void insertChild(int i, Object obj) {
        LayoutNode child = (LayoutNode) obj;
        ((LayoutNode) this.current).insertAt(i, child);
    }

    @Override
    public final void push(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    @Override
    public final void reuse() {
        LayoutNode node = (LayoutNode) this.current;
        NodeChain chain = node.chain;
        if (!node.isAttached()) {
            Diagnostics.fail("onReuse is only expected on attached node");
        }
        NodeAnimation animation = node.animation;
        if (animation != null) {
            animation.setRunning(false);
        }

        // skipInvalidation suppresses the modifier callbacks for one reuse only and is cleared, so
        // the next reuse runs them.
        node.isInvalidated = false;
        if (node.skipInvalidation) {
            node.skipInvalidation = false;
        } else {
            // Three separate passes over the active modifiers from head to tail: every node gets
            // onPreReuse before any gets onPostReuse, and all of those run before any
            // onReuseCleanup.
            ModifierNode modifierNode = chain.head;
            ModifierNode modifierNode2 = modifierNode;
            while (modifierNode2 != null) {
                if (modifierNode2.active) {
                    modifierNode2.onPreReuse();
                }
                modifierNode2 = modifierNode2.next;
            }
            modifierNode2 = modifierNode;
            while (modifierNode2 != null) {
                if (modifierNode2.active) {
                    modifierNode2.onPostReuse();
                }
                modifierNode2 = modifierNode2.next;
            }
            while (modifierNode != null) {
                if (modifierNode.active) {
                    modifierNode.onReuseCleanup();
                }
                modifierNode = modifierNode.next;
            }
        }
        // The old id is kept so the owner's map entry and the visibility record under it can be
        // replaced below.
        int i = node.layoutId;
        Owner owner = node.owner;
        if (owner != null) {
            // The node leaves the rect manager before its id changes and is added back only at the
            // end, after every other update.
            RectManager rectManager = ((OwnerImpl) owner).getRectManager();
            if (rectManager != null) {
                rectManager.remove(node);
            }
        }
        // The new id comes from LayoutIds.counter through addAndGet(1), one past the last value
        // that counter handed out.
        node.layoutId = LayoutIds.counter.addAndGet(1);
        Owner owner2 = node.owner;
        if (owner2 != null) {
            OwnerImpl ownerImpl = (OwnerImpl) owner2;
            // Re-keys the owner's node map: the entry under the old id is removed, then the node
            // is stored under the new one.
            ownerImpl.getLayoutNodes().remove(i);
            ownerImpl.getLayoutNodes().put(node.layoutId, node);
        }
        // Coordinator-changed notices start at the chain's tail and follow nextChild, unlike the
        // passes above, which start at head and follow next.
        ModifierNode modifierNode3 = chain.tail;
        while (true) {
            if (modifierNode3 == null) {
                break;
            }
            modifierNode3.onCoordinatorChanged();
            modifierNode3 = modifierNode3.nextChild;
        }

        chain.flush();
        // After the flush, a layout is requested only when the chain reports mask 8.
        if (chain.hasMask(8)) {
            node.requestLayout();
        }
        LayoutNode.resetState(node);
        Owner owner3 = node.owner;
        if (owner3 != null) {
            SnapshotInfo snapshotInfo = ((OwnerImpl) owner3).pendingSnapshot;
            if (snapshotInfo != null) {
                OwnerImpl ownerImpl2 = snapshotInfo.owner;
                StateHolder uiManagerModule = snapshotInfo.observer;
                VisibilityMap oldVisibleViews = snapshotInfo.visibility;
                // With a pending snapshot, visibility moves to the new id: a node visible as 5 and
                // reused as 12 is reported hidden under 5, then, if it tracks visibility, recorded
                // and reported visible under 12.
                if (oldVisibleViews.contains(i)) {
                    uiManagerModule.notifyViewVisibility(ownerImpl2, i, false);
                }
                NodeModifiers modifiers = node.modifiers();
                if (modifiers != null && modifiers.flags.has(NodeFlagKeys.VISIBILITY_TRACKED)) {
                    oldVisibleViews.add(node.layoutId);
                    uiManagerModule.notifyViewVisibility(ownerImpl2, node.layoutId, true);
                }
            }
        }

        Owner owner4 = node.owner;
        if (owner4 != null) {
            RectManager rectManager2 = ((OwnerImpl) owner4).getRectManager();
            if (rectManager2 != null) {
                rectManager2.add(node, true);
            }
        }
    }

    @Override
    public final void onRemoveAt(int i, Object LayoutNodeObj) {
        LayoutNode layoutNode = (LayoutNode) LayoutNodeObj;
    }

    @Override
    public final void onClearChildren() {
        // Clearing children invalidates the layout of the root's owner, whatever node is current.
        Owner owner = ((LayoutNode) this.root).owner;
        if (owner != null) {
            ((OwnerImpl) owner).invalidateLayout();
        }
    }

    @Override
    public final void updateLayout(int i, int i2, int i3) {
        ((LayoutNode) this.current).layoutChild(i, i2, i3);
    }

    @Override
    public final Object peek() {
        return this.current;
    }

    @Override
    public final void moveChild(int i, int i3) {
        ((LayoutNode) this.current).move(i, i3);
    }

    @Override
    public final void pop() {
        ArrayList arrayList = this.stack;
        // Takes the most recently saved parent; pop on an empty stack throws
        // IndexOutOfBoundsException from ArrayList.remove(-1).
        this.current = arrayList.remove(arrayList.size() - 1);
    }
}
