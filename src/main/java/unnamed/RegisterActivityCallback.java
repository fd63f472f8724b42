package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ru.cynorio.app.ui.auth.RegisterActivity;

/**
 * The type byte selects the result handled. 0 is a picked image Uri, 1 is the boolean outcome of a
 * capture into avatarUri, 2 is the camera permission result, and any other value is the PIN screen's
 * ActivityResult.
 */
public final class RegisterActivityCallback implements ActivityResultCallback {
    public final RegisterActivity activity;
    public final byte type;

    public RegisterActivityCallback(RegisterActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        byte kind = this.type;
        RegisterActivity registerActivity = this.activity;
        switch (kind) {
            case 0: {
                Uri uri = (Uri) value;
                // A null Uri means nothing was picked; the avatar and the preview stay as they
                // were.
                if (uri != null) {
                    registerActivity.getViewModel().fileUri = uri;
                    RegisterBinding binding = registerActivity.binding;
                    // The binding must be set before any result arrives.
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.avatarImage.setImageURI(uri);
                }
                return;
            }
            case 1:
                // On false, nothing changes. A null result makes the unboxing throw.
                if ((Boolean) value) {
                    Uri uri = registerActivity.avatarUri;
                    // avatarUri must be set before the capture is launched; when it is null, the
                    // avatar stays as it was.
                    if (uri != null) {
                        registerActivity.getViewModel().fileUri = uri;
                        RegisterBinding binding = registerActivity.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.avatarImage.setImageURI(uri);
                    }
                }
                return;
            case 2: {
                boolean granted = (Boolean) value;
                if (granted) {
                    registerActivity.captureAvatar();
                } else {
                    // On denial the camera is not launched and a short toast is shown.
                    Toast.makeText(registerActivity,
                            "\u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043a\u0430\u043c\u0435\u0440\u044b",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) value;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // On success, loading is cleared and the screen switches to the login step
                    // (DONE) before the licence loads in the view model scope.
                    RegisterViewModel viewModel = registerActivity.getViewModel();
                    viewModel.loadingData.setValue(Boolean.FALSE);
                    viewModel.form.setValue(LoginState.DONE);
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(viewModel), null, new LoginCoroutine(viewModel, null, (byte) 0), 3);
                } else {
                    // Any other result code, including cancel, clears loading and sets the error
                    // message instead.
                    RegisterViewModel viewModel = registerActivity.getViewModel();
                    viewModel.loadingData.setValue(Boolean.FALSE);
                    viewModel.error.setValue("\u041f\u0418\u041d-\u043a\u043e\u0434 \u043d\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d");
                }
                return;
            }
        }
    }
}
