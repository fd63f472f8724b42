// Stands in for DataStore's internal read result (the state its data flow passes before
// SettingsFlowMapper's mode 0 unwraps it). Used by SettingsFlowMapper.
package unnamed;

public abstract class FlowResult<T> {
}
