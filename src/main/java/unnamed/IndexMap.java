package unnamed;

public abstract class IndexMap {
    public static final int[] ORDER;

    static {
        int length = TextFormatter.entriesFor(8).length;
        int[] iArr = new int[length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        ORDER = iArr;
    }
}
