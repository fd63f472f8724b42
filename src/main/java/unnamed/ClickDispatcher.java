/*
 * Handles clicks for several screens and list adapters with one listener class: the opcode given
 * at construction picks a branch, and target and argument are cast to the types that branch
 * expects. PIN entry and PIN setup collect four digits in the activity's fields and compare them.
 * The privacy branch opens a choice dialog built from the view model's current settings. The
 * adapter branches pass the bound item to a callback held by the adapter. A wrong pairing of
 * opcode and target fails with ClassCastException at the first cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import ru.cynorio.app.data.dto.AccountFileDto;
import ru.cynorio.app.data.dto.ChatListDto;
import ru.cynorio.app.data.dto.DrugDto;
import ru.cynorio.app.data.dto.EventDto;
import ru.cynorio.app.data.dto.PhotoDto;
import ru.cynorio.app.ui.auth.EnterPinActivity;
import ru.cynorio.app.ui.auth.SetPinActivity;
import ru.cynorio.app.ui.main.MainActivity;
import ru.cynorio.app.ui.profile.PrivacyActivity;

/**
 * Shared click listener; the opcode picks which screen's handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 7 have their own cases and any other value takes the
     * default branch.
     */
    public final byte opcode;
    /**
     * target is the activity or adapter that owns the click; argument is the digit, DTO or item
     * bound to the clicked view.
     */
    public final Object target;
    public final Object argument;

    public ClickDispatcher(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                EnterPinActivity pinActivity = (EnterPinActivity) target;
                String digit = (String) argument;
                // Digits after the fourth are ignored; once pin reaches four characters, for
                // example "123" plus "4" giving "1234", it is checked against the stored pin_code
                // value.
                if (pinActivity.pin.length() < 4) {
                    pinActivity.pin = pinActivity.pin + digit;
                    pinActivity.updatePinIndicators();
                    if (pinActivity.pin.length() == 4) {
                        String inputPin = pinActivity.pin;
                        DispatcherHolder dispatcherHolder = pinActivity.prefs;
                        if (dispatcherHolder != null) {
                            String savedPin = dispatcherHolder.getPrefs().getValue().getString("pin_code", null);
                            if (CloseableUtils.areEqual(inputPin, savedPin)) {
                                Intent intent = new Intent(pinActivity, MainActivity.class);
                                // This clears the task, so Back cannot return to the PIN screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                pinActivity.startActivity(intent);
                                pinActivity.finish();
                            } else {
                                // On a mismatch the entered digits are cleared so the next try
                                // starts from empty, and the error appears both in the layout and
                                // as a toast.
                                pinActivity.pin = "";
                                pinActivity.updatePinIndicators();
                                EnterPinBinding enterPinBinding = pinActivity.binding;
                                if (enterPinBinding != null) {
                                    ((TextView) enterPinBinding.errorText).setText("Введён неверный код!");
                                    EnterPinBinding errorBinding = pinActivity.binding;
                                    if (errorBinding != null) {
                                        ((TextView) errorBinding.errorText).setVisibility(View.VISIBLE);
                                        Toast.makeText(pinActivity, "Введён неверный код!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                // Reached only when binding is null; prefs and binding must be set
                                // before any digit click, otherwise throwUninitialized reports the
                                // missing field by name.
                                CloseableUtils.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            CloseableUtils.throwUninitialized("prefs");
                            throw null;
                        }
                    }
                }
                return;
            case 1:
                // Opcodes 1 and 3 and the default branch all use a RatingListAdapter but call
                // different fields: dataSource for event and drug items here, and items in the
                // default branch.
                RatingListAdapter ratingListAdapter = (RatingListAdapter) target;
                EventDto eventDto = (EventDto) argument;
                ((Function1) ratingListAdapter.dataSource).invoke(eventDto);
                return;
            case 2:
                ChatAdapter chatAdapter = (ChatAdapter) target;
                AccountFileDto accountFileDto = (AccountFileDto) argument;
                ((FileClickHandler) chatAdapter.owner).invoke(accountFileDto);
                return;
            case 3:
                RatingListAdapter drugListAdapter = (RatingListAdapter) target;
                DrugDto drugDto = (DrugDto) argument;
                ((Function1) drugListAdapter.dataSource).invoke(drugDto);
                return;
            case 4:
                MessagesAdapter chatItemListener = (MessagesAdapter) target;
                ChatListDto chatListDto = (ChatListDto) argument;
                chatItemListener.onItemClick.invoke(chatListDto);
                return;
            case 5:
                PhotoAdapter photoAdapter = (PhotoAdapter) target;
                PhotoDto photoDto = (PhotoDto) argument;
                photoAdapter.onPhotoClick.invoke(photoDto);
                return;
            case 6:
                PrivacyActivity privacyActivity = (PrivacyActivity) target;
                PrivacyItem privacyItem = (PrivacyItem) argument;
                // The current choice for this item is read from the view model's settings map by
                // privacyItem.key; a null map and a missing key both fall back to index 0.
                Map settings = (Map) privacyActivity.getViewModel().settings.getValue();
                Integer selected = settings != null ? (Integer) settings.get(privacyItem.key) : null;
                int intValue = selected == null ? 0 : selected.intValue();
                DialogBuilder builder = new DialogBuilder(privacyActivity);
                DialogParams alertParams = (DialogParams) builder.params;
                // Newlines in the item label are replaced by spaces, so a multi-line label becomes
                // a single-line dialog title.
                alertParams.title = StringExtKt.replace(privacyItem.label, "\n", " ");
                Object[] array = ((Collection) privacyActivity.filterLabels).toArray(new String[0]);
                // Clicks inside the dialog go to ItemClickListener with opcode 5, which receives
                // the activity and the item being edited.
                ItemClickListener listener = new ItemClickListener(privacyActivity, privacyItem, (byte) 5);
                alertParams.items = (CharSequence[]) array;
                alertParams.onClickListener = listener;
                alertParams.checkedItem = intValue;
                alertParams.checked = true;
                builder.setView(null);
                builder.show();
                return;
            case 7:
                SetPinActivity setPinActivity = (SetPinActivity) target;
                String enteredDigit = (String) argument;
                // Two phases share the confirmation field: while pin is empty, the first four
                // digits move into pin and the title is updated; the next four digits are then
                // compared with pin.
                if (setPinActivity.confirmation.length() < 4) {
                    setPinActivity.confirmation = setPinActivity.confirmation + enteredDigit;
                    setPinActivity.updateDots();
                    if (setPinActivity.confirmation.length() == 4) {
                        if (setPinActivity.pin.length() == 0) {
                            setPinActivity.pin = setPinActivity.confirmation;
                            setPinActivity.confirmation = "";
                            setPinActivity.updateTitle();
                            setPinActivity.updateDots();
                            return;
                        }
                        String firstPin = setPinActivity.pin;
                        String repeatedPin = setPinActivity.confirmation;
                        // Example: entering 1234 then 1234 saves pin_code, returns RESULT_OK and
                        // finishes; entering 1234 then 1235 shows a mismatch toast and clears both
                        // fields, restarting from the first phase.
                        if (CloseableUtils.areEqual(firstPin, repeatedPin)) {
                            DispatcherHolder pinPrefs = setPinActivity.prefs;
                            if (pinPrefs != null) {
                                String newPin = setPinActivity.pin;
                                // apply writes the preference asynchronously, so the activity
                                // finishes without waiting for the write to complete.
                                pinPrefs.getPrefs().getValue().edit().putString("pin_code", newPin).apply();
                                Toast.makeText(setPinActivity, "ПИН-код установлен", Toast.LENGTH_SHORT).show();
                                setPinActivity.setResult(Activity.RESULT_OK);
                                setPinActivity.finish();
                                return;
                            }
                            CloseableUtils.throwUninitialized("prefs");
                            throw null;
                        }
                        Toast.makeText(setPinActivity, "Значения не совпадают!", Toast.LENGTH_SHORT).show();
                        setPinActivity.pin = "";
                        setPinActivity.confirmation = "";
                        setPinActivity.updateTitle();
                        setPinActivity.updateDots();
                        return;
                    }
                    return;
                }
                return;
            // Any opcode other than 0 to 7 lands here and passes the drug to the adapter's items
            // field, cast to TopAccountHost.
            default:
                RatingListAdapter drugAdapter = (RatingListAdapter) target;
                DrugDto clickedDrug = (DrugDto) argument;
                ((TopAccountHost) drugAdapter.items).invoke(clickedDrug);
                return;
        }
    }
}
