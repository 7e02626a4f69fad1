/*
 * Named event type whose shared instance has the name "rn_action".
 */
package unnamed;

public final class ReactNativeAction extends NamedEvent {
    public static final ReactNativeAction RN_ACTION = new ReactNativeAction("rn_action");

    public ReactNativeAction(String str) {
        super(str);
    }
}
