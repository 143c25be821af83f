/*
 * Moves a slot writer to the position of an anchor that arrives as the first argument of the
 * argument list.
 */
package unnamed;

public final class DrawBackgroundHandler extends DrawHandlerBase {
    public static final DrawBackgroundHandler DEFAULT = new DrawBackgroundHandler(0, 1, 1);

    @Override
    public final void process(ArgList argList, NodeApplier applier, SlotSink writer, RememberTracker tracker, ErrorContext errorContext) {
        SlotAnchor anchor = (SlotAnchor) argList.get(0);
        // getClass throws NullPointerException here if the first argument is null, before any seek
        // happens.
        anchor.getClass();
        writer.seek(writer.indexOf(anchor));
    }

    public DrawBackgroundHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
