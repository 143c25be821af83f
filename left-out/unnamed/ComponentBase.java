/*
 * Defines an abstract base for a component that hooks into a host composition. Subclasses must
 * supply creation, binding, attaching, detaching, merging, flushing and pausing. The remaining
 * hooks are optional no-ops or fixed defaults. Calls hand host compositions, content references
 * and scope keys back to the subclass.
 */
package unnamed;

import java.util.Set;

public abstract class ComponentBase
{
    public abstract ScopeSet create(HostComposition p0, PauseCallback p1, ComposableFunction2 p2);
    
    public abstract void bind(HostComposition p0, ComposableFunction2 p1);
    
    public abstract CoroutineContext2 getScope();
    
    public abstract void attachTo(ContentReference p0, ItemSorter p1, NodeApplier p2);
    
    public abstract void detach(HostComposition p0);
    
    public abstract void dispose(ContentReference p0);
    
    public abstract void release(ContentReference p0);
    
    public abstract ScopeHandle wrap(ScopeKey p0);
    
    public abstract ItemSorter lookup(ContentReference p0);
    
    public abstract void register(InspectionTable p0);
    
    public abstract ScopeSet merge(HostComposition p0, PauseCallback p1, ScopeSet p2);
    
    public abstract void flush(HostComposition p0);
    
    public void clear() {
    }
    
    public void onEnter(final ComposeScope composer) {
    }
    
    public abstract void pause(final HostComposition view);
    
    public void onResume() {
    }
    
    public void onRender(final ComposeScope composer) {
    }
    
    /**
     * Reads the shared RuntimeFlags.enabledState and unboxes it as a Boolean, so every subclass
     * that does not override this follows the same global flag.
     */
    public boolean isEnabled() {
        return (Boolean) RuntimeFlags.enabledState.get();
    }
    
    public Constraints getDefaultSpec() {
        return Defaults2.defaultSpec;
    }
    
    public boolean isDirty() {
        return false;
    }
    
    public boolean isEditable() {
        return false;
    }
    
    public void collectKeys(final Set set) {
    }
    
    public boolean isRetained() {
        return false;
    }
    
    /**
     * Subclasses get a one-second timeout unless they override it.
     */
    public long getTimeoutMillis() {
        return 1000L;
    }
    
    public ComponentOwner getOwner() {
        return null;
    }
}
