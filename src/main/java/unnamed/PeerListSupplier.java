/*
 * Wraps a ResultProducer. kind 0 returns its result unchanged. Any other kind casts the result to
 * List and returns an empty list when the call throws SSLPeerUnverifiedException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class PeerListSupplier extends LambdaBase implements ResultProducer
{
	public final byte kind;
	public final ResultProducer supplier;
	
	public PeerListSupplier(final ResultProducer supplier, final byte kind) {
		super(0);
		this.kind = kind;
		this.supplier = supplier;
	}
	
	@Override
	public final Object invoke() {
		final byte kind = this.kind;
		final ResultProducer supplier = this.supplier;
		switch (kind) {
			case 0:
				return supplier.invoke();
			default: {
				// An unverified peer yields an empty list instead of failing.
				List list;
				try {
					if (false) {
						throw (SSLPeerUnverifiedException)null;
					}
					list = (List)supplier.invoke();
				}
				catch (final SSLPeerUnverifiedException e) {
					list = EmptyList.INSTANCE;
				}
				return list;
			}
		}
	}
}
