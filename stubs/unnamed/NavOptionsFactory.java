package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.navigation's navOptions { } builder function. */
public final class NavOptionsFactory {
    private NavOptionsFactory() {
    }

    public static NavOptions navOptions(Function1 builder) {
        Session session = new Session();
        builder.invoke(session);
        return new NavOptions(session.value, session.enabled, session.visible, session.active);
    }
}
