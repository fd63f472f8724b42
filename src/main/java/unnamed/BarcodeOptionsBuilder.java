package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeOptionsBuilder extends zzdx implements zzfp {
    public final void setMinimumScore(float minimumScore) {
        zzm();
        BarcodeOptionsInner.setMinimumScore((BarcodeOptionsInner) this.zza, minimumScore);
    }

    public final void setMaximumScore(float maximumScore) {
        zzm();
        BarcodeOptionsInner.setMaximumScore((BarcodeOptionsInner) this.zza, maximumScore);
    }

    public final void setFormat(int format) {
        zzm();
        BarcodeOptionsInner.setFormat((BarcodeOptionsInner) this.zza, format);
    }

    public final void setFlags(int i) {
        zzm();
        BarcodeOptionsInner.setFlags((BarcodeOptionsInner) this.zza, i);
    }

    public BarcodeOptionsBuilder(zzed object) {
        super(object);
    }
}
