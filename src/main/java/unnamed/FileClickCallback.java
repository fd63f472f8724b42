package unnamed;

import kotlin.jvm.functions.Function1;

/** ChatAdapter's file-row click: it is invoked with the AccountFileDto of the tapped row. */
public interface FileClickCallback extends Function1 {
}
