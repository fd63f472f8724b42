package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeMessage extends zzed implements zzfp {
    private static final BarcodeMessage zza;
    private int zzd;
    private OptionsMessage zze;
    private ConfigMessage zzf;

    static {
        BarcodeMessage message = new BarcodeMessage();
        zza = message;
        zzed.zzU(BarcodeMessage.class, message);
    }

    public static BarcodeMessageBuilder newBuilder() {
        return (BarcodeMessageBuilder) zza.zzF();
    }

    public static void setOptions(BarcodeMessage message, OptionsMessage options) {
        options.getClass();
        message.zze = options;
        message.zzd |= 1;
    }

    public static void setConfig(BarcodeMessage message, ConfigMessage config) {
        config.getClass();
        message.zzf = config;
        message.zzd |= 2;
    }

    @Override
    public final Object zzg(int i, Object arg1, Object arg2) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method != 2) {
            if (method == 3) {
                return new BarcodeMessage();
            }
            if (method == 4) {
                return new BarcodeMessageBuilder(zza);
            }
            if (method != 5) {
                return null;
            }
            return zza;
        }
        return zzed.zzR(zza, "", new Object[]{"", "", ""});
    }
}
