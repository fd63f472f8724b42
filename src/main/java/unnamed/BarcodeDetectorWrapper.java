package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

/**
 * Adds nothing to its base; the message is handed straight to the superclass.
 */
public final class BarcodeDetectorWrapper extends zzdx implements zzfp {
   public BarcodeDetectorWrapper(zzed message) {
      super(message);
   }
}
