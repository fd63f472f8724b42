/*
 * A Throwable carrying a message and a byte flag. Its fillInStackTrace returns the instance itself
 * for every flag value, without recording a stack trace.
 */
package unnamed;

public final class FlaggedException extends Throwable {
    public final byte flag;

    public FlaggedException(String code, byte flag) {
        super(code);
        this.flag = flag;
    }

    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
            switch (this.flag) {
                case 0:
                    return this;
                default:
                    return this;
            }
        }
    }
}
