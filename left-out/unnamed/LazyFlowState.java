/*
 * Mutable fields: a LazyHolder, a long position, and an active flag.
 */
package unnamed;

public final class LazyFlowState extends Colors
{
	public LazyHolder holder;
	public long position;
	public boolean active;
}
