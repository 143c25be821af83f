/*
 * Coordinator at the inner end of a layout node's chain. It measures by running the node's own
 * measure policy over its children and answers intrinsic size queries through the node's
 * intrinsics policy. It passes hit tests to placed children from top to bottom, and computes
 * alignment lines by laying out children while recording how they were used. A lookahead delegate
 * is created when the node has a lookahead root, or later on demand, and then answers alignment
 * queries in its place.
 */
package unnamed;

public final class IntrinsicLayoutNode extends NodeCoordinatorBase {
    /**
     * Shared paint built once for all instances, with the accent colour and a stroke width of 1.
     */
    public static final Style DEBUG_STYLE;
    public final MeasureHolder tail;
    public IntrinsicDelegate lookahead;

    static {
        Style style = Styles.create();
        int index = Color2.index;
        style.setColor(Color2.accent);
        style.setStrokeWidth(1.0F);
        style.setStrokeMode(1);
        DEBUG_STYLE = style;
    }

    public IntrinsicLayoutNode(UiNode node) {
        super(node);
        // The tail holder starts with no child kinds and points back to this coordinator.
        MeasureHolder holder = new MeasureHolder();
        holder.childKinds = 0;
        this.tail = holder;
        this.tail.coordinator = this;
        // Without a lookahead root, no delegate exists until ensureLookaheadDelegate creates one.
        this.lookahead = node.lookaheadRoot != null ? new IntrinsicDelegate(this) : null;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookahead == null) {
            this.lookahead = new IntrinsicDelegate(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Each intrinsic query is answered by the node's measure policy, using the outer
        // coordinator and the node's child measurables; the other three intrinsics take the same
        // route.
        IntrinsicsPolicy policy = this.layoutNode.intrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.measurePolicy();
        UiNode node = (UiNode) policy.node;
        return layoutPolicy.minIntrinsicWidth((NodeCoordinatorBase) node.nodes.outerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final DelegateBase getLookaheadDelegate() {
        return this.lookahead;
    }

    @Override
    public final ChainNode getTail() {
        return this.tail;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy policy = this.layoutNode.intrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.measurePolicy();
        UiNode node = (UiNode) policy.node;
        return layoutPolicy.minIntrinsicHeight((NodeCoordinatorBase) node.nodes.outerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final void hitTestChildren(HitTestSource hitTestSource, long position, HitList hitTestResult, int pointerType, boolean inLayer) {
        UiNode node = this.layoutNode;
        int hit;
        if (hitTestSource.shouldHitTest(node)) {
            // A hit first needs the source's approval for this node. It then needs either a
            // position within bounds or, for pointer type 1, a finite distance to the touch
            // target.
            if (isInBounds(position)) {
                hit = 1;
            } else if (pointerType == 1 && (Float.floatToRawIntBits(touchTargetDistance(position, touchTargetSize())) & 0x7fffffff) < 2139095040) {
                // A finite distance means the position lies inside the enlarged touch target.
                hit = 1;
                // Children reached through the enlarged touch target are tested with inLayer
                // false.
                inLayer = false;
            } else {
                hit = 0;
            }
        } else {
            hit = 0;
        }
        if (hit != 0) {
            // The depth on entry is saved and restored after the loop, whatever the children
            // changed.
            int depth = hitTestResult.depth;
            NodeVector children = node.zSortedChildren();
            Object[] items = children.items;
            // Children are visited from the topmost one down.
            childLoop: for (int index = children.size - 1; index >= 0; index--) {
                UiNode child = (UiNode) items[index];
                if (child.isPlaced()) {
                    hitTestSource.childHitTest(child, position, hitTestResult, pointerType, inLayer);
                    long best = hitTestResult.bestDistance();
                    // A child hit with negative distance, inside its layer and not only in
                    // expanded bounds, stops the search. The exception is when a pointer input
                    // node of that child shares the event with siblings.
                    if (Tree.hitDistance(best) < 0.0F && Tree.hitInLayer(best) && !Tree.hitInExpandedBounds(best)) {
                        NodeCoordinatorBase outer = (NodeCoordinatorBase) child.nodes.outerCoordinator;
                        outer.getClass();
                        ChainNode head = outer.headNode(NodeKinds.includesSelf(16));
                        // With no attached head of kind 0x10, the search stops at this child.
                        if (head == null || !head.attached) {
                            break;
                        }
                        if (!head.origin.attached) {
                            Checks.fail("visitLocalDescendants called on an unattached node");
                        }
                        ChainNode current = head.origin;
                        if ((current.childKinds & 0x10) != 0) {
                            // Walks the local descendants that carry kind 0x10. Inside a
                            // DelegatingElement a single matching delegate is followed directly,
                            // while two or more are pushed on the pending stack and popped one at
                            // a time.
                            for (; current != null; current = current.child) {
                                if ((current.kinds & 0x10) != 0) {
                                    ChainNode candidate = current;
                                    NodeVector pending = null;
                                    while (candidate != null) {
                                        if (candidate instanceof PointerInputHandler) {
                                            if (((PointerInputHandler) candidate).sharesWithSiblings()) {
                                                // Siblings below this child may receive the hit as well.
                                                hitTestResult.depth = hitTestResult.entries.size - 1;
                                                continue childLoop;
                                            }
                                        } else if ((candidate.kinds & 0x10) != 0 && candidate instanceof DelegatingElement) {
                                            ChainNode delegate = ((DelegatingElement) candidate).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kinds & 0x10) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new NodeVector(new ChainNode[16]);
                                                        }
                                                        if (candidate != null) {
                                                            pending.add(candidate);
                                                            candidate = null;
                                                        }
                                                        pending.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        candidate = Vectors.popOrNull(pending);
                                    }
                                }
                            }
                        }
                        // No sharing handler was found, so lower children are not tested.
                        break;
                    }
                }
            }
            hitTestResult.depth = depth;
            return;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy policy = this.layoutNode.intrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.measurePolicy();
        UiNode node = (UiNode) policy.node;
        return layoutPolicy.maxIntrinsicWidth((NodeCoordinatorBase) node.nodes.outerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final PlaceableItem measure(long j) {
        // Before the policy measures, each child's usage is reset to NotUsed so none carries a
        // value from an earlier pass.
        setConstraints(j);
        UiNode node = this.layoutNode;
        NodeVector children = node.children();
        Object[] items = children.items;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            ((UiNode) items[i]).layoutDelegate.measurePass.usage = UsageByParent.NotUsed;
        }
        setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), j));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy policy = this.layoutNode.intrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.measurePolicy();
        UiNode node = (UiNode) policy.node;
        return layoutPolicy.maxIntrinsicHeight((NodeCoordinatorBase) node.nodes.outerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final void placeAt(long j, float f, Callback layerBlock) {
        placeSelf(j, f, layerBlock, null);
        // The measure pass is told about placement only when placingShallow is false.
        if (this.placingShallow) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePass.onPlaced();
    }

    @Override
    public final int alignmentValue(AlignmentKey alignmentKey) {
        // When a lookahead delegate exists it answers alignment queries alone, and none of the
        // bookkeeping below runs.
        IntrinsicDelegate delegate = this.lookahead;
        if (delegate != null) {
            return delegate.alignmentValue(alignmentKey);
        }
        MeasurePass measurePass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentTracker tracker = measurePass.alignments;
        // Unless a query is already under way, the tracker records whether the alignment was used
        // during measure or during layout. A dirty tracker during measure also marks both layout
        // and alignments as pending.
        if (!measurePass.queryingAlignments) {
            if (measurePass.owner.state == LayoutState.Measuring) {
                tracker.usedDuringMeasure = true;
                if (tracker.dirty) {
                    measurePass.layoutPending = true;
                    measurePass.alignmentsPending = true;
                }
            } else {
                tracker.usedDuringLayout = true;
            }
        }
        AlignmentScope scope = measurePass.innerScope();
        // queryActive is raised only while children are laid out, then restored to its earlier
        // value, so nested queries keep the outer state.
        boolean previous = scope.queryActive;
        scope.queryActive = true;
        measurePass.layoutChildren();
        scope.queryActive = previous;
        Integer num = (Integer) tracker.values.get(alignmentKey);
        // An alignment the children did not provide yields Integer.MIN_VALUE.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }
}
