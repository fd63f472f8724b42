/*
 * Stand-in for Coil's coil.decode.DecodeResult, returned through the copy PermitGate.
 */
package unnamed;

public abstract class GateResult {
}
