/*
 * Single-method contract for suspending work that takes an Emitter and a continuation and returns
 * an Object.
 */
package unnamed;

public interface SuspendAction {
    Object run(Emitter emitter, Continuation2 continuation);
}
