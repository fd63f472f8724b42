/*
 * Stand-in for datatransport-cct's abstract AndroidClientInfo, the AutoValue base the generated
 * value class extends. The copy declares its own fields, equals, hashCode and toString, so the base
 * carries nothing. Used by the datatransport copy AndroidClientInfo.
 */
package unnamed;

public abstract class AndroidClientInfoBase {
}
