package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Comparator;

public final class ByteOrOptionComparator implements Comparator {
    public final byte type;

    public ByteOrOptionComparator(byte type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Shorter arrays sort first. Equal lengths compare at the first differing byte as
                // signed values, so {1} < {0, 0} and 0x80 (-128) sorts before 0x01. Neither
                // subtraction can overflow.
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            default:
                // OptionsBundle's ID_COMPARE body (its lambda is private and the field protected),
                // through the options' public ids.
                return ((Config.Option) obj).getId().compareTo(((Config.Option) obj2).getId());
        }
    }
}
