/*
 * Defines shared, static save-and-restore pairs, each built from a save-side function object and a
 * restore-side function object that are picked by a byte code. It also has one helper that applies
 * a saver to a value. All instances are created once, during class initialization, in declaration
 * order. The two static blocks run in that same order, between the field initializers. Other code
 * reads the public fields, and invokeOrFalse is where a saver is run against a value.
 */
package unnamed;

public abstract class Codecs {
    static {
        new LayoutNodeHolder(new SaveFunctions((byte) 14), new RestoreFunctions((byte) 14), (byte) 15);
    }

    /**
     * Each LayoutNodeHolder takes a save function, a restore function and a trailing byte. Every
     * holder here passes 15 as that byte, while the save and restore codes vary independently of
     * each other, as with 21 and 26 on this line.
     */
    public static final LayoutNodeHolder codecB = new LayoutNodeHolder(new SaveFunctions((byte) 21), new RestoreFunctions((byte) 26), (byte) 15);
    /**
     * TextSaveFunctions and TextRestoreFunctions are numbered separately from SaveFunctions and
     * RestoreFunctions. A code such as 3 therefore selects within its own class only.
     */
    public static final LayoutNodeHolder codecC = new LayoutNodeHolder(new TextSaveFunctions((byte) 3), new TextRestoreFunctions((byte) 8), (byte) 15);
    public static final LayoutNodeHolder codecD = new LayoutNodeHolder(new TextSaveFunctions((byte) 10), new TextRestoreFunctions((byte) 10), (byte) 15);
    public static final LayoutNodeHolder codecE = new LayoutNodeHolder(new TextSaveFunctions((byte) 12), new TextRestoreFunctions((byte) 11), (byte) 15);
    public static final LayoutNodeHolder codecF = new LayoutNodeHolder(new SaveFunctions((byte) 19), new RestoreFunctions((byte) 23), (byte) 15);
    public static final LayoutNodeHolder codecG = new LayoutNodeHolder(new TextSaveFunctions((byte) 0), new TextRestoreFunctions((byte) 4), (byte) 15);
    public static final LayoutNodeHolder codecH = new LayoutNodeHolder(new TextSaveFunctions((byte) 11), new TextRestoreFunctions((byte) 12), (byte) 15);
    public static final LayoutNodeHolder codecI = new LayoutNodeHolder(new TextSaveFunctions((byte) 13), new TextRestoreFunctions((byte) 13), (byte) 15);
    /**
     * This pair mixes a text save function with a plain RestoreFunctions restore function, unlike
     * the neighbouring text pairs. Keep that pairing if codes are renumbered.
     */
    public static final LayoutNodeHolder codecJ = new LayoutNodeHolder(new TextSaveFunctions((byte) 14), new RestoreFunctions((byte) 13), (byte) 15);
    public static final LayoutNodeHolder codecK = new LayoutNodeHolder(new SaveFunctions((byte) 15), new RestoreFunctions((byte) 15), (byte) 15);
    public static final LayoutNodeHolder codecL = new LayoutNodeHolder(new SaveFunctions((byte) 16), new RestoreFunctions((byte) 16), (byte) 15);
    public static final LayoutNodeHolder codecM = new LayoutNodeHolder(new SaveFunctions((byte) 17), new RestoreFunctions((byte) 17), (byte) 15);
    public static final LayoutNodeHolder codecN = new LayoutNodeHolder(new SaveFunctions((byte) 18), new RestoreFunctions((byte) 18), (byte) 15);
    public static final LayoutNodeHolder codecO = new LayoutNodeHolder(new SaveFunctions((byte) 20), new RestoreFunctions((byte) 19), (byte) 15);

    static {
        new LayoutNodeHolder(new SaveFunctions((byte) 22), new RestoreFunctions((byte) 20), (byte) 15);
    }

    public static final LayoutNodeHolder codecQ = new LayoutNodeHolder(new SaveFunctions((byte) 23), new RestoreFunctions((byte) 21), (byte) 15);
    /**
     * A SaverPair holds only the save and restore functions, with no trailing byte. This one uses
     * the passThrough instances on both sides instead of coded functions.
     */
    public static final SaverPair codecR = new SaverPair(ComposeLambda.passThrough, RestoreDefaults.passThrough);
    public static final SaverPair codecS = new SaverPair(new SaveFunctions((byte) 24), new RestoreFunctions((byte) 22));
    public static final SaverPair codecT = new SaverPair(new SaveFunctions((byte) 25), new RestoreFunctions((byte) 24));
    public static final SaverPair codecU = new SaverPair(new SaveFunctions((byte) 26), new RestoreFunctions((byte) 25));
    public static final LayoutNodeHolder codecV = new LayoutNodeHolder(new SaveFunctions((byte) 27), new RestoreFunctions((byte) 27), (byte) 15);
    public static final LayoutNodeHolder codecW = new LayoutNodeHolder(new SaveFunctions((byte) 28), new RestoreFunctions((byte) 28), (byte) 15);
    public static final SaverPair codecX = new SaverPair(new SaveFunctions((byte) 29), new RestoreFunctions((byte) 29));
    public static final SaverPair codecY = new SaverPair(new TextSaveFunctions((byte) 1), new TextRestoreFunctions((byte) 0));
    public static final SaverPair codecZ = new SaverPair(new TextSaveFunctions((byte) 2), new TextRestoreFunctions((byte) 1));
    public static final LayoutNodeHolder codecAa = new LayoutNodeHolder(new TextSaveFunctions((byte) 4), new TextRestoreFunctions((byte) 2), (byte) 15);
    public static final LayoutNodeHolder codecAb = new LayoutNodeHolder(new TextSaveFunctions((byte) 5), new TextRestoreFunctions((byte) 3), (byte) 15);
    public static final LayoutNodeHolder codecAc = new LayoutNodeHolder(new TextSaveFunctions((byte) 6), new TextRestoreFunctions((byte) 5), (byte) 15);
    public static final SaverPair codecAd = new SaverPair(new TextSaveFunctions((byte) 7), new TextRestoreFunctions((byte) 6));
    public static final SaverPair codecAe = new SaverPair(new TextSaveFunctions((byte) 8), new TextRestoreFunctions((byte) 7));
    public static final SaverPair codecAf = new SaverPair(new TextSaveFunctions((byte) 9), new TextRestoreFunctions((byte) 9));

    /**
     * Returns Boolean.FALSE instead of null when there is nothing to save. For a null obj the
     * saver is never called, and a saver result of null also becomes FALSE. Any other saver result
     * is returned unchanged. A null saver with a non-null obj throws NullPointerException.
     */
    public static final Object invokeOrFalse(Object obj, StateSaver saver, SaveContext context) {
        Object saved;
        return (obj == null || (saved = saver.save(context, obj)) == null) ? Boolean.FALSE : saved;
    }
}
