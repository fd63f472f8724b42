package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeOptions extends zzed implements zzfp {
    private int zzd;
    private String zze = "";
    private zzel zzf = zzed.zzO();
    private static final BarcodeOptions DEFAULT_INSTANCE = new BarcodeOptions();

    static {
        zzed.zzU(BarcodeOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zzg(int i, Object object, Object object2) {
        int n = i - 1;
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            object = null;
                        } else {
                            object = DEFAULT_INSTANCE;
                        }
                    } else {
                        object = new BarcodeDetectorWrapper(DEFAULT_INSTANCE);
                    }
                } else {
                    object = new BarcodeOptions();
                }
            } else {
                Object[] objects = {"", "", "", BarcodeItem.class};
                object = zzed.zzR(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            object = (byte) 1;
        }
        return object;
    }
}
