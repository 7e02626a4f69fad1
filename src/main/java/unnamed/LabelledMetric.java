/*
 * Named metric with two state cells created from its label; the second is keyed by the label plus
 * " maximum", and toString gives the label.
 */
package unnamed;

public final class LabelledMetric implements ConfigHolder9 {

    public final String label;

    public final StateCell state;

    public final StateCell maximumState;

    public LabelledMetric(String str) {
        this.label = str;
        this.state = BindingAdapters.createState(str);
        this.maximumState = BindingAdapters.createState(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
