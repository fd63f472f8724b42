/*
 * Stand-in for play-services' Feature as a feature provider lists it and a feature key holds it
 * (only equals and hashCode are called on it). Used by the play-services copies FeatureProvider and
 * FeatureKey.
 */
package unnamed;

public interface OptionalFeature {
}
