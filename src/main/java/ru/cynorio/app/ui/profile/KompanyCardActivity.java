/*
 * Forwards to GenericCardActivity: onCreate reads the "id" extra, turning null into "", starts
 * GenericCardActivity with CardType.KOMPANY's name under "type" and that id under "kartId", then
 * calls finish() so this activity does not stay on the back stack.
 */
package ru.cynorio.app.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.CardType;

public final class KompanyCardActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String kartId = getIntent().getStringExtra("id");
        if (kartId == null) {
            kartId = "";
        }
        Intent intent = new Intent(this, GenericCardActivity.class);
        intent.putExtra("type", CardType.KOMPANY.name());
        intent.putExtra("kartId", kartId);
        startActivity(intent);
        finish();
    }

    /** The intent the lists screen opens this redirect with: the card's id under "id". */
    public static Intent kompanyIntent(Context context, String id) {
        return new Intent(context, KompanyCardActivity.class).putExtra("id", id);
    }
}
