/*
 * Passes the binding's root view up as the row view and keeps the binding and the owning
 * ChatAdapter together for binding.
 */
package unnamed;

/** An account file row. The holder keeps its adapter, whose callbacks the bound row uses. */
public final class AccountFileHolder extends BaseViewHolder {
    public final ChatAdapter adapter;
    public final ItemBinding binding;

    public AccountFileHolder(ChatAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
