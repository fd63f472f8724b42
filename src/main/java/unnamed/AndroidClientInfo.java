/*
 * Immutable value holder for twelve Android client attributes: the SDK level, device and build
 * identifiers, locale and region data, and the application build. It provides field-by-field
 * equality, a matching hash and a readable string form. The constructor stores each argument as
 * given, with no null or format checks. equals and hashCode call methods on every field of this
 * object, so all twelve are expected to be non-null; toString alone accepts nulls. Both equals and
 * hashCode read the same fields, so instances that compare equal produce the same hash.
 */
package unnamed;

public final class AndroidClientInfo extends AndroidClientInfoBase {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String region;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String region, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.region = region;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: the same instance is always equal without reading any field.
        if (obj == this) {
            return true;
        }
        // Fields are compared in declaration order, from sdkVersion to applicationBuild, and the
        // first mismatch falls through to false. Each comparison calls equals on this object's
        // field, so a null field on the other side simply compares unequal.
        if (obj instanceof AndroidClientInfoBase) {
            Integer otherSdkVersion = ((AndroidClientInfo) obj).sdkVersion;
            if (this.sdkVersion.equals(otherSdkVersion)) {
                String otherModel = ((AndroidClientInfo) obj).model;
                if (this.model.equals(otherModel)) {
                    String otherHardware = ((AndroidClientInfo) obj).hardware;
                    if (this.hardware.equals(otherHardware)) {
                        String otherDevice = ((AndroidClientInfo) obj).device;
                        if (this.device.equals(otherDevice)) {
                            String otherProduct = ((AndroidClientInfo) obj).product;
                            if (this.product.equals(otherProduct)) {
                                String otherOsBuild = ((AndroidClientInfo) obj).osBuild;
                                if (this.osBuild.equals(otherOsBuild)) {
                                    String otherManufacturer = ((AndroidClientInfo) obj).manufacturer;
                                    if (this.manufacturer.equals(otherManufacturer)) {
                                        String otherFingerprint = ((AndroidClientInfo) obj).fingerprint;
                                        if (this.fingerprint.equals(otherFingerprint)) {
                                            String otherLocale = ((AndroidClientInfo) obj).locale;
                                            if (this.locale.equals(otherLocale)) {
                                                String otherCountry = ((AndroidClientInfo) obj).country;
                                                if (this.country.equals(otherCountry)) {
                                                    String otherRegion = ((AndroidClientInfo) obj).region;
                                                    if (this.region.equals(otherRegion)) {
                                                        String otherApplicationBuild = ((AndroidClientInfo) obj).applicationBuild;
                                                        if (this.applicationBuild.equals(otherApplicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when obj is not an AndroidClientInfoBase, null included, or when any field
        // differs.
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order as equals. It starts from sdkVersion.hashCode()
        // ^ 1000003, then for each following field multiplies by 1000003 and XORs in that field's
        // hash. For example, sdkVersion 0 gives 0 ^ 1000003 = 1000003 before the first multiply.
        // The arithmetic is 32-bit int and wraps on overflow.
        int hash = (((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003;
        hash = (hash ^ this.manufacturer.hashCode()) * 1000003;
        hash = (((hash ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003;
        hash = (hash ^ this.country.hashCode()) * 1000003;
        hash = (hash ^ this.region.hashCode()) * 1000003;
        // The last field, applicationBuild, is XORed in without a trailing multiply, so the chain
        // ends with an XOR rather than a product.
        return this.applicationBuild.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        // Produces AndroidClientInfo{sdkVersion=..., model=..., ..., applicationBuild=...} with
        // fields in declaration order; StringBuilder.append writes a null field as the text null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", applicationBuild=");
        return sb.append(this.applicationBuild).append("}").toString();
    }
}
