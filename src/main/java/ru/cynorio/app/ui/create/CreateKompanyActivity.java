package ru.cynorio.app.ui.create;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.BaseActivity;

public final class CreateKompanyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427378);
        // When the extra is absent, the label shows "нет" instead of a URI.
        String photoUri = getIntent().getStringExtra("photoUri");
        ((TextView) findViewById(2131231474))
                .setText("Добавление компании (TODO)\nфото: "
                .concat(photoUri == null ? "нет" : photoUri));
    }
}
