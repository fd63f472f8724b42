/*
 * Stand-in for ZXing's PDF417 Codeword and BarcodeMetadata, merged into one class chosen by kind,
 * used by the copy CodewordSelector. Kind 0 is the metadata (column count, upper and lower row counts,
 * error-correction level, with the lower count in value and the row count in rowNumber); other kinds
 * are codewords (start x, end x, bucket, value).
 */
package unnamed;

public final class Codeword {
    public int columnCount;
    public int errorCorrectionLevel;
    public int rowCountUpper;
    // The codeword's row, -1 until known.
    public int rowNumber = -1;
    public int value;
    private final int bucket;

    public Codeword(int a, int b, int c, int d, byte kind) {
        if (kind == 0) {
            this.columnCount = a;
            this.rowCountUpper = b;
            this.value = c;
            this.errorCorrectionLevel = d;
            this.rowNumber = b + c;
            this.bucket = 0;
        } else {
            this.bucket = c;
            this.value = d;
        }
    }

    // Codeword.setRowNumberAsRowIndicatorColumn().
    public void updateRowNumber() {
        this.rowNumber = (this.value / 30) * 3 + this.bucket / 3;
    }
}
