/*
 * Nine small composable bodies share this one class, and the kind byte chooses which one invoke
 * runs. Most take a layout scope, a ComposeScope and an Integer change mask. They either emit
 * content (a colored icon box, a divider, a styled label or a section header) or skip to the group
 * end. Case 3 instead returns a ComposableStep built from the content color, and case 4 is a
 * measure-and-layout block. Every case except those two returns Unit.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import kotlin.Unit;

public final class SwitchLambda implements ComposableContent2 {
    /**
     * Chooses the body in invoke: 0 to 7 select their own cases, and any other value falls to the
     * default header.
     */
    public final byte kind;

    public SwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Dimensions dimensions = Dimensions.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ContextMenuColors menu = (ContextMenuColors) p1;
                ComposeScope scope = (ComposeScope) p2;
                int mask = ((Integer) p3).intValue();
                // When neither bit 1 nor bit 2 is set, the mask records whether menu changed: 4 if
                // it did, 2 if not. For example, mask 0 with an unchanged menu becomes 2, and (2 &
                // 19) = 2 is not 18, so the second argument below is true.
                if ((mask & 6) == 0) {
                    mask |= scope.changed(menu) ? 4 : 2;
                }
                boolean execute = scope.shouldExecute(mask & 1, (mask & 19) != 18);
                if (execute) {
                    // Symmetric vertical padding comes first and SizeModifiers.BASE follows. The
                    // result is then sized to itemSize and filled with the menu's icon color in a
                    // rectangle.
                    ComposableStep padded = PaddingModifiers.paddingSymmetric(dimensions, 0.0f, ModifierDefaults.verticalPadding, 1).andThen(SizeModifiers.BASE);
                    float size = ModifierDefaults.itemSize;
                    Theming.render(Icons.background(SizeModifiers.size(padded, size), menu.iconColor, RectangleShape.INSTANCE), scope, 0);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int mask = ((Integer) p3).intValue();
                // Calling getClass() throws NullPointerException when the scope argument is null,
                // so a null scope fails here before anything is drawn.
                rowScope.getClass();
                // The second argument is false only when bits 0 and 4 of the mask equal 16. For
                // example, mask 16 gives false and mask 17 gives true.
                boolean execute = scope.shouldExecute(mask & 1, (mask & 17) != 16);
                if (execute) {
                    // Draws a divider sized to 160 on the base modifier.
                    ComposableStep sized = SizeModifiers.size(SizeModifiers.BASE, 160.0f);
                    Dividers.draw(sized, scope, 6);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int mask = ((Integer) p3).intValue();
                columnScope.getClass();
                boolean execute = scope.shouldExecute(mask & 1, (mask & 17) != 16);
                if (execute) {
                    // Label text in the palette's text color at 12 sp, with top padding 20 and
                    // bottom padding 8. It is styled through a TextStyleCallback built with code
                    // 3.
                    String title = StringResources.get(R.string.keywords_label, scope);
                    Palette palette = (Palette) scope.consume(PaletteKey.INSTANCE);
                    long color = palette.textColor;
                    long fontSize = ResultUtil.sp(12);
                    ComposableStep base = SizeModifiers.BASE;
                    ComposableStep pad = PaddingModifiers.padding(base, 0.0f, 20.0f, 0.0f, 8.0f, 5);
                    TextStyleCallback onDraw = new TextStyleCallback(3);
                    Text.styled(title, pad, TextType.Label, color, 0, 0, onDraw, fontSize, null, scope, 12583344, 304);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposableStep modifier = (ComposableStep) p1;
                ComposeScope scope = (ComposeScope) p2;
                // Opens a replaceable group that the end(false) call below must close on every
                // path; this case has no early return between them.
                scope.startReplaceableGroup(-2126899193);
                Color2 contentColor = (Color2) scope.consume(ContentColorLocal.local);
                long color = contentColor.value;
                // The ColorLambda is rebuilt only when the content color changes or nothing is
                // stored yet. Otherwise the cached mapper is reused.
                boolean changed = scope.changed(color);
                Object saved = scope.rememberedValue();
                if (changed || saved == ComposerSentinels.EMPTY) {
                    saved = new ColorLambda(color, (byte) 0);
                    scope.updateRememberedValue(saved);
                }
                Converter mapper = (Converter) saved;
                // The given modifier is chained with a step that maps dimensions through the color
                // mapper, and that chained step is the return value.
                ComposableStep step = modifier.andThen(Lists.map(dimensions, mapper));
                scope.end(false);
                return step;
            }
            case 4: {
                LayoutScope layoutScope = (LayoutScope) p1;
                MeasurableChild measureScope = (MeasurableChild) p2;
                Bounds constraints = (Bounds) p3;
                // Measures the single child with the packed constraints. The layout then takes
                // exactly the child's width and height, with no alignment lines.
                Measurable measurable = measureScope.measure(constraints.packed);
                int width = measurable.width;
                int height = measurable.height;
                ResultHandler handler = new ResultHandler((byte) 9);
                Measurer render = new Measurer(measurable, (byte) 0);
                return layoutScope.layout(width, height, EmptyMap.EMPTY, handler, render);
            }
            case 5: {
                RowScope rowScope = (RowScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int mask = ((Integer) p3).intValue();
                rowScope.getClass();
                boolean execute = scope.shouldExecute(mask & 1, (mask & 17) != 16);
                if (execute) {
                    // Summary text at 12 sp, with padding 4 on the left and top only.
                    String title = StringResources.get(R.string.keywords_summary, scope);
                    Palette palette = (Palette) scope.consume(PaletteKey.INSTANCE);
                    long color = palette.textColor;
                    long fontSize = ResultUtil.sp(12);
                    Dimensions d = Dimensions.INSTANCE;
                    ComposableStep pad = PaddingModifiers.padding(d, 4.0f, 4.0f, 0.0f, 0.0f, 12);
                    Text.styled(title, pad, TextType.Body, color, 0, 0, null, fontSize, null, scope, 12583344, 368);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int mask = ((Integer) p3).intValue();
                columnScope.getClass();
                boolean execute = scope.shouldExecute(mask & 1, (mask & 17) != 16);
                if (execute) {
                    // Empty-state text at 13 sp, with only top padding of 8.
                    String title = StringResources.get(R.string.keywords_empty, scope);
                    Palette palette = (Palette) scope.consume(PaletteKey.INSTANCE);
                    long color = palette.textColor;
                    long fontSize = ResultUtil.sp(13);
                    Dimensions d = Dimensions.INSTANCE;
                    ComposableStep pad = PaddingModifiers.padding(d, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Text.styled(title, pad, TextType.Body, color, 0, 0, null, fontSize, null, scope, 12583344, 368);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int mask = ((Integer) p3).intValue();
                columnScope.getClass();
                boolean execute = scope.shouldExecute(mask & 1, (mask & 17) != 16);
                if (execute) {
                    // A header with the section string and no second argument.
                    String title = StringResources.get(R.string.keywords_section, scope);
                    Tree.header(title, null, scope, 0);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any kind other than 0 to 7 lands here and shows the title string as a header.
                RowScope slot = (RowScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int mask = ((Integer) p3).intValue();
                slot.getClass();
                boolean execute = scope.shouldExecute(mask & 1, (mask & 17) != 16);
                if (execute) {
                    String title = StringResources.get(R.string.keywords_title, scope);
                    Tree.header(title, null, scope, 0);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
