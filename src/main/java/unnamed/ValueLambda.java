/*
 * One-argument lambda whose kind picks what it does with a ResultProducer. Kinds 0 and 4 write the
 * produced number as a float into a FloatTarget, and kinds 1, 2, 3 and 5 call the producer for its
 * effect and return Unit. Kind 6 returns the produced number as a float, and any other kind
 * returns the produced value cast to Event.
 */
package unnamed;

import kotlin.Unit;

public final class ValueLambda implements Converter {
    public final byte kind;
    public final ResultProducer provider;

    public ValueLambda(ResultProducer resultProducer, byte b) {
        this.kind = b;
        this.provider = resultProducer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ResultProducer provider = this.provider;
        switch (kind) {
            case 0:
                ((FloatTarget) obj).setValue(((Number) provider.get()).floatValue());
                return unit;
            // Kinds 1 and 5 only null-check the ModifierScope argument, then call the producer for
            // its effect.
            case 1: {
                ((ModifierScope) obj).getClass();
                provider.get();
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                provider.get();
                return unit;
            }
            case 3: {
                Event event = (Event) obj;
                provider.get();
                return unit;
            }
            case 4:
                ((FloatTarget) obj).setValue(((Number) provider.get()).floatValue());
                return unit;
            case 5: {
                ((ModifierScope) obj).getClass();
                provider.get();
                return unit;
            }
            // The incoming Float is unboxed and dropped, so a null argument throws.
            case 6: {
                ((Float) obj).floatValue();
                return ((Number) provider.get()).floatValue();
            }
            default: {
                DensityInfo density = (DensityInfo) obj;
                return (Event) provider.get();
            }
        }
    }
}
