/*
 * Handles clicks on the register screen, choosing a branch by the action byte given at
 * construction. Actions 0 and 1 set the gender, 2 opens the image picker, 3 captures an avatar or
 * asks for camera permission, and 4 finishes the activity. Action 5 checks the SMS code, 6 checks
 * login and passwords, and any other value checks the profile fields. Checks stop at the first
 * failure and post a message to the view model's error LiveData. On success, loadingData is set to
 * true and a coroutine is launched in the view model's scope.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import ru.cynorio.app.ui.auth.RegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    /**
     * Every value other than 0 to 6, including negative bytes, falls to the default profile check.
     */
    public final byte action;

    @Override
    public final void onClick(View view) {
        byte kind = this.action;

        switch (kind) {
            case 0:
                RegisterActivity registerActivity = this.activity;
                registerActivity.setGender("male");
                return;
            case 1:
                registerActivity = this.activity;
                registerActivity.setGender("female");
                return;
            case 2:
                registerActivity = this.activity;
                registerActivity.pickImageLauncher.launch("image/*");
                return;
            case 3:
                registerActivity = this.activity;
                // A result of 0 means the permission is granted. Otherwise only the permission
                // request is launched, and no capture starts from this click.
                if (ContextCompat.checkSelfPermission(registerActivity, "android.permission.CAMERA") == 0) {
                    registerActivity = this.activity;
                    registerActivity.captureAvatar();
                } else {
                    registerActivity = this.activity;
                    registerActivity.requestPermissionLauncher.launch("android.permission.CAMERA");
                }
                break;
            case 4:
                registerActivity = this.activity;
                registerActivity.finish();
                break;
            case 5:
                registerActivity = this.activity;
                RegisterViewModel viewModel = registerActivity.getViewModel();
                MutableLiveData messages = viewModel.error;
                // A blank code posts an error and launches nothing.
                if (StringChecks.isBlank(viewModel.smsCode)) {
                    messages.setValue("Введите код из SMS");
                } else {
                    // loadingData is set to true before the login coroutine starts.
                    viewModel.loadingData.setValue(true);
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(viewModel), null, new LoginCoroutine(viewModel, null, (byte) 2), 3);
                }
                break;
            case 6:
                registerActivity = this.activity;
                viewModel = registerActivity.getViewModel();
                messages = viewModel.error;
                String message;
                // The checks run in order, so a blank login is reported even if the passwords also
                // differ.
                if (StringChecks.isBlank(viewModel.login)) {
                    message = "Введите логин";
                    messages.setValue(message);
                } else if (StringChecks.isBlank(viewModel.password)) {
                    message = "Введите пароль";
                    messages.setValue(message);
                } else if (!viewModel.password.equals(viewModel.confirmPassword)) {
                    message = "Пароли не совпадают";
                    messages.setValue(message);
                } else {
                    viewModel.loadingData.setValue(true);
                    // The login branch passes byte 1 where the SMS branch passes 2.
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(viewModel), null, new LoginCoroutine(viewModel, null, (byte) 1), 3);
                }
                break;
            default:
                registerActivity = this.activity;
                viewModel = registerActivity.getViewModel();
                messages = viewModel.error;
                String errorText;
                // A missing photo is reported before anything else. First name, last name and
                // patronymic must all be non-blank, otherwise the final else posts the name error.
                if (viewModel.fileUri == null) {
                    errorText = "Выберите фото профиля";
                    messages.setValue(errorText);
                } else if (!StringChecks.isBlank(viewModel.firstName) && !StringChecks.isBlank(viewModel.lastName) && !StringChecks.isBlank(viewModel.patronymic)) {
                    if (StringChecks.isBlank(viewModel.email)) {
                        errorText = "Введите email";
                        messages.setValue(errorText);
                    } else if (viewModel.phone.length() != 11) {
                        errorText = "Введите телефон (11 цифр)";
                        messages.setValue(errorText);
                    } else {
                        String birthDate = viewModel.birthDate;
                        Boolean validDate = false;
                        // Expected format: DD.MM.YYYY
                        if (birthDate.length() >= 10 && viewModel.birthDate.charAt(2) == '.' && viewModel.birthDate.charAt(5) == '.') {
                            Object parsed;
                            try {
                                parsed = RegisterViewModel.DISPLAY_DATE_FORMAT.parse(viewModel.birthDate);
                            } catch (Throwable e) {
                                // Any Throwable from parsing counts as an invalid date.
                                parsed = null;
                            }

                            // A null parse result, a thrown parse, or a failed shape test all
                            // leave validDate false.
                            if (parsed == null) {
                                validDate = false;
                            } else {
                                validDate = true;
                            }
                        }

                        if (!validDate) {
                            message = "Введите дату рождения в формате ДД.ММ.ГГГГ";
                            messages.setValue(message);
                        } else {
                            viewModel.loadingData.setValue(true);
                            // Unlike the SMS and login branches, the profile branch launches an
                            // ActionCoroutine.
                            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(viewModel), null, new ActionCoroutine(viewModel, null, (byte) 2), 3);
                        }
                    }
                } else {
                    message = "Введите Ф.И.О.";
                    messages.setValue(message);
                }
        }
    }

    /**
     * The action byte fixes which onClick branch this listener runs.
     */
    public RegisterClickListener(RegisterActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }
}
