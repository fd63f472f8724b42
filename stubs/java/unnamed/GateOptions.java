/*
 * Stand-in for the decode options Coil's BitmapFactoryDecoder passes to its decode step, as the copy
 * PermitGate hands them over.
 */
package unnamed;

public abstract class GateOptions {
}
