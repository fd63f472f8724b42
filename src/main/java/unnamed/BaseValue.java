package unnamed;

public abstract class BaseValue {
    public final int value;

    public BaseValue(int value) {
        this.value = value;
    }
}
