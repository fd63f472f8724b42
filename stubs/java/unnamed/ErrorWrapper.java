// Stands in for DataStore's internal "final error" state. Used by SettingsFlowMapper.
package unnamed;

public final class ErrorWrapper extends FlowResult<Object> {
    public final Throwable errorHandler;

    public ErrorWrapper(Throwable errorHandler) {
        this.errorHandler = errorHandler;
    }
}
