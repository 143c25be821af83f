/*
 * Maps an int forward and back through an implementation's two methods.
 */
package unnamed;

public interface IntConverter {
int convertForward(int i);

int convertBackward(int i);
}
