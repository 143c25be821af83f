/*
 * A function reference that keeps its arity and compares instances by name, owner, receiver and
 * key. Its string form comes from the lazily filled reflected field.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public class ReflectiveFunctionReference extends FunctionReference implements FunctionBase<Object>, KotlinFunction, FunctionMarker {

    public final byte arity;

    /**
     * Bit 0 of flags becomes the boolean passed to the superclass, so flags 1 and 3 both give
     * true. The arity is narrowed to a byte.
     */
    public ReflectiveFunctionReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        this.arity = (byte) arity;
    }

    /**
     * This variant has no bound receiver and uses NoReceiver.INSTANCE instead.
     */
    public ReflectiveFunctionReference(int arity, Class ownerClass, String name, String signature, int flags) {
        this(arity, NoReceiver.INSTANCE, ownerClass, name, signature, flags);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        KotlinFunction local;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReflectiveFunctionReference) {
            ReflectiveFunctionReference other = (ReflectiveFunctionReference) obj;
            if (!this.name.equals(other.name)) return false;
            if (!this.owner.equals(other.owner)) return false;
            if (!Icons3.equal(this.receiver, other.receiver)) return false;
            if (!this.getKey().equals(other.getKey())) return false;
            return true;
        }
        if (obj instanceof ReflectiveFunctionReference) {
            local = this.reflected;
            if (local == null) {
                this.compute();
                KotlinFunction computed = this;
                this.reflected = computed;
                local = computed;
            }
            return obj.equals(local);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        this.getKey();
        int result1 = this.getKey().hashCode() * 31;
        int result2 = HashUtils.combine(result1, 31, this.name);
        int result3 = this.owner.hashCode() + result2;
        return result3;
    }

    @Override
    public final String toString() {
        KotlinFunction fn = this.reflected;
        if (fn == null) {
            this.compute();
            KotlinFunction computed = this;
            this.reflected = computed;
            fn = computed;
        }
        if (fn != this) {
            return fn.toString();
        }
        String n = this.name;
        if ("<init>".equals(n)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return Slot.format("function ", n, " (Kotlin reflection is not available)");
    }
}
