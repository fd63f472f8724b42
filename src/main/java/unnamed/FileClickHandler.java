/*
 * Turns a file row's tap into an ActionHandler call. Every tap builds a new ActionHandler with the
 * same owner and kind, and invoke returns whatever that handler returns.
 */
package unnamed;

/**
 * A file row's tap, as ChatAdapter hands it on. The files screen's (kind 4) downloads and opens
 * the file, which ActionHandler's kind 4 does for that screen.
 */
public final class FileClickHandler implements FileClickCallback {
    public final Object owner;
    public final byte kind;

    public FileClickHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object file) {
        return new ActionHandler(owner, kind).invoke(file);
    }
}
