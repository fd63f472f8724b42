package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives ChatAdapter the signed-in account's id, so that it can tell own messages from others. */
public interface UserIdCallback extends Function0 {
}
