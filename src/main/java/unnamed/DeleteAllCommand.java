/*
 * Edit command that empties a text buffer; all instances behave alike and compare equal.
 */
package unnamed;

public final class DeleteAllCommand implements StateEventListener {

    @Override
    public final void onEvent(TextEditBuffer buffer) {
        // Replaces the range from 0 to the current length with an empty string.
        buffer.replace("", 0, buffer.text.length());
    }

    @Override
    public final boolean equals(Object object2) {
        return object2 instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return PlatformHolder.platform.kotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
