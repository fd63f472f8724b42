package unnamed;

public abstract class AesGcmKeyTemplates {
    public static final ParametersReader keyFormat;
    public static final ParametersWriter keyManager;
    public static final KeyWriter protoSerializer;
    public static final KeyReader parametersSerializer;

    static {
        // The parameters parser and the key parser share this one type URL, so both match the same
        // key type. The fields are set once, when the class loads.
        ByteSequence typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        keyManager = new ParametersWriter(AesGcmParams.class);
        keyFormat = new ParametersReader(typeUrl);
        protoSerializer = new KeyWriter(AesGcmSecretKey.class);
        Guard guard = new Guard((byte) 5);
        parametersSerializer = new KeyReader(typeUrl, guard);
    }
}
