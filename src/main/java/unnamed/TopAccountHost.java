package unnamed;

import kotlin.jvm.functions.Function1;

/** The main screen's top list: a tapped account row hands its DrugDto to this callback. */
public interface TopAccountHost extends Function1 {
}
