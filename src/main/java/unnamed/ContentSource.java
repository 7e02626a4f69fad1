/*
 * Marker interface that adds no members to DownstreamSubscriber.
 */
package unnamed;

public interface ContentSource extends DownstreamSubscriber {
}
