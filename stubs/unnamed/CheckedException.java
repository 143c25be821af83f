package unnamed;

/** Stand-in: the checked exception ExceptionThrower.throwChecked throws with its message. */
public class CheckedException extends Exception {
    public CheckedException(String message) {
        super(message);
    }
}
