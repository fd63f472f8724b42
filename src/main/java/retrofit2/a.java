package retrofit2;

/**
 * Runs one deferred callback delivery. Kind 0 passes result to b as a Response; any other kind
 * passes it to a as a Throwable.
 */
public final class a implements Runnable {
    public final byte b;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 c;
    public final Callback d;
    public final Object e;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackCall, Callback callback, Object result, byte kind) {
        this.b = kind;
        this.c = callbackCall;
        this.d = callback;
        this.e = result;
    }

    @Override
    public final void run() {
        byte kind = this.b;
        Object response = this.e;
        Callback callback = this.d;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackCall = this.c;
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(callbackCall, callback, (Response) response);
                return;
            // If kind and result type do not match, the cast here fails with ClassCastException.
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(callbackCall, callback, (Throwable) response);
                return;
        }
    }
}
