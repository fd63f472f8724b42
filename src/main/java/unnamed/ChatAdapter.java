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

/**
 * One adapter class for two lists, chosen by constructor: UserIdCallback gives chat messages,
 * FileClickCallback gives account files.
 */
public final class ChatAdapter extends BaseRecyclerAdapter {

    // 0: chat messages, otherwise: account files
    public final byte viewType;
    public final Object owner;
    public final ArrayList items;

    public ChatAdapter(FileClickCallback callback) {
        super();
        this.viewType = 1;
        this.owner = callback;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list; items must hold only the type matching viewType.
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
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        String displayName;
        switch (this.viewType) {
            case 0: {
                ChatMessageHolder _holder = (ChatMessageHolder) baseViewHolder;
                ChatMessageDto _obj = (ChatMessageDto) this.items.get(i);
                ChatAdapter _owner = _holder.adapter;
                // getClass() throws NullPointerException for a null item before any view is
                // touched.
                _obj.getClass();
                // Only the UserIdCallback constructor sets viewType 0, so this cast holds; the
                // result marks the user's own messages.
                boolean mine = _obj.isMine((String) ((UserIdCallback) _owner.owner).invoke());
                ItemBinding _binding = _holder.binding;
                ((TextView) _binding.second).setText(_obj.getText());
                ((TextView) _binding.third).setText(_obj.getShortTime());
                LinearLayout _col = (LinearLayout) _binding.first;
                FrameLayout.LayoutParams _params = (FrameLayout.LayoutParams) _col.getLayoutParams();
                // Own and other messages differ only in gravity and background, both set from the
                // same flag.
                _params.gravity = mine ? 8388613 : 8388611;
                _col.setLayoutParams(_params);
                _col.setBackgroundResource(mine ? R.drawable.bg_message_mine : R.drawable.bg_message_other);
                return;
            }
            default: {
                AccountFileHolder _holder = (AccountFileHolder) baseViewHolder;
                AccountFileDto _obj = (AccountFileDto) this.items.get(i);
                _obj.getClass();
                ItemBinding _binding = _holder.binding;
                TextView _textView = (TextView) _binding.second;
                // Blank names show a fixed placeholder text.
                displayName = _obj.getDisplayName();
                _textView.setText(!StringUtils.isBlank(displayName) ? displayName : "Без названия");
                // Locale.ROOT keeps the upper-casing independent of the device language.
                String _type = _obj.getTypefail().toUpperCase(Locale.ROOT);
                _type.getClass();
                ((TextView) _binding.third).setText(_type);
                ((ImageView) _binding.first).setImageResource(_obj.isImage() ? R.drawable.ic_image_placeholder : _obj.isVideo() ? R.drawable.ic_file_video : R.drawable.ic_file_generic);
                MaterialCardView _materialCardView = (MaterialCardView) _binding.root;
                ChatAdapter _adapter = _holder.adapter;
                // A new listener is attached on every bind, replacing the one from the recycled
                // row's previous item.
                _materialCardView.setOnClickListener(new ViewClickListener(_adapter, _obj, (byte) 2));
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
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        byte _viewType = this.viewType;
        BaseViewHolder _holder = null;
        switch (_viewType) {
            case 0: {
                View _view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_message, viewGroup, false);
                // missingId is advanced before each lookup, so the report names the first view not
                // found.
                int missingId = 2131230875;
                LinearLayout _linearLayout = (LinearLayout) ViewBindings.findChildViewById(_view, 2131230875);
                if (_linearLayout != null) {
                    missingId = 2131231472;
                    TextView _textView = (TextView) ViewBindings.findChildViewById(_view, 2131231472);
                    if (_textView != null) {
                        missingId = 2131231473;
                        TextView _textView2 = (TextView) ViewBindings.findChildViewById(_view, 2131231473);
                        if (_textView2 != null) {
                            return new ChatMessageHolder(this, new ItemBinding((FrameLayout) _view, _linearLayout, _textView, _textView2));
                        }
                    }
                }
                // After the report this returns null rather than a holder.
                ErrorReporter.report("Missing required view with ID: ".concat(_view.getResources().getResourceName(missingId)));
                return _holder;
            }
            default: {
                View _view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_account_file, viewGroup, false);
                int missingId = 2131231075;
                ImageView  _imageView = (ImageView) ViewBindings.findChildViewById(_view, 2131231075);
                if (_imageView != null) {
                    missingId = 2131231456;
                    TextView _textView = (TextView) ViewBindings.findChildViewById(_view, 2131231456);
                    if (_textView != null) {
                        missingId = 2131231476;
                        TextView _textView2 = (TextView) ViewBindings.findChildViewById(_view, 2131231476);
                        if (_textView2 != null) {
                            return new AccountFileHolder(this, new ItemBinding((MaterialCardView) _view, _imageView, _textView, _textView2));
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(_view.getResources().getResourceName(missingId)));
                return _holder;
            }
        }
    }

}
