/*
 * Opens the photo gallery for the card a GenericCardActivity shows, run as a coroutine body that
 * captures the screen and its loaded card when it is built. invoke does not suspend and does not
 * look at kind. It picks an id, puts that id and the card type's variant into the intent, starts
 * PhotoGalleryActivity and returns Unit.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.cynorio.app.data.dto.UniversalCardDto;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;
import ru.cynorio.app.ui.profile.GenericCardActivity;

/**
 * Blocks the generic card launches in its lifecycle scope. kind 3 opens the card's photos: the
 * gallery of its account code (or the card id), as the person card opens its own.
 */
public final class CardActivityTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final byte kind;
    public final GenericCardActivity activity;
    public final UniversalCardDto card;

    public CardActivityTask(GenericCardActivity activity, UniversalCardDto card, Continuation<?> completion, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // When the card's account code is blank, the screen's cardId is used instead, so a blank
        // code from the card never reaches the gallery.
        String akkId = StringUtils.isBlank(card.getKodAkk()) ? activity.cardId : card.getKodAkk();
        Intent intent = new Intent(activity, PhotoGalleryActivity.class);
        intent.putExtra("akkId", akkId);
        // For a DRUG card this puts the variant "Drug" under "type", in exactly that casing.
        intent.putExtra("type", activity.cardType.variant);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
