/*
 * Pairs a fixed SlotOwner with a mutable index and a mutable value.
 */
package unnamed;

public final class SlotEntry
{
	public final SlotOwner owner;
	public int index;
	public Object value;
	
	public SlotEntry(final SlotOwner owner, final int index, final Object value) {
		this.owner = owner;
		this.index = index;
		this.value = value;
	}
}
