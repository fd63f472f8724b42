/*
 * Stand-in for datatransport-cct's abstract ClientInfo, the AutoValue base the generated value
 * class extends. Used by the datatransport copy ClientInfoImpl.
 */
package unnamed;

public abstract class BaseClientInfo {
}
