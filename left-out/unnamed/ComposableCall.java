/*
 * Adapts an untyped seven-argument composable call to ContextMenuRenderer.render. It casts each
 * argument and fixes the dimensions to Dimensions.DEFAULT. It then builds a changed-bit mask so
 * the composer can skip the group when nothing changed, and repacks that mask into the parameter
 * order render expects.
 */
package unnamed;

public final class ComposableCall implements ComposableCallable {


    @Override
    public final Object invoke(final Object textArg, final Boolean checked, final Object colorsArg, final Object contentArg, final Object clockArg, final ComposeScope composer, final Integer changed) {
        final String text = (String) textArg;
        final boolean checkedValue = checked;
        final ContextMenuColors colors = (ContextMenuColors) colorsArg;
        final ComposableContent2 content = (ComposableContent2) contentArg;
        final Clock clock = (Clock) clockArg;
        final int changedValue = changed;
        final Dimensions dimensions = Dimensions.DEFAULT;
        int flags;
        // Each argument owns a pair of bits in changed. A zero pair means the caller gave no
        // change information, so the composer is asked and the higher or lower bit of the pair is
        // set; for example, with changed = 0 and an unchanged text, flags gets 16 rather than 32.
        if ((changedValue & 6) == 0) {
            flags = (composer.changed(dimensions) ? 4 : 2) | changedValue;
        } else {
            flags = changedValue;
        }
        if ((changedValue & 0x30) == 0) {
            flags |= composer.changed(text) ? 32 : 16;
        }
        if ((changedValue & 0x180) == 0) {
            flags |= composer.changedBoolean(checkedValue) ? 256 : 128;
        }
        if ((changedValue & 0xc00) == 0) {
            flags |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changedValue & 0x6000) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((changedValue & 0x30000) == 0) {
            flags |= composer.changedInstance(clock) ? 131072 : 65536;
        }

        // Render only when the composer says this group must run; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            ContextMenuRenderer.render(
                    text,
                    checkedValue,
                    colors,
                    dimensions,
                    content,
                    clock,
                    composer,
                    flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            composer.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
