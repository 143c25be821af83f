/*
 * A two-float callback that writes the first value to the slider state's start and the second to
 * its end, then records the first value in targetState. Both kind branches run the same steps, so
 * kind does not change the result.
 */
package unnamed;

public final class SliderValueUpdater implements ComposableFunction2 {
    public final byte kind;
    public final SliderHolder sliderStateHolder;
    public final FloatRef targetState;

    public SliderValueUpdater(SliderHolder sliderHolder, FloatRef floatRef, byte b2) {
        this.kind = b2;
        this.sliderStateHolder = sliderHolder;
        this.targetState = floatRef;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                float fFloatValue = (Float) obj;
                float fFloatValue2 = (Float) obj2;
                SliderState viewState = this.sliderStateHolder.state;
                // start is updated before end, and targetState always takes the start value, never
                // the end.
                viewState.start.update(fFloatValue);
                viewState.end.update(fFloatValue2);
                this.targetState.value = fFloatValue;
                return Unit.INSTANCE;
            default:
                float fFloatValue3 = (Float) obj;
                float fFloatValue4 = (Float) obj2;
                SliderState state = this.sliderStateHolder.state;
                state.start.update(fFloatValue3);
                state.end.update(fFloatValue4);
                this.targetState.value = fFloatValue3;
                return Unit.INSTANCE;
        }
    }
}
