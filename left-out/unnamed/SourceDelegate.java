/*
 * Answers placement-scope queries from one of two sources chosen by kind: 0 means source is a
 * LayoutNode, and any other kind means it is an Owner whose answers come from its root node or its
 * density. Each getter switches on kind and casts source, so the cast fails if kind and source
 * disagree. getAlignment resolves an alignment line by walking up the layout nodes from this one.
 * It then maps the value it finds into this node's coordinates.
 */
package unnamed;

public final class SourceDelegate extends PlacementScope {

    /**
     * 0 selects the LayoutNode branch in every getter; any other value selects the Owner branch.
     */
    public final byte kind;

    /**
     * A LayoutNode when kind is 0, otherwise an Owner.
     */
    public final Object source;

    public SourceDelegate(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final NodeCoordinates getLayoutNode() {

        switch (kind) {
            case 0: {
                final LayoutNode node = (LayoutNode) this.source;
                NodeCoordinates coordinates;
                // A detached node reports no coordinates. A null from either path then asks the
                // owner's measurer to invalidate before null is returned.
                if (node.detached) {
                    coordinates = null;
                } else {
                    coordinates = node.getCoordinates();
                }
                if (coordinates == null) {
                    node.getOwner().measurer.invalidate();
                }
                return coordinates;
            }
            default:
                // For an Owner, the coordinates are those of the root node's inner coordinator.
                return (LayoutNodeBox) ((Owner) this.source).getRoot().nodeHolder.innerCoordinator;

        }

    }

    @Override
    public final float getDensity2() {

        byte type = this.kind;
        float density;

        switch (type) {
            case 0:
                density = ((LayoutNode) this.source).getDensity();
                break;
            default:
                density = ((Owner) this.source).getDensity().getDensity();
                break;
        }


        return density;
    }


    @Override
    public final LayoutDirection getLayoutDirection2() {

        byte type = this.kind;
        LayoutDirection direction;

        switch (type) {
            case 0:
                direction = ((LayoutNode) this.source).getLayoutDirection();
                break;
            default:
                direction = ((Owner) this.source).getLayoutDirection_2();
                break;
        }


        return direction;
    }


    @Override
    public final int getDepth() {

        byte data = this.kind;
        int depth;

        switch (data) {
            case 0:
                depth = ((LayoutNode) this.source).getDepth();
                break;
            default:
                // An Owner's depth is read from its root's measurer state.
                depth = ((Owner) this.source).getRoot().measurer.state.depth;
                break;
        }

        return depth;
    }

    @Override
    public final float getFontScale() {

        byte data = this.kind;
        float fontScale;

        switch (data) {
            case 0:
                fontScale = ((LayoutNode) this.source).getFontScale();
                break;
            default:
                fontScale = ((Owner) this.source).getDensity().getFontScale();
                break;
        }

        return fontScale;


    }


    @Override
    public float getAlignment(AlignmentLine line, float fallback) {
        switch (kind) {
            case 0: {
                // A line with its own provider computes the result from this scope and the
                // fallback; the tree walk below runs only when provider is null.
                ComposableFunction2 provider = line.provider;

                if (provider != null) {
                    fallback = ((Number) provider.invoke(this, fallback)).floatValue();
                } else {
                    LayoutNode selfNode = (LayoutNode) this.source;

                    // A detached node skips the search and returns the fallback unchanged.
                    if (!selfNode.detached) {
                        LayoutNode current = selfNode;

                        // Walk up the parents until one of them has a value for this line.
                        while (true) {
                            AlignmentMap map = current.alignmentLines;
                            // NaN stands for no value on this node: there is no map, the line is
                            // not among its keys, or the stored value is itself NaN.
                            float value = Float.NaN;
                            if (map != null) {
                                // keys and values are parallel arrays, so the index found in keys
                                // also reads the matching entry in values.
                                int i = SetFactory.indexOf((AlignmentLine[]) map.keys, line);
                                if (i >= 0) {
                                    value = ((float[]) map.values)[i];
                                }
                            }

                            if (!Float.isNaN(value)) {
                                // The node that supplied the value is updated for this line before
                                // the value is mapped.
                                current.updateAlignmentLines(selfNode.getOwner(), line);
                                NodeCoordinates currentCoords = current.getCoordinates();
                                NodeCoordinates selfCoords = selfNode.getCoordinates();

                                switch (line.orientation) {
                                    case 0: {
                                        // Packs half the measured width (from the high 32 bits of
                                        // the size) into the high half and the line value into the
                                        // low half. calculateAlignment maps this from current's
                                        // coordinates into this node's, and the low 32 bits of the
                                        // result are returned as a float; for example, a width of
                                        // 100 gives 50.0 in the high half.
                                        long halfWidth = Float.floatToRawIntBits((int) (currentCoords.getMeasuredSize() >> 32) / 2.0F);
                                        return Float.intBitsToFloat((int) (selfCoords.calculateAlignment(currentCoords,
                                                Float.floatToRawIntBits(value) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }
                                    default: {
                                        // The other orientation mirrors this: the value goes into
                                        // the high half and half the height into the low half, and
                                        // the high 32 bits of the result are returned.
                                        float halfHeight = (int) (currentCoords.getMeasuredSize() & 0xffffffffL) / 2.0F;
                                        return Float.intBitsToFloat((int) (selfCoords.calculateAlignment(currentCoords,
                                                (long) Float.floatToRawIntBits(value) << 32
                                                | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                                    }
                                }
                            }

                            LayoutNode parent = current.getParentNode();
                            // Reaching the root without a value still updates the root for this
                            // line and then returns the fallback.
                            if (parent == null) {
                                current.updateAlignmentLines(selfNode.getOwner(), line);
                                return fallback;
                            }

                            current = parent;
                        }
                    }
                }
                return fallback;
            }
            default:
                // An Owner source never resolves alignment lines and always returns the fallback.
                return fallback;
        }
    }

}
