/*
 * Declares a source of an array of OptionalFeature values.
 */
package unnamed;

public interface FeatureProvider {

    OptionalFeature[] getOptionalFeatures();
}
