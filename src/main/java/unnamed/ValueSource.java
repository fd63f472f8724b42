package unnamed;

public interface ValueSource {
    public ViewModelFactory getPrimary();

    public SecondaryValue getSecondary();
}
