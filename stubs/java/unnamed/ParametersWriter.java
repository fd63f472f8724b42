/*
 * Stand-in for Tink's com.google.crypto.tink.internal.ParametersSerializer (as created for one
 * parameters class), built by the copy AesCmacKeys; ParamsSerializer is the copy AesGcmKeyTemplates'
 * name for the same type.
 */
package unnamed;

public class ParametersWriter {
    public ParametersWriter(Class parametersClass) {
    }
}
