/*
 * Stand-in for the one-method function that CameraX's mapping lambdas implement (arch-core's
 * Function as R8 left it). Used by the CameraX copy SwitchFunction, which implements apply().
 */
package unnamed;

public interface ValueFunction {
    Object apply(Object input);
}
