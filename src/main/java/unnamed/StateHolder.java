/*
 * Holds one RatingListAdapter in a final field set at construction.
 */
package unnamed;

public final class StateHolder {

    public final RatingListAdapter value;

    public StateHolder(RatingListAdapter value) {
        this.value = value;
    }
}
