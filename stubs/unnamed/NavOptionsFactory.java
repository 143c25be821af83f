package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.navigation's navOptions { } builder function, in an R8-merged class that
 * also holds the cached settings icon of the navigation.
 */
public final class NavOptionsFactory {
    public static VectorIcon settingsIcon;

    private NavOptionsFactory() {
    }

    public static NavOptions navOptions(Function1 builder) {
        Session session = new Session();
        builder.invoke(session);
        return new NavOptions(session.value, session.enabled, session.visible, session.active);
    }
}
