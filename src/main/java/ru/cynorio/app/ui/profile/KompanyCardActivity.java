package ru.cynorio.app.ui.profile;

import android.content.Intent;
import android.os.Bundle;

import unnamed.CardType;
import unnamed.ve;

public final class KompanyCardActivity extends ve {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String kartId = getIntent().getStringExtra("id");
        // A missing "id" extra is forwarded as an empty kartId, never as null.
        if (kartId == null) {
            kartId = "";
        }
        Intent intent = new Intent(this, GenericCardActivity.class);
        intent.putExtra("type", CardType.KOMPANY.name());
        intent.putExtra("kartId", kartId);
        startActivity(intent);
        // Finishing here keeps this redirect screen off the back stack.
        finish();
    }
}
