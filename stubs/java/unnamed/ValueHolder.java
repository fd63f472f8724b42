// Stands in for kotlinx-coroutines' holder that keeps the value a first() collection took.
// Used by SettingsFlowMapper.
package unnamed;

public final class ValueHolder {
    public Object value;
}
