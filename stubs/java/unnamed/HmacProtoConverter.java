/*
 * Stand-in for Tink's HmacProtoSerialization conversions from proto enums, used by the copy
 * MultiPurposeCallback.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/**
 * Maps proto hash and output-prefix enums to HMAC parameter values as Tink does, except that
 * toVariant returns this stub's HmacVariant enum rather than Tink's HmacParameters.Variant.
 */
public final class HmacProtoConverter {
    private HmacProtoConverter() {
    }

    public static HmacParameters.HashType toHashType(HashType hashType) throws GeneralSecurityException {
        switch (hashType) {
            case SHA1:
                return HmacParameters.HashType.SHA1;
            case SHA224:
                return HmacParameters.HashType.SHA224;
            case SHA256:
                return HmacParameters.HashType.SHA256;
            case SHA384:
                return HmacParameters.HashType.SHA384;
            case SHA512:
                return HmacParameters.HashType.SHA512;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hashType.getNumber());
        }
    }

    public static HmacVariant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return HmacVariant.TINK;
            case CRUNCHY:
                return HmacVariant.CRUNCHY;
            case LEGACY:
                return HmacVariant.LEGACY;
            case RAW:
                return HmacVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
