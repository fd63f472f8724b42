/*
 * Stand-in for Protobuf's Internal.UTF_8 (DataStore's shaded protobuf-lite), read by the copy
 * NotificationParams.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoSupport {
    public static final Charset charset = StandardCharsets.UTF_8;

    private ProtoSupport() {
    }
}
