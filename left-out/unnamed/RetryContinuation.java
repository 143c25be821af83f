/*
 * Resumption frame for Owner.c. invokeSuspend stores the result, sets the sign bit of labelBits,
 * and calls c again with this frame.
 */
package unnamed;

public final class RetryContinuation extends Continuation2
{
	public Object value;
	public final Owner owner;
	public HttpRequestData holder;
	public int labelBits;
	
	@Override
	public final Object invokeSuspend(final Object value) {
		this.value = value;
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.c(null, this);
	}
	
	public RetryContinuation(final Owner owner, final Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}
}
