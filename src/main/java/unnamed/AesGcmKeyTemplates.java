package unnamed;

public abstract class AesGcmKeyTemplates {
    public static final ParamsParser keyFormat;
    public static final ParamsSerializer keyManager;
    public static final KeySerializerEntry protoSerializer;
    public static final KeyParserEntry parametersSerializer;

    static {
        // The parameters parser and the key parser share this one type URL, so both match the same
        // key type. The fields are set once, when the class loads.
        ByteSequence typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        keyManager = new ParamsSerializer(AesGcmParams.class);
        keyFormat = new ParamsParser(typeUrl);
        protoSerializer = new KeySerializerEntry(AesGcmSecretKey.class);
        Guard guard = new Guard((byte) 5);
        parametersSerializer = new KeyParserEntry(typeUrl, guard);
    }
}
