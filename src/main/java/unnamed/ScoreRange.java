package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ScoreRange extends zzed implements zzfp {
    private static final ScoreRange DEFAULT_INSTANCE;
    private int flags;
    private double minimum_;
    private double maximum_;
    private byte memoizedIsInitialized = 2;

    static {
        ScoreRange threshold = new ScoreRange();
        DEFAULT_INSTANCE = threshold;
        zzed.zzU(ScoreRange.class, threshold);
    }

    public static ScoreRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getMinimum() {
        return this.minimum_;
    }

    public final double getMaximum() {
        return this.maximum_;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] args = {"", "", ""};
                return zzed.zzR(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ScoreRange();
            case 4:
                return new BarcodeDetectorWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
