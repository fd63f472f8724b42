package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

/**
 * One link inside a card's links text: tapping it opens the address in the browser. The card
 * screens build it as (link, activity), the person card as (activity, link).
 */
public final class LinkClickSpan extends ClickableSpan {
    public final String url;
    public final Activity activity;

    public LinkClickSpan(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    public LinkClickSpan(Activity activity, String url) {
        this(url, activity);
    }

    @Override
    public void onClick(View widget) {
        String address = url.trim();
        // Links are stored as typed, often without a scheme.
        if (!address.startsWith("http://") && !address.startsWith("https://")) {
            address = "https://" + address;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Нет приложения для открытия ссылки", Toast.LENGTH_SHORT).show();
        }
    }
}
