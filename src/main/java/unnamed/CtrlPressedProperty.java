/*
 * Property reference for the isCtrlPressed accessor: get reads the Ctrl state of the native
 * KeyEvent inside a KeyEventWrapper and boxes it.
 */
package unnamed;

public final class CtrlPressedProperty extends nk9 {
    public static final int INDEX;

    static {
        INDEX = 0;
        new CtrlPressedProperty(ResultCallback5.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be a KeyEventWrapper, or the cast fails.
        return Boolean.valueOf(((KeyEventWrapper) obj).nativeKeyEvent.isCtrlPressed());
    }

    public CtrlPressedProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
