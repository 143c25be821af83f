/*
 * When enabled, removes the entry for key from the Store held in holder.g. Either way it returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CacheRemoveAction extends LambdaBase implements ResultProducer
{
	public final boolean enabled;
	public final LayoutNodeHolder holder;
	public final String key;
	
	public CacheRemoveAction(final boolean enabled, final LayoutNodeHolder holder, final String key) {
		super(0);
		this.enabled = enabled;
		this.holder = holder;
		this.key = key;
	}
	
	@Override
	public final Object invoke() {
		if (this.enabled) {
			final LayoutNodeHolder holder = this.holder;
			final String key = this.key;
			final Store store = (Store)holder.g;
			// The removal holds store.lock, so it does not interleave with other code locking the
			// same object.
			synchronized (store.lock) {
				final BundleProvider bundleProvider = (BundleProvider)store.entries.remove(key);
			}
		}
		return Unit.INSTANCE;
	}
}
