/*
 * Holds one shared Dispatcher2 built from 0.1, 0.1, 0.0 and 1.0.
 */
package unnamed;

public abstract class AnimationDefaults
{
	public static final Dispatcher2 tint;
	
	static {
		tint = new Dispatcher2(0.1f, 0.1f, 0.0f, 1.0f);
	}
}
