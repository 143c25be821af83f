/*
 * Singleton state marker whose string form is "Active".
 */
package unnamed;

public final class ActiveState implements StateType {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
