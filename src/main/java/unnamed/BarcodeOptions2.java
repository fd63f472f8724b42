package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeOptions2 extends zzed implements zzfp {
    private static final BarcodeOptions2 zza = new BarcodeOptions2();
    private int zzd;
    private BarcodeDateTime zzj;
    private BarcodeDateTime zzk;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";

    static {
        zzed.zzU(BarcodeOptions2.class, zza);
    }

    public static BarcodeOptions2 getDefaultInstance() {
        return zza;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzed.zzR(zza,
                        "",
                        new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeOptions2();
            case 4:
                return new BarcodeOptions2Builder(zza);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final BarcodeDateTime getDateTime() {
        BarcodeDateTime dateTime = this.zzk;
        return dateTime == null ? BarcodeDateTime.getDefaultInstance() : dateTime;
    }

    public final BarcodeDateTime getDateTimeAlt() {
        BarcodeDateTime dateTime = this.zzj;
        return dateTime == null ? BarcodeDateTime.getDefaultInstance() : dateTime;
    }

    public final String getFormatName() {
        return this.zzf;
    }

    public final String getContentValue() {
        return this.zze;
    }

    public final String getDisplayValue() {
        return this.zzg;
    }

    public final String getExtraValue() {
        return this.zzi;
    }

    public final String getRawValue() {
        return this.zzh;
    }
}
