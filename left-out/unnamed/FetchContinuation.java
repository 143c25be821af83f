/*
 * Resumption frame for SourceFlow.collect. invokeSuspend saves the result in value, sets the sign
 * bit of labelBits, and calls collect again with this frame in place of a collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends Continuation2
{
	public Object value;
	public int labelBits;
	public final SourceFlow owner;
	
	@Override
	public final Object invokeSuspend(final Object value) {
		this.value = value;
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
	
	public FetchContinuation(final SourceFlow owner, final Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}
}
