/*
 * Binds one chat message row, keeping the adapter so that code working on the row can reach the
 * adapter's callbacks through the holder.
 */
package unnamed;

/** A chat message row. The holder keeps its adapter, whose callbacks the bound row uses. */
public final class ChatMessageHolder extends BaseViewHolder {
    public final ChatAdapter adapter;
    public final ItemBinding binding;

    public ChatMessageHolder(ChatAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
