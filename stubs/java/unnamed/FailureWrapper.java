// Stands in for DataStore's internal "read failed" state. Used by SettingsFlowMapper.
package unnamed;

public final class FailureWrapper extends FlowResult<Object> {
    public final Throwable exception;

    public FailureWrapper(Throwable exception) {
        this.exception = exception;
    }
}
