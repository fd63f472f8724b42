/*
 * Stand-in for the ExtendableMessage cast of Protobuf's ExtensionSchemaLite (DataStore's shaded
 * protobuf-lite), used by the copy UnknownFieldSetSchema: message sets only hold extendable messages.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageCasts {
    private MessageCasts() {
    }

    public static void checkExtendable(Object message) {
        if (!(message instanceof GeneratedMessageLite.ExtendableMessage)) {
            throw new ClassCastException(message.getClass().getName() + " is not an extendable message");
        }
    }
}
