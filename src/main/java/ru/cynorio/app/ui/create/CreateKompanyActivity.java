/*
 * Shows a placeholder screen whose title ends with the "photoUri" intent extra, or with "нет" when
 * that extra is absent.
 */
package ru.cynorio.app.ui.create;

import android.os.Bundle;
import android.widget.TextView;

import ru.cynorio.app.R;

import unnamed.BaseActivity;

public final class CreateKompanyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_placeholder);
        // getStringExtra returns null when the extra is missing, which selects the fallback text.
        String photoUri = getIntent().getStringExtra("photoUri");
        ((TextView) findViewById(R.id.tv_title))
                .setText("Добавление компании (TODO)\nфото: "
                .concat(photoUri == null ? "нет" : photoUri));
    }
}
