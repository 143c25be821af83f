package unnamed;

/**
 * Invented name for kotlin's kotlin.jvm.internal.CallableReference, the base of function
 * references such as "::plainText": the bound receiver (NoReceiver.INSTANCE when unbound), the
 * declaring class, the function's name and its JVM signature (the key). Kotlin reflection is not
 * on the class path, so compute() gives the reference itself, as kotlin's Reflection does then.
 */
public abstract class FunctionReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /** The reflected function once computed; null before. */
    public KotlinFunction reflected;

    public FunctionReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** CallableReference.getSignature(): the JVM signature, e.g. "plainText(Ljava/lang/String;)Ljava/lang/String;". */
    public final String getKey() {
        return this.signature;
    }

    /** CallableReference.computeReflected() without kotlin-reflect: the reference stands for itself. */
    public final Object compute() {
        return this;
    }
}
