package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ValueSource {
    public ViewModelProvider.Factory getPrimary();

    public SecondaryValue getSecondary();

    // The value stored under key, or fallback; NotificationParams' lookup branch reads it.
    public Object resolve(String key, Object fallback);
}
