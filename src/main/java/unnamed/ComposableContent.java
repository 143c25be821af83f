/*
 * Composable lambda that renders one ModuleDetail through Coroutines.renderContent. Kind 0, from
 * the one-argument constructor, renders only when the scope says the group should run and skips it
 * otherwise. Kind 1 always renders, passing flags from updateChangedFlags(9) instead of 8.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements ComposableFunction2 {
    public final byte kind;
    public final ModuleDetail content;

    public ComposableContent(ModuleDetail content) {
        this.kind = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composeScope, Object integer) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModuleDetail content = this.content;
        ComposeScope scope = (ComposeScope) composeScope;
        Integer flagsValue = (Integer) integer;
        switch (kind) {
            case 0: {
                int flags = flagsValue;
                if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Coroutines.renderContent(content, scope, 8);
                } else {
                    scope.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                // Throws if the flags argument is null; its value is otherwise unused.
                flagsValue.getClass();
                Coroutines.renderContent(content, scope, ImageResources.updateChangedFlags(9));
                return unit;
            }
        }
    }

    /**
     * The int argument only selects kind 1; its value is not stored.
     */
    public ComposableContent(ModuleDetail content, int i) {
        this.kind = 1;
        this.content = content;
    }
}
