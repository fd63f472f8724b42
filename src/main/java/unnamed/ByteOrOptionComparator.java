/*
 * Compares two objects in one of two ways, chosen by the type byte fixed at construction. Type 0
 * treats both as byte arrays, and any other type treats them as Config.Option values ordered by
 * id.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Comparator;

public final class ByteOrOptionComparator implements Comparator {
    public final byte type;

    public ByteOrOptionComparator(byte type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                // Length decides first, so a 2-byte array sorts before any 3-byte array whatever
                // their contents.
                if (firstBytes.length != secondBytes.length) {
                    return firstBytes.length - secondBytes.length;
                }
                for (int i = 0; i < firstBytes.length; i++) {
                    byte firstByte = firstBytes[i];
                    byte secondByte = secondBytes[i];
                    if (firstByte != secondByte) {
                        // Bytes are signed here, so -1 sorts before 1, and the difference of two
                        // bytes always fits in an int.
                        return firstByte - secondByte;
                    }
                }
                return 0;
            default:
                // OptionsBundle's ID_COMPARE body (its lambda is private and the field protected),
                // through the options' public ids.
                return ((Config.Option) first).getId().compareTo(((Config.Option) second).getId());
        }
    }
}
