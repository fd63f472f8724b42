// Stands in for DataStore's internal "data read" state. Used by SettingsFlowMapper.
package unnamed;

public final class SuccessWrapper<T> extends FlowResult<T> {
    private final T value;

    public SuccessWrapper(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
