package unnamed;

/**
 * Stand-in for the Android Compose lambdas the code passes as one merged class; kind 9 is the
 * empty rulers block of MeasureScope.layout(width, height, alignmentLines, rulers, placement):
 * it provides no rulers.
 */
public final class ResultHandler implements Converter {
    public final byte kind;

    public ResultHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
