package unnamed;

import java.util.Collections;
import java.util.Map;

public final class HiltViewModelRegistry extends HiltViewModelEntryPoint {
    /**
     * These fields are public and not set in this class. getHiltViewModelMap reads whatever they
     * hold at the moment of each call.
     */
    public ViewModelFactoryProvider vmProvider01;
    public ViewModelFactoryProvider vmProvider02;
    public ViewModelFactoryProvider vmProvider03;
    public ViewModelFactoryProvider vmProvider04;
    public ViewModelFactoryProvider vmProvider05;
    public ViewModelFactoryProvider vmProvider06;
    public ViewModelFactoryProvider vmProvider07;
    public ViewModelFactoryProvider vmProvider08;
    public ViewModelFactoryProvider vmProvider09;
    public ViewModelFactoryProvider vmProvider10;
    public ViewModelFactoryProvider vmProvider11;
    public ViewModelFactoryProvider vmProvider12;
    public ViewModelFactoryProvider vmProvider13;
    public ViewModelFactoryProvider vmProvider14;
    public ViewModelFactoryProvider vmProvider15;
    public ViewModelFactoryProvider vmProvider16;
    public ViewModelFactoryProvider vmProvider17;
    public ViewModelFactoryProvider vmProvider18;
    public ViewModelFactoryProvider vmProvider19;
    public ViewModelFactoryProvider vmProvider20;
    public ViewModelFactoryProvider vmProvider21;
    public ViewModelFactoryProvider vmProvider22;
    public ViewModelFactoryProvider vmProvider23;
    public ViewModelFactoryProvider vmProvider24;
    public ViewModelFactoryProvider vmProvider25;
    public ViewModelFactoryProvider vmProvider26;
    public ViewModelFactoryProvider vmProvider27;
    public ViewModelFactoryProvider vmProvider28;
    public ViewModelFactoryProvider vmProvider29;
    public ViewModelFactoryProvider vmProvider30;
    public ViewModelFactoryProvider vmProvider31;

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No assisted view models are registered, so this always returns the shared immutable
        // empty map.
        return Collections.EMPTY_MAP;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Every provider is paired with its own short string key. Adding a view model needs a new
        // field and a matching put with a key not used elsewhere.
        KeyedMapBuilder builder = new KeyedMapBuilder();
        builder.put(vmProvider01, "vd");
        builder.put(vmProvider02, "wf");
        builder.put(vmProvider03, "pg");
        builder.put(vmProvider04, "xh");
        builder.put(vmProvider05, "lk");
        builder.put(vmProvider06, "cm");
        builder.put(vmProvider07, "po");
        builder.put(vmProvider08, "os");
        builder.put(vmProvider09, "xs");
        builder.put(vmProvider10, "n30");
        builder.put(vmProvider11, "j60");
        builder.put(vmProvider12, "aa0");
        builder.put(vmProvider13, "z90");
        builder.put(vmProvider14, "mh0");
        builder.put(vmProvider15, "sh0");
        builder.put(vmProvider16, "qj0");
        builder.put(vmProvider17, "nk0");
        builder.put(vmProvider18, "um0");
        builder.put(vmProvider19, "tn0");
        builder.put(vmProvider20, "jo0");
        builder.put(vmProvider21, "pr0");
        builder.put(vmProvider22, "et0");
        builder.put(vmProvider23, "mx0");
        builder.put(vmProvider24, "sy0");
        builder.put(vmProvider25, "u01");
        builder.put(vmProvider26, "y31");
        builder.put(vmProvider27, "h71");
        builder.put(vmProvider28, "u81");
        builder.put(vmProvider29, "mb1");
        builder.put(vmProvider30, "xm1");
        builder.put(vmProvider31, "lo1");
        Map entries = builder.entries;
        // An empty builder gives the shared EMPTY_MAP. Otherwise callers get a read-only view over
        // the builder's entries, so the result cannot be changed through it.
        Map map = entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries);
        // Each call builds a new builder and a new ViewModelKeyMap.
        return new ViewModelKeyMap(map);
    }
}
