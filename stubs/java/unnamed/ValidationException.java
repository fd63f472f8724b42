/*
 * Stand-in for ZXing's com.google.zxing.FormatException, thrown by the copy Rating (ZXing's
 * DecodedNumeric).
 */
package unnamed;

public final class ValidationException extends Exception {
    private ValidationException() {
    }

    public static ValidationException create() {
        return new ValidationException();
    }
}
