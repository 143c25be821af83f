/*
 * Applies a loaded value to two state holders: it writes a value derived from the input into
 * valueState, then sets loadingFlag to false. kind picks how the input is read: 0 takes a
 * ModuleAsset's value, 1 a ProbedRelease's value, and any other kind keeps only the digits of a
 * string.
 */
package unnamed;

public final class StateUpdater implements Converter {
    public final byte kind;
    public final StateHolder2 valueState;
    public final StateHolder2 loadingFlag;

    public StateUpdater(StateHolder2 valueState, StateHolder2 loadingFlag, byte kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            byte kind = this.kind;
            Object unit = UnitValue.INSTANCE;
            StateHolder2 loadingFlag = this.loadingFlag;
            StateHolder2 valueState = this.valueState;
            switch (kind) {
                case 0:
                    {
                        ModuleAsset asset = (ModuleAsset) value;
                        // getClass() throws NullPointerException on null before either state is
                        // written, and a value of the wrong type fails at the cast; the other
                        // cases behave the same way.
                        asset.getClass();
                        valueState.setValue(asset.value);
                        loadingFlag.setValue(Boolean.FALSE);
                        return unit;
                    }
                case 1:
                    {
                        ProbedRelease release = (ProbedRelease) value;
                        release.getClass();
                        valueState.setValue(release.value);
                        loadingFlag.setValue(Boolean.FALSE);
                        return unit;
                    }
                default:
                    {
                        String text = (String) value;
                        text.getClass();
                        StringBuilder builder = new StringBuilder();
                        int length = text.length();
                        // Character.isDigit accepts any Unicode digit, not only 0-9. Example:
                        // "v1.2.3-beta4" collects "1234", which goes to StringUtil.take with 3.
                        for (int index = 0; index < length; index++) {
                            char charAt = text.charAt(index);
                            if (Character.isDigit(charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        valueState.setValue(StringUtil.take(builder.toString(), 3));
                        loadingFlag.setValue(Boolean.FALSE);
                        return unit;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, unchanged: the unchecked cast to T lets it
     * leave invoke undeclared and unwrapped, so callers see the same exception as without the try.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
