/*
 * Builds serializer and parser objects for AES-CMAC keys and parameters once, in the static
 * initializer, and maps the proto OutputPrefixType onto an AesCmacParameters variant.
 */
package unnamed;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.AesCmacParameters.Variant;
import com.google.crypto.tink.proto.OutputPrefixType;

public abstract class AesCmacKeys {
    public static final KeySerializer KEY_SERIALIZER;
    public static final ParametersSerializer PARAMETERS_SERIALIZER;
    public static final ParametersParser PARAMETERS_PARSER;
    public static final KeyParser KEY_PARSER;

    static {
        // Both parsers share this type URL, which identifies AES-CMAC keys in serialized key data.
        ByteSequence typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        PARAMETERS_SERIALIZER = new ParametersSerializer(AesCmacParameters.class);
        PARAMETERS_PARSER = new ParametersParser(typeUrl);
        KEY_SERIALIZER = new KeySerializer(AesCmacKey.class);
        // Only the key parser takes a Guard, built here from the byte 3. The parameters parser
        // gets just the type URL.
        KEY_PARSER = new KeyParser(typeUrl, new Guard((byte) 3));
    }

    public static Variant parseOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        // The switch is on the ordinal, not the proto number. Only ordinals 1 to 4 map to a
        // variant. Any other ordinal throws, and the message reports getNumber, not the ordinal.
        switch (outputPrefixType.ordinal()) {
            case 1:
                return Variant.TINK;
            case 2:
                return Variant.LEGACY;
            case 3:
                return Variant.NO_PREFIX;
            case 4:
                return Variant.CRUNCHY;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
