/*
 * Holds a review id and a client, plus one logger shared across all instances.
 */
package unnamed;

public final class ReviewState {

  public static final ReviewLogger logger = new ReviewLogger("ReviewService", 9);

  public String reviewId;

  public ReviewClient client;

}
