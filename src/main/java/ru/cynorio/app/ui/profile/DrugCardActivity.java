/*
 * Forwards a drug card request to GenericCardActivity, passing the "id" extra on as "kartId" with
 * type DRUG, then finishes so only the card screen remains.
 */
package ru.cynorio.app.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.CardType;

public final class DrugCardActivity extends BaseActivity {
    public static final int STABILITY = 0;

    public DrugCardActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            // A missing extra is forwarded as an empty string rather than null, and
            // GenericCardActivity's blank-id check decides from there.
            id = "";
        }
        Intent intent = new Intent(this, (Class<?>) GenericCardActivity.class);
        intent.putExtra("type", CardType.DRUG.name());
        intent.putExtra("kartId", id);
        startActivity(intent);
        finish();
    }

    /** The intent the lists screen opens this redirect with: the card's id under "id". */
    public static Intent drugIntent(Context context, String id) {
        return new Intent(context, DrugCardActivity.class).putExtra("id", id);
    }
}
