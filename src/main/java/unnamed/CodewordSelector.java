/*
 * Infers column count, upper and lower row counts and error-correction level from a column of
 * row-indicator codewords, then prunes the column to match. selectBest tallies votes from each
 * codeword's value modulo 30 and takes the leading value of each tally. filterCandidates then
 * clears every codeword in the column's own array that disagrees with the result.
 */
package unnamed;

public final class CodewordSelector extends DetectionResultColumn {
    public final boolean isLeft;

    public CodewordSelector(CodewordSource source, boolean isLeft) {
        super(source);
        this.isLeft = isLeft;
    }

    public Codeword selectBest() {
        Codeword[] codewords = (Codeword[]) this.items;

        ValueCounter columnCountVotes = new ValueCounter();
        ValueCounter rowCountUpperVotes = new ValueCounter();
        ValueCounter rowCountLowerVotes = new ValueCounter();
        ValueCounter errorCorrectionLevelVotes = new ValueCounter();
        for (Codeword codeword : codewords) {
            if (codeword != null) {
                codeword.updateRowNumber();
                int rowIndicatorValue = codeword.value % 30;

                // The row's phase in a cycle of three decides which quantity a codeword carries,
                // and the right column is shifted by two. Example: value 95 gives indicator 5. In
                // the left column at row 4, (0 + 4) % 3 = 1, so it votes error-correction level 1
                // and lower count 2. In the right column, (2 + 4) % 3 = 0, so it votes upper count
                // 16.
                int modulo3 = (isLeft) ? 0 : 2;
                modulo3 += codeword.rowNumber;
                modulo3 %= 3;

                switch (modulo3) {
                    case 0:
                        rowCountUpperVotes.record(rowIndicatorValue * 3 + 1);
                        break;
                    case 1:
                        errorCorrectionLevelVotes.record(rowIndicatorValue / 3);
                        rowCountLowerVotes.record(rowIndicatorValue % 3);
                        break;
                    case 2:
                        columnCountVotes.record(rowIndicatorValue + 1);
                        break;
                    default:
                        break;
                }
            }
        }

        // Rejects the column when any tally is empty, when the column count is below 1, or when
        // upper plus lower row counts fall outside 3 to 90.
        if (columnCountVotes.topValues().length == 0 ||
                rowCountUpperVotes.topValues().length == 0 ||
                rowCountLowerVotes.topValues().length == 0 ||
                errorCorrectionLevelVotes.topValues().length == 0 ||
                columnCountVotes.topValues()[0] < 1 ||
                rowCountUpperVotes.topValues()[0] + rowCountLowerVotes.topValues()[0] < 3 ||
                rowCountUpperVotes.topValues()[0] + rowCountLowerVotes.topValues()[0] > 90) {
            return null;
        }

        Codeword result = new Codeword(
                columnCountVotes.topValues()[0], rowCountUpperVotes.topValues()[0],
                rowCountLowerVotes.topValues()[0], errorCorrectionLevelVotes.topValues()[0], (byte) 0
        );
        // Pruning changes this.items in place, since codewords refers to the same array.
        filterCandidates(codewords, result);
        return result;
    }

    public final void filterCandidates(Codeword[] codewords, Codeword result) {
        for (int j = 0; j < codewords.length; j++) {
            Codeword codeword = codewords[j];
            if (codeword != null) {
                int rowIndicatorValue = codeword.value % 30;
                int codewordRow = codeword.rowNumber;
                // Entries whose row number exceeds the result's rowNumber are cleared without
                // checking their value.
                if (codewordRow > result.rowNumber) {
                    codewords[j] = null;

                } else {
                    // Applies the same right-column shift of two as selectBest, so each phase is
                    // checked against the quantity it voted for.
                    if (!isLeft) {
                        codewordRow += 2;
                    }
                    switch (codewordRow % 3) {
                        case 0:
                            if (rowIndicatorValue * 3 + 1 != result.rowCountUpper) {
                                codewords[j] = null;
                            }
                            break;
                        case 1:
                            if (rowIndicatorValue / 3 != result.errorCorrectionLevel ||
                                    rowIndicatorValue % 3 != result.value) {
                                codewords[j] = null;
                            }
                            break;
                        case 2:
                            if (rowIndicatorValue + 1 != result.columnCount) {
                                codewords[j] = null;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public String toString() {
        return "IsLeft: " + isLeft + '\n' + super.toString();
    }
}
