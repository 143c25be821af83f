package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for Android Compose's Composer, the object every lowered composable function gets.
 *
 * It keeps a tree of groups (one per startGroup/startRestartGroup/startNode call). Each group holds
 * its remembered values (slots) in call order, its child groups, the layout node it emits (node
 * groups) and its restart scope (restart groups). A later pass over the same code walks the same
 * groups: rememberedValue() gives back what updateRememberedValue() stored, changed() compares
 * with the stored argument, and a group whose key no longer comes is dropped. Changes are applied
 * at once (no deferred change list).
 */
public class ComposeScope {
    private static final ThreadLocal<ComposeScope> COMPOSING = new ThreadLocal<>();
    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;
    private static final int MOVABLE_CONTENT_KEY = 126;

    /** True while the current group is new (first composition of this part of the tree). */
    public boolean inserting;
    /** Hash of the keys from the root down to the current group. */
    public long compositeKeyHash;
    public long compoundKeyHash;
    /** Other names the code reads the same key hash under. */
    public long compositionId;
    public long contextHash;
    public long offset;
    public long key;

    final Composition composition;

    /**
     * The movable-content state the runtime swaps while inserting movable content: the change
     * writer, the slot reader, the group slots and the local map. This stand-in applies changes at
     * once, so they are held and swapped only.
     */
    public ScopeWriter writer = new ScopeWriter();
    public ReaderHandle reader;
    public int[] groupSlots;
    public LocalMap localMap;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<RestartScope> scopes = new ArrayDeque<>();

    /** One group of the tree. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        long keyHash;
        LocalMap locals;
        boolean isNode;
        LayoutNode node;
        RestartScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** Where the composer stands inside one open group. */
    private static final class Frame {
        final Group group;
        int child;
        int slot;
        final boolean inserting;
        LocalMap locals;
        /** Children must run even when their arguments did not change (a local changed above). */
        boolean force;
        /** This restart group was invalidated and must run. */
        boolean forceSelf;
        /** The last slot call read a slot (which updateRememberedValue then overwrites). */
        boolean readPending;

        Frame(Group group, boolean inserting, LocalMap locals, boolean force) {
            this.group = group;
            this.inserting = inserting;
            this.locals = locals;
            this.force = force;
        }
    }

    ComposeScope(Composition composition) {
        this.composition = composition;
    }

    private void setKeyHash(long hash) {
        compositeKeyHash = compoundKeyHash = compositionId = contextHash = offset = key = hash;
    }

    /** The composer now composing on this thread, or null. */
    static ComposeScope composing() {
        return COMPOSING.get();
    }

    // ---- running a pass ----

    /** Composes content into the root group (first composition or a full pass). */
    void composeRoot(Group root, ComposableFunction2 content) {
        ComposeScope previous = COMPOSING.get();
        COMPOSING.set(this);
        try {
            frames.clear();
            scopes.clear();
            boolean fresh = root.children.isEmpty() && root.slots.isEmpty();
            frames.push(new Frame(root, fresh, root.locals, false));
            inserting = fresh;
            setKeyHash(root.keyHash);
            content.invoke(this, 1);
            endFrame();
        } finally {
            COMPOSING.set(previous);
        }
    }

    /** Runs an invalidated restart scope again in its place in the tree. */
    void recomposeScope(RestartScope scope) {
        ComposeScope previous = COMPOSING.get();
        COMPOSING.set(this);
        ArrayDeque<Frame> savedFrames = new ArrayDeque<>(frames);
        ArrayDeque<RestartScope> savedScopes = new ArrayDeque<>(scopes);
        boolean savedInserting = inserting;
        long savedHash = compositeKeyHash;
        try {
            runScope(scope);
        } finally {
            frames.clear();
            frames.addAll(savedFrames);
            scopes.clear();
            scopes.addAll(savedScopes);
            inserting = savedInserting;
            setKeyHash(savedHash);
            COMPOSING.set(previous);
        }
    }

    private void runScope(RestartScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        if (scope.runner() == null || parent == null) {
            scope.invalid = false;
            return;
        }
        Frame frame = new Frame(parent, false, group.locals, false);
        frame.child = parent.children.indexOf(group);
        if (frame.child < 0) {
            scope.invalid = false;
            return;
        }
        frames.push(frame);
        inserting = false;
        setKeyHash(parent.keyHash);
        // The block calls the function again; its startRestartGroup finds this group.
        scope.runner().invoke(this, 1);
        frames.pop();
    }

    // ---- groups ----

    private Frame top() {
        return frames.peek();
    }

    private void start(int key, Object dataKey, boolean node) {
        Frame parentFrame = top();
        Group parent = parentFrame.group;
        Group group = null;
        boolean fresh = parentFrame.inserting;
        if (!fresh) {
            for (int i = parentFrame.child; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    // Groups between the position and the match are no longer emitted.
                    for (int j = i - 1; j >= parentFrame.child; j--) {
                        dispose(parent.children.remove(j));
                    }
                    group = candidate;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            group.parent = parent;
            group.isNode = node;
            parent.children.add(parentFrame.child, group);
            fresh = true;
        }
        parentFrame.child++;
        long hash = Long.rotateLeft(parent.keyHash, 3) ^ key;
        if (dataKey != null) {
            hash = Long.rotateLeft(hash, 3) ^ dataKey.hashCode();
        }
        group.keyHash = hash;
        group.locals = parentFrame.locals;
        frames.push(new Frame(group, fresh, parentFrame.locals, parentFrame.force));
        inserting = fresh;
        setKeyHash(hash);
    }

    private void endFrame() {
        Frame frame = frames.pop();
        Group group = frame.group;
        // Children and slots this pass did not reach are no longer part of the group.
        while (group.children.size() > frame.child) {
            dispose(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        Frame parent = top();
        inserting = parent != null && parent.inserting;
        setKeyHash(parent == null ? 0 : parent.group.keyHash);
        composition.nodesChanged = true;
    }

    private void forget(Object slot) {
        if (slot instanceof RememberObserver) {
            composition.forgotten.add((RememberObserver) slot);
        }
    }

    private void dispose(Group group) {
        if (group.scope != null) {
            group.scope.dispose();
        }
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            dispose(child);
        }
        composition.nodesChanged = true;
    }

    public void startGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void endGroup() {
        endFrame();
    }

    public void endGroup(boolean unused) {
        endFrame();
    }

    public void end(boolean unused) {
        endFrame();
    }

    public void endReplaceableGroup(boolean unused) {
        endFrame();
    }

    public void endReplaceGroup() {
        endFrame();
    }

    /** Opens a group that can be run again alone when a state it read changes. */
    public ComposeScope startRestartGroup(int key) {
        start(key, null, false);
        Frame frame = top();
        Group group = frame.group;
        if (group.scope == null) {
            group.scope = new RestartScope(composition, group);
        }
        RestartScope scope = group.scope;
        frame.forceSelf = scope.invalid;
        scope.invalid = false;
        scope.clearReads();
        scopes.push(scope);
        return this;
    }

    /** Closes the restart group; the caller stores its re-run lambda in the returned scope. */
    public RestartScope endRestartGroup() {
        RestartScope scope = scopes.pop();
        endFrame();
        return scope;
    }

    /**
     * Whether the body must run: when an argument changed, when the caller forces it (bit 0 of
     * the flags), on first composition, or when the group was invalidated or a local above changed.
     */
    public boolean shouldExecute(int forceBit, boolean parametersChanged) {
        Frame frame = top();
        return parametersChanged || (forceBit & 1) != 0 || inserting || frame.force || frame.forceSelf;
    }

    public boolean shouldCompose(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public boolean shouldRender(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public boolean shouldRun(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    /**
     * Keeps the rest of the current group as it was. Restart scopes inside it that were
     * invalidated still run.
     */
    public void skipToGroupEnd() {
        Frame frame = top();
        Group group = frame.group;
        for (int i = frame.child; i < group.children.size(); i++) {
            recomposeInvalid(group.children.get(i));
        }
        frame.child = group.children.size();
        frame.slot = group.slots.size();
    }

    private void recomposeInvalid(Group group) {
        if (group.scope != null && group.scope.invalid) {
            recomposeScope(group.scope);
            return;
        }
        for (Group child : new ArrayList<>(group.children)) {
            recomposeInvalid(child);
        }
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public void skip() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    // ---- defaults groups ----

    public void startDefaults() {
        start(-127, null, false);
    }

    public boolean getDefaultsInvalid() {
        // Compose also reports defaults invalid whenever it is not skipping, such as on first
        // composition. Here only a forced frame counts, so a new group reads false.
        return top().force;
    }

    public void endDefaults() {
        endFrame();
    }

    // ---- slots ----

    private Object nextSlot() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        frame.readPending = true;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(ComposerSentinels.EMPTY);
        frame.slot++;
        return ComposerSentinels.EMPTY;
    }

    private void setLastSlot(Object value) {
        Frame frame = top();
        if (value instanceof RememberObserver) {
            composition.remembered.add((RememberObserver) value);
        }
        if (frame.readPending) {
            Object old = frame.group.slots.set(frame.slot - 1, value);
            if (old instanceof RememberObserver && old != value) {
                composition.forgotten.add((RememberObserver) old);
            }
        } else {
            // A value stored with no read before it (Updater.set on a new node) takes a new slot.
            frame.group.slots.add(frame.slot++, value);
        }
        frame.readPending = false;
    }

    /** The value stored here on the last pass, or ComposerSentinels.EMPTY the first time. */
    public Object rememberedValue() {
        return nextSlot();
    }

    /** Stores a value in the slot that rememberedValue() just gave. */
    public void updateRememberedValue(Object value) {
        setLastSlot(value);
    }

    /** Stores the argument and tells whether it differs (equals) from the last pass. */
    public boolean changed(Object value) {
        Object old = nextSlot();
        if (old == ComposerSentinels.EMPTY || !Objects.equals(old, value)) {
            setLastSlot(value);
            return true;
        }
        return false;
    }

    /** As changed, by identity. */
    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old != value) {
            setLastSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // ---- nodes ----

    public void startNode() {
        start(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    /** Creates the node of the group just started (first composition of it). */
    public void createNode(ResultProducer factory) {
        Group group = top().group;
        // The node is only stored in the group, while Compose inserts it into its parent through
        // the Applier. Here Composition.syncNodes links it after the pass.
        group.node = (LayoutNode) factory.invoke();
        composition.nodesChanged = true;
    }

    /** Keeps the node the group made on an earlier pass. */
    public void useNode() {
        if (top().group.node == null) {
            throw new IllegalStateException("useNode() with no node in the group");
        }
    }

    /**
     * The no-argument endNode is the name the first commit's module card (ComposeDetailsLambda)
     * calls where it opens a node group (R8 gave startReusableNode this name there): it starts
     * one. A node group is closed by endNode(boolean) or endGroup(true).
     */
    public void endNode() {
        startReusableNode();
    }

    public void endNode(boolean unused) {
        endFrame();
    }

    /** The node of the innermost open node group. */
    public LayoutNode currentNode() {
        for (Frame frame : frames) {
            if (frame.group.node != null) {
                return frame.group.node;
            }
        }
        return composition.root;
    }

    /** Runs a node setter on the current node (Updater.set's apply). */
    public void apply(Object value, NodeUpdater setter) {
        setter.invoke(currentNode(), value);
    }

    // ---- composition locals ----

    public Object consume(ColorKey key) {
        return top().locals.get(key);
    }

    /** consume(key) for a local typed as LocalKey (every LocalKey here is a ColorKey). */
    public Object consume(LocalKey key) {
        return consume((ColorKey) key);
    }

    public Object current(ColorKey key) {
        return consume(key);
    }

    public LocalMap currentLocalMap() {
        return top().locals;
    }

    public LocalMap currentLocals() {
        return currentLocalMap();
    }

    public LocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public LocalMap getConstraints() {
        return currentLocalMap();
    }

    public LocalMap constraints() {
        return currentLocalMap();
    }

    public LocalMap currentConstraints() {
        return currentLocalMap();
    }

    /**
     * Opens a group whose content sees the given locals. When a provided value differs from the
     * last pass, everything inside runs again.
     */
    public void startProviders(ProvidedLocal[] values) {
        Frame parentFrame = top();
        LocalMap next = parentFrame.locals.plus(values);
        start(PROVIDER_KEY, null, false);
        Frame frame = top();
        Object old = nextSlot();
        if (!next.equals(old)) {
            setLastSlot(next);
            if (!frame.inserting) {
                frame.force = true;
            }
        }
        frame.locals = next;
        frame.group.locals = parentFrame.locals;
    }

    public void endProviders() {
        endFrame();
    }

    /**
     * Composes movable content: content(argument) in a movable group keyed by the content, under the
     * given locals (the current ones when null). force recomposes it even when the argument is the
     * one stored.
     */
    public void invokeContent(Object content, Object argument, LocalMap locals, boolean force) {
        // Groups are matched only among the current parent's children. Content moved to another
        // parent is therefore created anew with fresh remembered values, while Compose moves its
        // slots and keeps them.
        startMovableGroup(MOVABLE_CONTENT_KEY, content);
        Frame frame = top();
        LocalMap saved = frame.locals;
        if (locals != null) {
            frame.locals = locals;
        }
        try {
            if (changed(argument) | force) {
                ((kotlin.jvm.functions.Function3) content).invoke(argument, this, 0);
            } else {
                skipToGroupEnd();
            }
        } finally {
            frame.locals = saved;
            endGroup();
        }
    }

    // ---- state reads ----

    void recordRead(StateHolder2 state) {
        RestartScope scope = scopes.peek();
        if (scope != null) {
            scope.reads.add(state);
            state.readers.add(scope);
        }
    }

    // ---- the short names SettingsSectionContent calls (one each, matched by how it uses them) ----

    /** shouldExecute. */
    public boolean R(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    /** skipToGroupEnd. */
    public void U() {
        skipToGroupEnd();
    }

    /** currentLocalMap. */
    public LocalMap l() {
        return currentLocalMap();
    }

    /** startNode. */
    public void e0() {
        startNode();
    }

    /** createNode. */
    public void k(ResultProducer factory) {
        createNode(factory);
    }

    /** useNode. */
    public void o0() {
        useNode();
    }

    /** startReplaceGroup. */
    public void a0(int key) {
        startReplaceGroup(key);
    }

    /** The end of a group (false) or of a node (true). */
    public void q(boolean isNode) {
        endGroup(isNode);
    }

    /** changed. */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInt. */
    public boolean d(int value) {
        return changedInt(value);
    }

    /** rememberedValue. */
    public Object M() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void l0(Object value) {
        updateRememberedValue(value);
    }

    /** consume. */
    public Object j(ColorKey key) {
        return consume(key);
    }

    /** startNode under the no-argument name PreviewLambda calls before it creates or reuses a node. */
    public void startReplaceGroup() {
        startNode();
    }

    /** invokeMovableContentLambda(content, locals, parameter, force): invokeContent in the order Compose takes it. */
    public void composeContent(Object content, LocalMap locals, Object parameter, boolean force) {
        invokeContent(content, parameter, locals, force);
    }
}
