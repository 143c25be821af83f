package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android Compose's LayoutNode: one node of the UI tree a composition emits. It
 * carries its modifier chain (with the live nodes of its ModifierElements), its measure policy
 * (the code's own policies, e.g. BoxMeasurePolicy), its composition locals and children.
 *
 * Reading the tree: {@link #semantics()} gives what a node shows and what it does (text, click,
 * toggle, typing); {@link #findByText}, {@link #allNodes()} and {@link #dump()} walk it;
 * {@link #performClick()}, {@link #performToggle()} and {@link #performTextInput} act on it.
 */
public class LayoutNode implements MeasurableChild, TreeElement {
    public LayoutNode parent;
    private final ArrayList<LayoutNode> children = new ArrayList<>();
    public ComposableStep modifier = Dimensions.IDENTITY;
    public LayoutPolicy measurePolicy;
    public LocalMap locals = LocalMap.EMPTY;
    public int compositeKeyHash;
    /** Live nodes of the ModifierElements in the chain, in chain order. */
    private final ArrayList<ModifierNode> modifierNodes = new ArrayList<>();
    private final ArrayList<ModifierElement> elements = new ArrayList<>();

    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;
    /** Set once the node is deactivated (reused later); apply blocks must not run on it then. */
    public boolean hasBeenDeactivated;
    boolean dirty = true;

    public LayoutNode() {
    }

    // ---- tree ----

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public LayoutNode getParentNode() {
        return parent;
    }

    void setChildren(List<LayoutNode> next) {
        if (next.equals(children)) {
            return;
        }
        for (LayoutNode old : children) {
            if (old.parent == this) {
                old.parent = null;
            }
        }
        children.clear();
        children.addAll(next);
        for (LayoutNode child : children) {
            child.parent = this;
        }
        invalidate();
    }

    /** This node and every node below it, depth first in emission order. */
    public List<LayoutNode> allNodes() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.children) {
            collect(child, out);
        }
    }

    // ---- modifier ----

    public void setModifier(ComposableStep next) {
        this.modifier = next == null ? Dimensions.IDENTITY : next;
        ArrayList<ModifierElement> nextElements = new ArrayList<>();
        this.modifier.apply((acc, element) -> {
            if (element instanceof ModifierElement) {
                nextElements.add((ModifierElement) element);
            }
            return acc;
        }, null);
        ArrayList<ModifierNode> nextNodes = new ArrayList<>();
        for (int i = 0; i < nextElements.size(); i++) {
            ModifierElement element = nextElements.get(i);
            ModifierNode reused = null;
            if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
                reused = modifierNodes.get(i);
                element.update(reused);
            } else {
                reused = element.create();
                reused.layoutNode = this;
            }
            nextNodes.add(reused);
        }
        elements.clear();
        elements.addAll(nextElements);
        modifierNodes.clear();
        modifierNodes.addAll(nextNodes);
        invalidate();
    }

    /** The live modifier nodes of this layout node. */
    public List<ModifierNode> getModifierNodes() {
        return Collections.unmodifiableList(modifierNodes);
    }

    public void setMeasurePolicy(LayoutPolicy policy) {
        this.measurePolicy = policy;
        invalidate();
    }

    /** Marks this node and its parents for a new measure. */
    public void invalidate() {
        for (LayoutNode n = this; n != null && !n.dirty; n = n.parent) {
            n.dirty = true;
        }
    }

    // ---- semantics ----

    /** The semantics of this node merged from the SemanticsElements of its modifier (later wins). */
    public SemanticsElement semantics() {
        SemanticsElement merged = new SemanticsElement();
        boolean[] any = new boolean[1];
        modifier.apply((acc, element) -> {
            if (element instanceof SemanticsElement) {
                SemanticsElement s = (SemanticsElement) element;
                any[0] = true;
                if (s.text != null) merged.text = s.text;
                if (s.contentDescription != null) merged.contentDescription = s.contentDescription;
                if (s.onClick != null) merged.onClick = s.onClick;
                if (s.checked != null) merged.checked = s.checked;
                if (s.onToggle != null) merged.onToggle = s.onToggle;
                if (s.editableText != null) merged.editableText = s.editableText;
                if (s.onValueChange != null) merged.onValueChange = s.onValueChange;
                if (!s.enabled) merged.enabled = false;
            }
            return acc;
        }, null);
        return any[0] ? merged : null;
    }

    /** The texts this node and its descendants show, in order. */
    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        for (LayoutNode node : allNodes()) {
            SemanticsElement s = node.semantics();
            if (s != null && s.text != null) out.add(s.text);
            if (s != null && s.editableText != null) out.add(s.editableText);
        }
        return out;
    }

    /** The first node (depth first) whose text or description equals text, or null. */
    public LayoutNode findByText(String text) {
        for (LayoutNode node : allNodes()) {
            SemanticsElement s = node.semantics();
            if (s != null && (text.equals(s.text) || text.equals(s.contentDescription))) {
                return node;
            }
        }
        return null;
    }

    /** This node if it acts on clicks, else the nearest parent that does, or null. */
    public LayoutNode clickableAncestor() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            SemanticsElement s = n.semantics();
            if (s != null && (s.onClick != null || s.onToggle != null)) {
                return n;
            }
        }
        return null;
    }

    /** Clicks this node (or its nearest clickable parent); false when nothing takes the click. */
    public boolean performClick() {
        LayoutNode target = clickableAncestor();
        if (target == null) return false;
        SemanticsElement s = target.semantics();
        if (!s.enabled) return false;
        if (s.onClick != null) {
            // Unlike Compose's test performClick, which sends a touch down and up at the node's
            // position, this calls the found node's onClick, or its onToggle with the flipped
            // checked value, directly.
            s.onClick.invoke();
        } else {
            s.onToggle.invoke(s.checked == null || !s.checked);
        }
        return true;
    }

    /** Flips a toggle (switch, checkbox); false when the node is no toggle. */
    public boolean performToggle() {
        LayoutNode target = clickableAncestor();
        if (target == null) return false;
        SemanticsElement s = target.semantics();
        if (!s.enabled || s.onToggle == null) return false;
        s.onToggle.invoke(s.checked == null || !s.checked);
        return true;
    }

    /** Replaces the text of the first editable field at or below this node; false when none. */
    public boolean performTextInput(String text) {
        for (LayoutNode node : allNodes()) {
            SemanticsElement s = node.semantics();
            if (s != null && s.onValueChange != null && s.enabled) {
                // Unlike Compose's test performTextInput, which inserts text at the field's
                // selection, this passes text as the whole new value to onValueChange, so it
                // replaces the field's text.
                s.onValueChange.invoke(text);
                return true;
            }
        }
        return false;
    }

    /** An indented listing of the nodes that show or do something, one line each. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(this, 0, sb);
        return sb.toString();
    }

    private static void dump(LayoutNode node, int depth, StringBuilder sb) {
        SemanticsElement s = node.semantics();
        int next = depth;
        if (s != null) {
            StringBuilder line = new StringBuilder();
            if (s.text != null) line.append('"').append(s.text).append('"');
            if (s.contentDescription != null) line.append(" [").append(s.contentDescription).append(']');
            if (s.editableText != null) line.append(" field: \"").append(s.editableText).append('"');
            if (s.checked != null) line.append(s.checked ? " (on)" : " (off)");
            if (s.onClick != null) line.append(" <clickable>");
            if (!s.enabled) line.append(" <disabled>");
            if (line.length() > 0) {
                for (int i = 0; i < depth; i++) sb.append("  ");
                sb.append(line.toString().trim()).append('\n');
                next = depth + 1;
            }
        }
        for (LayoutNode child : node.children) {
            dump(child, next, sb);
        }
    }

    // ---- measure ----

    @Override
    public Object parentData() {
        Object[] data = new Object[1];
        modifier.apply((acc, element) -> {
            if (element instanceof ParentDataElement) {
                data[0] = ((ParentDataElement) element).modifyParentData(data[0]);
            }
            return acc;
        }, null);
        return data[0];
    }

    /**
     * Measures this node: its measuring modifier elements outer first, then its measure policy
     * (children stacked at 0,0 when it has none); then places its children.
     */
    @Override
    public Measurable measure(long constraints) {
        ArrayList<MeasuringElement> chain = new ArrayList<>();
        modifier.apply((acc, element) -> {
            if (element instanceof MeasuringElement) {
                chain.add((MeasuringElement) element);
            }
            return acc;
        }, null);
        LayoutScope scope = (w, h, lines, block) -> new LayoutResult(w, h, lines, block);
        Level top = new Level(chain, 0, scope);
        Measurable outer = top.measure(constraints);
        width = outer.width;
        height = outer.height;
        // Measuring also places the chain at 0,0 at once; in Compose a node is placed only when
        // its parent's placement block places it.
        top.place(new PlacementScope(0, 0));
        dirty = false;
        return new Measurable(this, width, height);
    }

    /** One level of the measuring chain: a modifier element, or (last) the measure policy. */
    private final class Level implements MeasurableChild {
        private final ArrayList<MeasuringElement> chain;
        private final int index;
        private final LayoutScope scope;
        private LayoutResult result;
        private Level inner;

        Level(ArrayList<MeasuringElement> chain, int index, LayoutScope scope) {
            this.chain = chain;
            this.index = index;
            this.scope = scope;
        }

        @Override
        public Object parentData() {
            return LayoutNode.this.parentData();
        }

        @Override
        public Measurable measure(long constraints) {
            if (index < chain.size()) {
                inner = new Level(chain, index + 1, scope);
                result = chain.get(index).measure(scope, inner, constraints);
            } else {
                result = measurePolicy(scope, constraints);
            }
            Level self = this;
            return new Measurable(null, result.width, result.height) {
                @Override
                protected void placeAt(int x, int y) {
                    self.place(new PlacementScope(x, y));
                }
            };
        }

        void place(PlacementScope at) {
            if (result.placementBlock != null) {
                result.placementBlock.invoke(at);
            }
        }
    }

    private LayoutResult measurePolicy(LayoutScope scope, long constraints) {
        if (measurePolicy != null) {
            return measurePolicy.measure(scope, new ArrayList<MeasurableChild>(children), constraints);
        }
        // With no measure policy the children are measured and stacked at 0,0; Compose's
        // LayoutNode defaults to a policy that throws when measured.
        int w = ConstraintReader.minWidth(constraints);
        int h = ConstraintReader.minHeight(constraints);
        ArrayList<Measurable> measured = new ArrayList<>();
        long loose = constraints & ~0x1fffffffcL;
        for (LayoutNode child : children) {
            Measurable m = child.measure(loose);
            measured.add(m);
            w = Math.max(w, m.width);
            h = Math.max(h, m.height);
        }
        return new LayoutResult(w, h, null, placement -> {
            for (Measurable m : measured) {
                PlacementScope.place((PlacementScope) placement, m, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
