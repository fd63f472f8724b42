/*
 * Stores a sink and a string so that invoke can later pass the string to that sink.
 */
package unnamed;

public final class DeferredCall extends CoroutineLauncher {
    public final TextSink sink;
    public final String value;

    public DeferredCall(TextSink sink, String value, CompletionCallback completion) {
        this.sink = sink;
        this.value = value;
    }

    public final void invoke() {
        this.sink.handle(this.value);
    }
}
