/*
 * Abstract base that always passes 0 to the AppUtils4 constructor.
 */
package unnamed;

public abstract class ListenerBase extends AppUtils4 {

    protected ListenerBase() {
        super(0);
    }

}
