/*
 * Stand-in for Tink's shaded Protobuf ExtensionRegistryLite.getEmptyRegistry(), as the copy
 * MultiPurposeCallback calls it; Protobuf's own registry is returned.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class ProtoRegistry {
    private ProtoRegistry() {
    }

    public static ExtensionRegistryLite empty() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
