package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class MessageBuilder extends zzdx implements zzfp {
    public MessageBuilder(zzed message) {
        super(message);
    }

    public final void setOptions(BarcodeOptionsBuilder barcodeOptionsBuilder) {
        zzm();
        DetectorConfig.setOptions((DetectorConfig) this.zza, (BarcodeOptionsMessage) barcodeOptionsBuilder.zzj());
    }
}
