/*
 * Subscribes the given subscriber to target by wrapping it in an mya and passing that to axa.n.
 */
package unnamed;

public final class EventForwarder extends gr4 {
    public fya target;

    @Override
    public final void c(lfb subscriber) {
        fya upstream = this.target;
        mya wrapper = new mya();
        wrapper.a = subscriber;
        ((axa) upstream).n(wrapper);
    }
}
