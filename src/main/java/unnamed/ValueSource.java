package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ValueSource {
    public ViewModelProvider.Factory getPrimary();

    public SecondaryValue getSecondary();
}
