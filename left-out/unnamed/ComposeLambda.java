/*
 * Runs one of several preset behaviours picked by a kind byte, with twelve shared static instances
 * for kinds 0 to 11. Kinds 0 to 9 take a composer and an integer change mask. Kinds 0 and 1 emit
 * the default content when the composer says to execute, and kinds 2 to 9 emit nothing; all of
 * them skip to the group end otherwise. Kind 10 builds insets from the current system bars inside
 * a replace group, and any other kind turns a color into its ARGB int.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ComposeLambda implements ComposableFunction2 {
    public static final ComposeLambda ARG_0;
    public static final ComposeLambda ARG_1;
    public static final ComposeLambda ARG_2;
    public static final ComposeLambda ARG_3;
    public static final ComposeLambda ARG_4;
    public static final ComposeLambda ARG_5;
    public static final ComposeLambda ARG_6;
    public static final ComposeLambda ARG_7;
    public static final ComposeLambda ARG_8;
    public static final ComposeLambda ARG_9;
    public static final ComposeLambda ARG_10;
    public static final ComposeLambda ARG_11;
    /**
     * Selects the branch in invoke. The ARG_ constants use 0 to 11, but the public constructor
     * accepts any byte, and unlisted values take the default branch.
     */
    public final byte kind;

    static {
        ARG_0 = new ComposeLambda((byte) 0);
        ARG_1 = new ComposeLambda((byte) 1);
        ARG_2 = new ComposeLambda((byte) 2);
        ARG_3 = new ComposeLambda((byte) 3);
        ARG_4 = new ComposeLambda((byte) 4);
        ARG_5 = new ComposeLambda((byte) 5);
        ARG_6 = new ComposeLambda((byte) 6);
        ARG_7 = new ComposeLambda((byte) 7);
        ARG_8 = new ComposeLambda((byte) 8);
        ARG_9 = new ComposeLambda((byte) 9);
        ARG_10 = new ComposeLambda((byte) 10);
        ARG_11 = new ComposeLambda((byte) 11);
    }

    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1: {
                ComposeScope composer = (ComposeScope) first;
                int changed = ((Number) second).intValue();
                // The composer gets bit 0 of the mask and whether the two low bits differ from 2;
                // for a mask of 2 the second value is false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    DefaultContent.INSTANCE.Content(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                ComposeScope composer = (ComposeScope) first;
                int changed = ((Number) second).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposeScope composer = (ComposeScope) first;
                // The matching endGroup comes before the return. Unlike the other branches, this
                // one returns the insets rather than Unit.
                composer.startReplaceGroup(-511854661);
                DefaultContent content = DefaultContent.INSTANCE;
                WeakHashMap viewMap = InsetsHolder.viewMap;
                InsetsValue systemBars = InsetsHolders.current(composer).systemBars;
                LimitedInsets insets = new LimitedInsets(systemBars, 48);
                composer.endGroup(false);
                return insets;
            }
            default: {
                // The second argument is read as a color. The value 16 maps to Boolean.FALSE and
                // every other value maps to the Integer from toArgb.
                long color = ((Color2) second).value;
                return color == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorConversions.toArgb(color));
            }
        }
    }
}
