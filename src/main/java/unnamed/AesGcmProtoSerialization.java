/*
 * Provides Tink's four AES-GCM converters: a serializer and a parser each for parameters and for
 * keys. The serializers are keyed by class and the parsers by the type URL. A value written for
 * AesGcmParameters or AesGcmKey is therefore read back as the same key type. All four are static
 * and shared.
 */
package unnamed;

import com.google.crypto.tink.aead.AesGcmParameters;

public abstract class AesGcmProtoSerialization {
    public static final ParametersParser parametersParser;
    public static final ParametersSerializer parametersSerializer;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        // The parameters parser and the key parser share this one type URL, so both match the same
        // key type. The fields are set once, when the class loads.
        ByteSequence typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        parametersSerializer = new ParametersSerializer(AesGcmParameters.class);
        parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(com.google.crypto.tink.aead.AesGcmKey.class);
        Guard guard = new Guard((byte) 5);
        keyParser = new KeyParser(typeUrl, guard);
    }
}
