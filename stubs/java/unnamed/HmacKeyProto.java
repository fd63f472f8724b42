/*
 * Stand-in for Tink's com.google.crypto.tink.internal.ProtoKeySerialization, as the copy
 * MultiPurposeCallback reads an HMAC key's serialization.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public abstract class HmacKeyProto extends KeySerialization {
    public String typeUrl;
    // The serialized HmacKey proto.
    public ByteString value;
    public OutputPrefixType outputPrefixType;
    // The key id the output prefix needs, or null.
    public Integer idRequirement;
}
