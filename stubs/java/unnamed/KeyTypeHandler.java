/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeyTypeManager, as the copy NotificationParams
 * (Tink's KeyManagerImpl branch) asks it for its key factory, type URL and key material type.
 */
package unnamed;

import java.util.Map;

public abstract class KeyTypeHandler {
    // The KeyData.KeyMaterialType number of the keys this manager makes.
    public byte materialKind;
    // Primitive factories by primitive class.
    public Map primitiveFactories;

    public abstract KeyFormatFactory keyFactory();

    public abstract String typeUrl();
}
