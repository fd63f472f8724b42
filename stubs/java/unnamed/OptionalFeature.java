/*
 * Stand-in for play-services' Feature as a feature provider lists it. Used by the play-services
 * copy FeatureProvider.
 */
package unnamed;

public interface OptionalFeature {
}
