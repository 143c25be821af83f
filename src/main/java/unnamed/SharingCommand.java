/*
 * Three constants in declaration order: START, STOP, STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed;

public enum SharingCommand
{
	START,
	STOP,
	STOP_AND_RESET_REPLAY_CACHE;
}
