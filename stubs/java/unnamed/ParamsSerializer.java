/*
 * The copy AesGcmKeyTemplates' name for Tink's ParametersSerializer, the type the stand-in
 * ParametersWriter stands in for (AesCmacKeys' name); renaming the copies' uses would change more than
 * a tenth of them.
 */
package unnamed;

public final class ParamsSerializer extends ParametersWriter {
    public ParamsSerializer(Class parametersClass) {
        super(parametersClass);
    }
}
