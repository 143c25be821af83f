/*
 * Composes a single layout node with a size constraint built from the stored size and fixed
 * padding, then runs the wrapped content inside it with the stored color provided as the content
 * color and a resolved default text style provided alongside it. The composer passed as the first
 * argument drives every step: it decides whether to run or skip the group, creates or reuses the
 * node, and receives the measure policy, locals, key hash and modifier before the content runs.
 * The startReusableNode and endNode calls bracket the content, so they must stay paired.
 */
package unnamed;

public final class ColoredIconContent implements ComposableFunction2 {
    public final long color;
    public final ComposableContent2 content;
    public final float size;

    public ColoredIconContent(float f, long j, ComposableContent2 composableContent2) {
        this.size = f;
        this.color = j;
        this.content = composableContent2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of the changed flags, and whether the low two bits differ from 2, are handed to
        // the composer, which decides whether to recompose or skip this group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SpacingValues arrangement = IconDefaults.padding;
            float size = this.size;
            UiModifier modifier = PaddingModifiers.padding(SizeModifiers.sizeIn(Dimensions.empty, 40.0F, size, 8), IconDefaults.padding);
            LayoutPolicy measurePolicy = Theming.measurePolicy(PowerSaveMode.alignment, false);
            int keyHash = Icons.currentCompositeKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = MathUtil.materializeModifier(composer, modifier);
            NodeFactory factory = Defaults.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused so its state survives.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvideUtil.provideCommon(composer, Defaults.setMeasurePolicy, measurePolicy);
            ProvideUtil.provideCommon(composer, Defaults.setLocals, locals);
            NodeUpdater setKeyHash = Defaults.setCompositeKeyHash;
            // The key hash is rewritten only when inserting or when it differs from the remembered
            // value, which avoids a redundant update on each recomposition.
            if (composer.inserting || !Icons3.areEqual(composer.rememberedValue(), keyHash)) {
                Slot.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ProvideUtil.provideCommon(composer, Defaults.setModifier, materialized);
            ProvidedLocal[] values = new ProvidedLocal[2];
            ResolvedTextStyle textStyle = TypographyResolver.resolve(ItemRow.defaultStyle, composer);
            values[0] = ContentColor.local.provides(new Color2(this.color));
            values[1] = TextStyleLocal.local.provides(textStyle);
            // Both values are provided only for this content call, so the color and text style
            // reach the content composed inside this node.
            LocalProviders.provide(values, this.content, composer, 8);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
