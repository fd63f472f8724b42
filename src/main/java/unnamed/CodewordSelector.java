package unnamed;

public final class CodewordSelector extends DetectionResultColumn {
    public final boolean isLeft;

    public CodewordSelector(CodewordSource source, boolean isLeft) {
        super(source);
        this.isLeft = isLeft;
    }

    public Codeword selectBest() {
        Codeword[] codewords = (Codeword[]) this.items;

        ValueCounter ySequenceHelper = new ValueCounter();
        ValueCounter ySequenceHelper2 = new ValueCounter();
        ValueCounter ySequenceHelper3 = new ValueCounter();
        ValueCounter ySequenceHelper4 = new ValueCounter();
        for (Codeword codeword : codewords) {
            if (codeword != null) {
                codeword.updateRowNumber();
                int yLineIndex = codeword.value % 30;

                int modulo3 = (isLeft) ? 0 : 2;
                modulo3 += codeword.rowNumber;
                modulo3 %= 3;

                switch (modulo3) {
                    case 0:
                        ySequenceHelper2.record(yLineIndex * 3 + 1);
                        break;
                    case 1:
                        ySequenceHelper4.record(yLineIndex / 3);
                        ySequenceHelper3.record(yLineIndex % 3);
                        break;
                    case 2:
                        ySequenceHelper.record(yLineIndex + 1);
                        break;
                    default:
                        break;
                }
            }
        }

        if (ySequenceHelper.topValues().length == 0 ||
                ySequenceHelper2.topValues().length == 0 ||
                ySequenceHelper3.topValues().length == 0 ||
                ySequenceHelper4.topValues().length == 0 ||
                ySequenceHelper.topValues()[0] < 1 ||
                ySequenceHelper2.topValues()[0] + ySequenceHelper3.topValues()[0] < 3 ||
                ySequenceHelper2.topValues()[0] + ySequenceHelper3.topValues()[0] > 90) {
            return null;
        }

        Codeword result = new Codeword(
                ySequenceHelper.topValues()[0], ySequenceHelper2.topValues()[0],
                ySequenceHelper3.topValues()[0], ySequenceHelper4.topValues()[0], (byte) 0
        );
        filterCandidates(codewords, result);
        return result;
    }

    public final void filterCandidates(Codeword[] codewords, Codeword result) {
        for (int j = 0; j < codewords.length; j++) {
            Codeword codeword = codewords[j];
            if (codeword != null) {
                int yLineIndicator = codeword.value % 30;
                int cwRow = codeword.rowNumber;
                if (cwRow > result.rowNumber) {
                    codewords[j] = null;

                } else {
                    if (!isLeft) {
                        cwRow += 2;
                    }
                    switch (cwRow % 3) {
                        case 0:
                            if (yLineIndicator * 3 + 1 != result.rowCountUpper) {
                                codewords[j] = null;
                            }
                            break;
                        case 1:
                            if (yLineIndicator / 3 != result.errorCorrectionLevel ||
                                    yLineIndicator % 3 != result.value) {
                                codewords[j] = null;
                            }
                            break;
                        case 2:
                            if (yLineIndicator + 1 != result.columnCount) {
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
