package unnamed;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.proto.OutputPrefixType;

public abstract class AesCmacKeys {
    public static final KeyWriter PRIMITIVE_WRAPPER;
    public static final ParametersWriter KEY_MANAGER;
    public static final ParametersReader KEY_TEMPLATE;
    public static final KeyReader KEY_TEMPLATE_FACTORY;

    static {
        // Both readers share this type URL, which identifies AES-CMAC keys in serialized key data.
        ByteSequence type = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        KEY_MANAGER = new ParametersWriter(CmacParameters.class);
        KEY_TEMPLATE = new ParametersReader(type);
        PRIMITIVE_WRAPPER = new KeyWriter(CmacKey.class);
        KEY_TEMPLATE_FACTORY = new KeyReader(type, new Guard((byte) 3));
    }

    /**
     * Ordinals 1 to 4 map to variants. Ordinal 0 and anything else throw, reporting the enum's
     * number rather than its ordinal.
     */
    public static CmacVariant parseOutputPrefix(OutputPrefixType tinkType) throws GeneralSecurityException {
        switch (tinkType.ordinal()) {
            case 1:
                return CmacVariant.TINK;
            case 2:
                return CmacVariant.LEGACY;
            case 3:
                return CmacVariant.NO_PREFIX;
            case 4:
                return CmacVariant.CRUNCHY;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + tinkType.getNumber());
        }
    }
}
