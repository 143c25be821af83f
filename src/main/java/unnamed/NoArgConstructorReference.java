/*
 * A function reference to DefaultState's no-argument constructor, shared through INSTANCE; each
 * invoke returns a new DefaultState.
 */
package unnamed;

public final class NoArgConstructorReference extends ReflectiveFunctionReference implements ResultProducer {
    /**
     * Arity 0, owner DefaultState, the constructor's name and JVM descriptor, and flags 0.
     */
    public static final NoArgConstructorReference INSTANCE = new NoArgConstructorReference(0, DefaultState.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new DefaultState();
    }

    public NoArgConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
