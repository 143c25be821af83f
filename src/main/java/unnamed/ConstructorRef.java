/*
 * Reflective function reference to the no-argument constructor of NewInstance; invoking the shared
 * CONSTRUCTOR instance creates a new NewInstance on each call.
 */
package unnamed;

public final class ConstructorRef extends ReflectiveFunctionReference implements ResultProducer {
    public static final ConstructorRef CONSTRUCTOR;

    static {
        ConstructorRef constructor = new ConstructorRef(0, NewInstance.class, "<init>", "<init>()V", 0);
        CONSTRUCTOR = constructor;
    }

    @Override
    public final Object invoke() {
        return new NewInstance();
    }

    public ConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
