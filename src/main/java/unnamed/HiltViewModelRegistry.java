package unnamed;

import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class HiltViewModelRegistry extends HiltViewModelEntryPoint {
    /**
     * These fields are public and set by the constructor. getHiltViewModelMap reads whatever they
     * hold at the moment of each call.
     */
    public Provider vmProvider01;
    public Provider vmProvider02;
    public Provider vmProvider03;
    public Provider vmProvider04;
    public Provider vmProvider05;
    public Provider vmProvider06;
    public Provider vmProvider07;
    public Provider vmProvider08;
    public Provider vmProvider09;
    public Provider vmProvider10;
    public Provider vmProvider11;
    public Provider vmProvider12;
    public Provider vmProvider13;
    public Provider vmProvider14;
    public Provider vmProvider15;
    public Provider vmProvider16;
    public Provider vmProvider17;
    public Provider vmProvider18;
    public Provider vmProvider19;
    public Provider vmProvider20;
    public Provider vmProvider21;
    public Provider vmProvider22;
    public Provider vmProvider23;
    public Provider vmProvider24;
    public Provider vmProvider25;
    public Provider vmProvider26;
    public Provider vmProvider27;
    public Provider vmProvider28;
    public Provider vmProvider29;
    public Provider vmProvider30;
    public Provider vmProvider31;

    /** Each view model gets a new instance per request: ProviderFactory group 1, case NN - 1. */
    public HiltViewModelRegistry(AppSingletonComponent singletonComponent) {
        vmProvider01 = new ProviderFactory(singletonComponent, 0, (byte) 1);
        vmProvider02 = new ProviderFactory(singletonComponent, 1, (byte) 1);
        vmProvider03 = new ProviderFactory(singletonComponent, 2, (byte) 1);
        vmProvider04 = new ProviderFactory(singletonComponent, 3, (byte) 1);
        vmProvider05 = new ProviderFactory(singletonComponent, 4, (byte) 1);
        vmProvider06 = new ProviderFactory(singletonComponent, 5, (byte) 1);
        vmProvider07 = new ProviderFactory(singletonComponent, 6, (byte) 1);
        vmProvider08 = new ProviderFactory(singletonComponent, 7, (byte) 1);
        vmProvider09 = new ProviderFactory(singletonComponent, 8, (byte) 1);
        vmProvider10 = new ProviderFactory(singletonComponent, 9, (byte) 1);
        vmProvider11 = new ProviderFactory(singletonComponent, 10, (byte) 1);
        vmProvider12 = new ProviderFactory(singletonComponent, 11, (byte) 1);
        vmProvider13 = new ProviderFactory(singletonComponent, 12, (byte) 1);
        vmProvider14 = new ProviderFactory(singletonComponent, 13, (byte) 1);
        vmProvider15 = new ProviderFactory(singletonComponent, 14, (byte) 1);
        vmProvider16 = new ProviderFactory(singletonComponent, 15, (byte) 1);
        vmProvider17 = new ProviderFactory(singletonComponent, 16, (byte) 1);
        vmProvider18 = new ProviderFactory(singletonComponent, 17, (byte) 1);
        vmProvider19 = new ProviderFactory(singletonComponent, 18, (byte) 1);
        vmProvider20 = new ProviderFactory(singletonComponent, 19, (byte) 1);
        vmProvider21 = new ProviderFactory(singletonComponent, 20, (byte) 1);
        vmProvider22 = new ProviderFactory(singletonComponent, 21, (byte) 1);
        vmProvider23 = new ProviderFactory(singletonComponent, 22, (byte) 1);
        vmProvider24 = new ProviderFactory(singletonComponent, 23, (byte) 1);
        vmProvider25 = new ProviderFactory(singletonComponent, 24, (byte) 1);
        vmProvider26 = new ProviderFactory(singletonComponent, 25, (byte) 1);
        vmProvider27 = new ProviderFactory(singletonComponent, 26, (byte) 1);
        vmProvider28 = new ProviderFactory(singletonComponent, 27, (byte) 1);
        vmProvider29 = new ProviderFactory(singletonComponent, 28, (byte) 1);
        vmProvider30 = new ProviderFactory(singletonComponent, 29, (byte) 1);
        vmProvider31 = new ProviderFactory(singletonComponent, 30, (byte) 1);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No assisted view models are registered, so this always returns the shared immutable
        // empty map.
        return Collections.EMPTY_MAP;
    }

    @Override
    public final Map getHiltViewModelMap() {
        return LazyClassKeyMap.of(providersByName());
    }

    /** The view-model providers under their view models' class names. */
    public final Map<String, Object> providersByName() {
        // Every provider is paired with its view model's class name, which Hilt's factory looks up.
        // Adding a view model needs a new field and a matching put.
        KeyedMapBuilder builder = new KeyedMapBuilder();
        builder.put(vmProvider01, "unnamed.AvtobiografiyaViewModel");
        builder.put(vmProvider02, "unnamed.CredentialsViewModel");
        builder.put(vmProvider03, "unnamed.BlockedViewModel");
        builder.put(vmProvider04, "unnamed.ProfilePlaceholderViewModel");
        builder.put(vmProvider05, "unnamed.GenericCardViewModel");
        builder.put(vmProvider06, "unnamed.ChatViewModel");
        builder.put(vmProvider07, "unnamed.CommonDataViewModel");
        builder.put(vmProvider08, "unnamed.DrugViewModel");
        builder.put(vmProvider09, "unnamed.CreateMestoViewModel");
        builder.put(vmProvider10, "unnamed.EventsViewModel");
        builder.put(vmProvider11, "unnamed.FilesViewModel");
        builder.put(vmProvider12, "unnamed.FriendsViewModel");
        builder.put(vmProvider13, "unnamed.RatingsPlaceholderViewModel");
        builder.put(vmProvider14, "unnamed.KabKompanyViewModel");
        builder.put(vmProvider15, "unnamed.KabinetViewModel");
        builder.put(vmProvider16, "unnamed.KontaktyViewModel");
        builder.put(vmProvider17, "unnamed.LicenseViewModel");
        builder.put(vmProvider18, "unnamed.SubmitViewModel");
        builder.put(vmProvider19, "unnamed.LoginViewModel");
        builder.put(vmProvider20, "unnamed.SplashViewModel");
        builder.put(vmProvider21, "unnamed.MessagesViewModel");
        builder.put(vmProvider22, "unnamed.MyListsViewModel");
        builder.put(vmProvider23, "unnamed.ReviewsViewModel");
        builder.put(vmProvider24, "unnamed.PhotoGalleryViewModel");
        builder.put(vmProvider25, "unnamed.PrivacyViewModel");
        builder.put(vmProvider26, "unnamed.RatingsViewModel");
        builder.put(vmProvider27, "unnamed.RegisterViewModel");
        builder.put(vmProvider28, "unnamed.RestorePasswordViewModel");
        builder.put(vmProvider29, "unnamed.SearchPlaceholderViewModel");
        builder.put(vmProvider30, "unnamed.UserCardViewModel");
        builder.put(vmProvider31, "unnamed.VerificationViewModel");
        Map entries = builder.entries;
        // An empty builder gives the shared EMPTY_MAP. Otherwise callers get a read-only view over
        // the builder's entries, so the result cannot be changed through it.
        Map map = entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries);
        // Each call builds a new builder.
        return map;
    }
}
