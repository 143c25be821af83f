package unnamed;

/** Stand-in for Android Compose's node block run by Updater (ReadOp.NODE_APPLY) under the name the code gives its type. */
public interface NodeAction extends Converter {
}
