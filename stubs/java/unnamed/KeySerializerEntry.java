/*
 * The copy AesGcmKeyTemplates' name for Tink's KeySerializer, the type the stand-in KeyWriter stands
 * in for (AesCmacKeys' name); renaming the copies' uses would change more than a tenth of them.
 */
package unnamed;

public final class KeySerializerEntry extends KeyWriter {
    public KeySerializerEntry(Class keyClass) {
        super(keyClass);
    }
}
