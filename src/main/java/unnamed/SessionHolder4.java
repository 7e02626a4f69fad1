/*
 * Plain holder that implements Defaults4 with two public fields, store and prefs, and no methods.
 */
package unnamed;

public final class SessionHolder4 implements Defaults4 {
    public AutofillWrapper store;
    public ValueHolder6 prefs;
}
