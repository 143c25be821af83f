/*
 * Provider with one shared instance kept in INSTANCE and no state.
 */
package unnamed;

public final class InstanceProvider implements Provider {

    public static final InstanceProvider INSTANCE = new InstanceProvider();
}
