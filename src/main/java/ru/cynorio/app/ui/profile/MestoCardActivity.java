package ru.cynorio.app.ui.profile;

import android.content.Intent;
import android.os.Bundle;

import unnamed.CardType;
import unnamed.ve;

public final class MestoCardActivity extends ve {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String kartId = getIntent().getStringExtra("id");
        if (kartId == null) {
            kartId = "";
        }
        Intent intent = new Intent(this, GenericCardActivity.class);
        intent.putExtra("type", CardType.MESTO.name());
        intent.putExtra("kartId", kartId);
        startActivity(intent);
        finish();
    }
}
