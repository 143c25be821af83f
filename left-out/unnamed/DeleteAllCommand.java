/*
 * Clears the whole buffer by replacing the range from 0 to its current length with an empty
 * string.
 */
package unnamed;

public final class DeleteAllCommand implements Command {

    @Override
    public final void execute(EditScope editScope) {
        editScope.replace(0, editScope.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Class-based hash, so all instances hash alike, as equals requires.
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
