/*
 * Runs a remembered row action on the bound ModuleInstallViewModel. The receiver is cast to the
 * view model, kind picks the method, and the argument is cast to UpdateNode or String to match it.
 * It always returns Unit.
 */
package unnamed;

/**
 * A bound one-argument reference to a ModuleInstallViewModel row action, as the updates screen
 * remembers them. The kind picks the action; name and signature name it for equality.
 */
public final class MethodReference extends ReflectiveFunctionReference implements Converter {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ModuleInstallViewModel viewModel = (ModuleInstallViewModel) this.receiver;
        switch (this.kind) {
            case 10:
                viewModel.skipVersion((UpdateNode) value);
                break;
            case 11:
                viewModel.toggleIgnoreUpdate((String) value);
                break;
            case 12:
                viewModel.togglePreReleases((String) value);
                break;
            case 13:
                viewModel.update((UpdateNode) value);
                break;
            // Any kind other than 10 to 13 lands here and calls cancelRow instead of throwing. A
            // non-String argument then fails the cast.
            default:
                viewModel.cancelRow((String) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
