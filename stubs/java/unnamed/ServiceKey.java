/*
 * Stand-in for play-services-base's ApiKey as a feature key holds it; only equals and hashCode are
 * called on it. Used by the play-services copy FeatureKey.
 */
package unnamed;

public interface ServiceKey {
}
