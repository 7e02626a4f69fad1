/*
 * Component built on an AnalyticsManager through its base class, adding nothing else.
 */
package unnamed;

public final class BufferedDataWriter extends BaseComponent {

    public BufferedDataWriter(AnalyticsManager analyticsManager) {
        super(analyticsManager);
    }

}
