// Stand-in for Compose animation's Float.VectorConverter as a range animation takes it: the value
// as it is (a float needs no conversion).
package unnamed;

public final class EasingCurves {
    public static final Converter standard = new Converter() {
        @Override
        public Object invoke(Object value) {
            // The value is returned as it is, whereas Compose's Float.VectorConverter wraps it in
            // an AnimationVector1D.
            return value;
        }
    };

    private EasingCurves() {
    }
}
