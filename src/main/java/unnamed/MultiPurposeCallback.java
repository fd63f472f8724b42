/*
 * One object that answers several callback interfaces, with the type byte given at construction
 * choosing the behavior wherever a method depends on it. It logs a notification permission result,
 * builds an HMAC primitive only when BoringCrypto is available, and parses a serialized Tink
 * HmacKey into a key. It also serves a Firebase component factory, discards a stray camera image,
 * and turns a messaging Task's result Bundle into an id or an IOException. Static helpers throw
 * exceptions built from a message, often with a value appended; every checked one except
 * throwGeneralSecurityWithValue goes through rethrow, so none of them needs a throws clause.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.UiExecutor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.CancellationException;

import ru.cynorio.app.ui.main.MainActivity;

public final class MultiPurposeCallback implements ComponentFactory, Continuation, PrimitiveFactory, SerializedKeyParser, ImageReaderProxy.OnImageAvailableListener, ActivityResultCallback {
    public final byte type;

    /**
     * The binding is not kept, and type is fixed at 15, which sends both create and then to their
     * default branches.
     */
    public MultiPurposeCallback(ActivityMainBinding activityMainBinding) {
        this.type = 15;
    }

    public MultiPurposeCallback(byte type) {
        this.type = type;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * The message comes first in the text even though it is the second argument, so index 3 with
     * "bad index " gives "bad index 3".
     */
    public static void throwIllegalArgumentWithIndex(int index, String message) {
        throw new IllegalArgumentException(message + index);
    }

    public static void throwFileNotFound(Object value, String message) {
        // The checked exception is thrown and caught at once only to pass it through rethrow. The
        // method then declares nothing, and callers still see the FileNotFoundException itself.
        try {
            throw new FileNotFoundException(message + value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalArgumentFormatted(String message, Object first, Object second, Object third, Object fourth, Object fifth) {
        // The five values are appended with no separator, so "x", 1, 2, 3, 4, 5 gives "x12345",
        // and a null value appears as "null".
        throw new IllegalArgumentException(message + first + second + third + fourth + fifth);
    }

    public static void throwIoExceptionWithIndex(int index, String message) {
        try {
            throw new IOException(message + index);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwGeneralSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIoExceptionWithValue(Object value, String message) {
        try {
            throw new IOException(message + value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwGeneralSecurityWithValue(Object value, String message) throws GeneralSecurityException {
        // Unlike the other checked helpers, this one declares GeneralSecurityException instead of
        // going through rethrow.
        throw new GeneralSecurityException(message + value);
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result must be a non-null Boolean, since unboxing null throws NullPointerException.
        boolean granted = ((Boolean) result).booleanValue();
        int i = MainActivity.FLAG_NONE;
        Log.d("MainActivity", "notifications granted: " + granted);
    }

    @Override
    public Object createPrimitive(CryptoKey key) {
        // The key must be an HmacSecretKey; otherwise the cast throws ClassCastException before
        // the FIPS check runs.
        HmacSecretKey hmacKey = (HmacSecretKey) key;
        HmacPrimitive hmacPrimitive = new HmacPrimitive(hmacKey);
        // The primitive is built first but returned only when the BoringCrypto check holds.
        // Otherwise a GeneralSecurityException is thrown and null is never returned.
        if (AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            return hmacPrimitive;
        }
        throwGeneralSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        // This line is unreachable because throwGeneralSecurity always throws. The return only
        // satisfies the compiler, as do the returns that follow the other throw helpers below.
        return null;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Types 0 to 2 return scheduled executors from separate registrar fields. Type 3 returns
        // the shared instance. Any other type, including 15, builds FirebaseInstallations from a
        // RestrictedComponentContainer.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                // The three executors are package-private lazies of
                // the served ExecutorsRegistrar, which registers these factories itself.
                throw new UnsupportedOperationException("firebase-common's executor lazies are package-private");
            case 3:
                return UiExecutor.INSTANCE;
            default:
                // FirebaseInstallationsRegistrar's factory is a private lambda, and the
                // FirebaseInstallations constructor it calls is package-private.
                throw new UnsupportedOperationException("FirebaseInstallationsRegistrar's factory is private");
        }
    }

    @Override
    public CryptoKey parseKey(KeySerialization keySerialization) throws GeneralSecurityException {
        HmacKeyProto serialization = (HmacKeyProto) keySerialization;
        // Only this exact type URL is parsed, and any other goes to Guard.fail.
        if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                // No extensions are registered for this parse.
                HmacKeyMessage keyMessage = HmacKeyMessage.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                // GeneralSecurityException is not one of the types caught below, so it leaves with
                // this message rather than "Parsing HmacKey failed".
                if (keyMessage.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                HmacParametersBuilder builder = new HmacParametersBuilder();
                // Every builder field is first reset, with variant set to DEFAULT, and then
                // overwritten from the message, so build sees only values taken from this key.
                builder.keySizeBytes = null;
                builder.tagSizeBytes = null;
                builder.hashType = null;
                builder.variant = HmacVariant.DEFAULT;
                // The key size is the raw key length, so a 32-byte key value gives keySizeBytes
                // 32.
                builder.keySizeBytes = keyMessage.getKeyValue().size();
                builder.tagSizeBytes = keyMessage.getParams().getTagSize();
                builder.hashType = HmacProtoConverter.toHashType(keyMessage.getParams().getHash());
                // The variant comes from the serialization's output prefix type, not from the
                // proto message.
                builder.variant = HmacProtoConverter.toVariant(serialization.outputPrefixType);
                HmacParams parameters = builder.build();
                KeyBuilder keyBuilder = new KeyBuilder((byte) 22);
                keyBuilder.keyBytes = null;
                keyBuilder.idRequirement = null;
                keyBuilder.parameters = parameters;
                byte[] keyValue = keyMessage.getKeyValue().toByteArray();
                keyBuilder.keyBytes = new KeyMaterial(ByteSequence.copyFrom(keyValue), (byte) 2);
                // The id requirement is carried over from the serialization, not from the message.
                keyBuilder.idRequirement = serialization.idRequirement;
                return keyBuilder.build();
            } catch (InvalidProtocolBufferException | IllegalArgumentException unused) {
                throwGeneralSecurity("Parsing HmacKey failed");
                return null;
            }
        } else {
            Guard.fail("Wrong type URL in call to HmacProtoSerialization.parseKey");
            return null;
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // ImageCapture's closing listener is a private lambda of the served
        // ImageCapture; its body, on ImageReaderProxy's public API: the image is dropped.
        try (ImageProxy image = imageReaderProxy.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            // An IllegalStateException from acquiring or closing is logged, not rethrown.
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    @Override
    public Object then(Task task) {
        try {
            switch (this.type) {
                // Types 4 and 5 ignore the task and return the fixed boxed Integers 403 and -1.
                case 4:
                    return 403;
                case 5:
                    return -1;
                default:
                    Object obj;
                    // The task must be complete. Cancellation throws CancellationException, an
                    // IOException is rethrown as it is, and any other failure is wrapped in
                    // RuntimeExecutionException. The task's own lock and fields are internal to
                    // play-services, so its public getters read them, each under that lock.
                    Checks.checkState("Task is not yet complete", task.isComplete());
                    if (task.isCanceled()) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    // isInstance is false for a null exception, so a successful task skips both
                    // throws and reads its result.
                    if (!IOException.class.isInstance(task.getException())) {
                        Exception exc = task.getException();
                        if (exc != null) {
                            throw new RuntimeExecutionException(exc);
                        }
                        obj = task.getResult();
                    } else {
                        throw IOException.class.cast(task.getException());
                    }
                    Bundle bundle = (Bundle) obj;
                    if (bundle != null) {
                        // Keys are tried in order, so a bundle holding both registration_id and
                        // error yields the registration id.
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId != null) {
                            return registrationId;
                        }
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        String error = bundle.getString("error");
                        // An error of "RST" becomes INSTANCE_ID_RESET, and any other error text
                        // becomes the IOException message. A bundle with none of the three keys
                        // logs a warning and throws SERVICE_NOT_AVAILABLE.
                        if (!"RST".equals(error)) {
                            if (error != null) {
                                throwIoException(error);
                                return null;
                            }
                            // The new Throwable only adds a stack trace to the warning.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throwIoException("SERVICE_NOT_AVAILABLE");
                            return null;
                        }
                        throwIoException("INSTANCE_ID_RESET");
                        return null;
                    }
                    // A null result bundle is treated like an unavailable service.
                    throwIoException("SERVICE_NOT_AVAILABLE");
                    return null;
            }
        } catch (Throwable thrown) {
            // Every exception, including CancellationException and the checked IOException, leaves
            // through rethrow unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
