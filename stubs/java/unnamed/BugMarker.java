// Stands in for DataStore's internal "uninitialized" state, which a reader never sees unless
// DataStore has a bug. Used by SettingsFlowMapper.
package unnamed;

public final class BugMarker extends FlowResult<Object> {
}
