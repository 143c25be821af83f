/*
 * A button's click target that dispatches on kind to a method of its receiver, with the reference
 * metadata passed to FunctionReference; kind 1, TestSuite.testAll, is the only one.
 */
package unnamed;

/**
 * A bound reference to a no-argument screen action, used as a button's click: kind 1 runs all
 * tests of the TestSuite it is bound to.
 */
public final class ActionReference extends FunctionReference implements ResultProducer, KotlinFunction {
    public final byte kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((TestSuite) this.receiver).testAll();
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind fails when clicked, not when the reference is built.
                throw new IllegalStateException("no action for kind " + this.kind);
        }
    }
}
