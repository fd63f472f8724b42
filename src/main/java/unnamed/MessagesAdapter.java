/*
 * Binds each conversation row from a ChatListDto: the name, with a fallback text when blank, the
 * preview seen from myId, the short time, the unread badge and the avatar. The rows come from
 * items, which the adapter itself never fills. Avatars load asynchronously through Coil into the
 * row's image view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function1;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.ChatListDto;

/**
 * The conversations list: name, avatar, the last message marked as sent or received, its time and
 * the unread count. A tapped row goes to onItemClick through ClickDispatcher kind 4.
 */
public final class MessagesAdapter extends BaseRecyclerAdapter {
    public final ImageLoader imageLoader;
    /** The signed-in account, against which previewText marks the last message as own. */
    public final String myId;
    public final Function1 onItemClick;
    /**
     * Filled from outside; the conversations observer replaces its contents wholesale, and its
     * order is the display order.
     */
    public final ArrayList items = new ArrayList();

    public MessagesAdapter(ImageLoader imageLoader, String myId, Function1 onItemClick) {
        this.imageLoader = imageLoader;
        this.myId = myId;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false);
        // An empty anonymous subclass gives a holder whose only use below is its itemView.
        return new BaseViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ChatListDto chat = (ChatListDto) items.get(position);
        View row = holder.itemView;
        String fio = chat.getFio();
        ((TextView) row.findViewById(R.id.chatName)).setText(StringUtils.isBlank(fio) ? "Без имени" : fio);
        ((TextView) row.findViewById(R.id.chatPreview)).setText(chat.previewText(myId));
        ((TextView) row.findViewById(R.id.chatTime)).setText(chat.getShortTime());
        TextView unread = row.findViewById(R.id.chatUnread);
        unread.setText(String.valueOf(chat.getUnreadCount()));
        // The count is set on every bind but shown only when hasUnread, so a recycled row never
        // keeps a stale badge.
        unread.setVisibility(chat.getHasUnread() ? View.VISIBLE : View.GONE);
        ShapeableImageView avatar = row.findViewById(R.id.chatAvatar);
        // Backslashes and then double quotes are stripped, so a stored "photos\/1.jpg", quotes
        // included, becomes photos/1.jpg.
        String path = StringExtKt.replace(StringExtKt.replace(chat.getAvatar(), "\\", ""), "\"", "");
        if (StringUtils.isBlank(path)) {
            // A blank path shows the no-photo image without a request; the same image also serves
            // as the placeholder and the error image below.
            avatar.setImageResource(R.drawable.no_photo);
        } else {
            // A path that starts with http is used as it is. Any other path is appended to the
            // site base, read from the cynorio.siteUrl system property with a built-in fallback.
            String url = StringExtKt.startsWith(path, "http", false) ? path : System.getProperty("cynorio.siteUrl", "https://app.example/") + path;
            imageLoader.enqueue(new ImageRequest.Builder(avatar.getContext()).data(url).target(avatar)
                    .placeholder(R.drawable.no_photo).error(R.drawable.no_photo).build());
        }
        ((MaterialCardView) row).setOnClickListener(new ClickDispatcher(this, chat, (byte) 4));
    }
}
