/*
 * Pairs a setting's server key with its label; both are fixed at construction.
 */
package unnamed;

/** One privacy setting: the key the server stores it under and the label its row shows. */
public final class PrivacyItem {
    public final String key;
    public final String label;

    public PrivacyItem(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
