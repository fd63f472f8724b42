/*
 * Feeds one items list to a RecyclerView in one of two modes fixed at construction: chat message
 * bubbles when built with a UserIdCallback, or account file cards when built with a
 * FileClickCallback. onCreateViewHolder inflates the mode's layout and looks up three required
 * child views into an ItemBinding, and onBindViewHolder fills those views from the item at the
 * given position. Both methods branch on the same final viewType, so a holder made here is bound
 * by the branch that made it. items must hold the DTO type of the mode, since each bind casts the
 * element.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Locale;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.AccountFileDto;
import ru.cynorio.app.data.dto.ChatMessageDto;

public final class ChatAdapter extends BaseRecyclerAdapter {

    // 0: chat messages, otherwise: account files
    public final byte viewType;
    /**
     * Read by the bind step in mode 0, which casts it to UserIdCallback to get the current user
     * id; the file branch passes the adapter itself to the click listener instead.
     */
    public final Object owner;
    /**
     * Holds ChatMessageDto items in mode 0 and AccountFileDto items otherwise; an element of the
     * other type fails with ClassCastException when bound.
     */
    public final ArrayList items;

    public ChatAdapter(FileClickCallback callback) {
        super();
        // Any viewType other than 0 selects the file layout and binding.
        this.viewType = 1;
        this.owner = callback;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch(this.viewType) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        String displayName;
        switch (this.viewType) {
            case 0: {
                ChatMessageHolder messageHolder = (ChatMessageHolder) holder;
                ChatMessageDto message = (ChatMessageDto) this.items.get(position);
                ChatAdapter adapter = messageHolder.adapter;
                // getClass() only forces a NullPointerException for a null item before any view is
                // touched.
                message.getClass();
                // The user id is fetched from the owner on every bind, so a changed id shows on
                // the next rebind.
                boolean mine = message.isMine((String) ((UserIdCallback) adapter.owner).invoke());
                ItemBinding binding = messageHolder.binding;
                ((TextView) binding.second).setText(message.getText());
                ((TextView) binding.third).setText(message.getShortTime());
                LinearLayout bubble = (LinearLayout) binding.first;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bubble.getLayoutParams();
                // Gravity and background are both chosen from mine, and the params are set back so
                // the bubble is laid out again with the new gravity.
                params.gravity = mine ? 8388613 : 8388611;
                bubble.setLayoutParams(params);
                bubble.setBackgroundResource(mine ? R.drawable.bg_message_mine : R.drawable.bg_message_other);
                return;
            }
            default: {
                AccountFileHolder fileHolder = (AccountFileHolder) holder;
                AccountFileDto file = (AccountFileDto) this.items.get(position);
                file.getClass();
                ItemBinding binding = fileHolder.binding;
                TextView nameText = (TextView) binding.second;
                displayName = file.getDisplayName();
                // A display name that StringUtils.isBlank rejects is replaced by a fixed
                // placeholder title.
                nameText.setText(!StringUtils.isBlank(displayName) ? displayName : "Без названия");
                // Locale.ROOT keeps the uppercased type label the same whatever the device
                // language.
                String type = file.getTypefail().toUpperCase(Locale.ROOT);
                type.getClass();
                ((TextView) binding.third).setText(type);
                ((ImageView) binding.first).setImageResource(file.isImage() ? R.drawable.ic_image_placeholder : file.isVideo() ? R.drawable.ic_file_video : R.drawable.ic_file_generic);
                MaterialCardView card = (MaterialCardView) binding.root;
                ChatAdapter adapter = fileHolder.adapter;
                // A fresh listener is attached on every bind, so a recycled card reports the file
                // now at its position, not the one it showed before.
                card.setOnClickListener(new ViewClickListener(adapter, file, (byte) 2));
            }
        }
    }

    public ChatAdapter(UserIdCallback callback) {
        super();
        this.viewType = 0;
        this.owner = callback;
        this.items = new ArrayList();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // holder is never assigned, so a missing child view makes this method return null after
        // the report.
        byte viewType = this.viewType;
        BaseViewHolder holder = null;
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);
                // missingId is moved forward before each lookup, so the report names the first
                // child not found; if the bubble is found but the message text is not, the second
                // id is named.
                int missingId = 2131230875;
                LinearLayout bubble = (LinearLayout) ViewBindings.findChildViewById(view, 2131230875);
                if (bubble != null) {
                    missingId = 2131231472;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131231472);
                    if (messageText != null) {
                        missingId = 2131231473;
                        TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131231473);
                        if (timeText != null) {
                            return new ChatMessageHolder(this, new ItemBinding((FrameLayout) view, bubble, messageText, timeText));
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return holder;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_file, parent, false);
                // Same required-view check as the message branch, for the icon, name and type
                // views of the file card.
                int missingId = 2131231075;
                ImageView  typeIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231075);
                if (typeIcon != null) {
                    missingId = 2131231456;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131231456);
                    if (nameText != null) {
                        missingId = 2131231476;
                        TextView typeText = (TextView) ViewBindings.findChildViewById(view, 2131231476);
                        if (typeText != null) {
                            return new AccountFileHolder(this, new ItemBinding((MaterialCardView) view, typeIcon, nameText, typeText));
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return holder;
            }
        }
    }

}
