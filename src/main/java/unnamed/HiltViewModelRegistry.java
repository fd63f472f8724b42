/*
 * Gives Hilt the view-model providers keyed by class name. The constructor builds one
 * ProviderFactory per field from the shared singleton component, all with the byte 1 and each with
 * its own index from 0 to 30. getHiltViewModelMap wraps, in LazyClassKeyMap, the name-to-provider
 * map that providersByName rebuilds on every call. The assisted map is always empty.
 */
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
    public Provider avtobiografiyaViewModelProvider;
    public Provider credentialsViewModelProvider;
    public Provider blockedViewModelProvider;
    public Provider profilePlaceholderViewModelProvider;
    public Provider genericCardViewModelProvider;
    public Provider chatViewModelProvider;
    public Provider commonDataViewModelProvider;
    public Provider drugViewModelProvider;
    public Provider createMestoViewModelProvider;
    public Provider eventsViewModelProvider;
    public Provider filesViewModelProvider;
    public Provider friendsViewModelProvider;
    public Provider ratingsPlaceholderViewModelProvider;
    public Provider kabKompanyViewModelProvider;
    public Provider kabinetViewModelProvider;
    public Provider kontaktyViewModelProvider;
    public Provider licenseViewModelProvider;
    public Provider submitViewModelProvider;
    public Provider loginViewModelProvider;
    public Provider splashViewModelProvider;
    public Provider messagesViewModelProvider;
    public Provider myListsViewModelProvider;
    public Provider reviewsViewModelProvider;
    public Provider photoGalleryViewModelProvider;
    public Provider privacyViewModelProvider;
    public Provider ratingsViewModelProvider;
    public Provider registerViewModelProvider;
    public Provider restorePasswordViewModelProvider;
    public Provider searchPlaceholderViewModelProvider;
    public Provider userCardViewModelProvider;
    public Provider verificationViewModelProvider;

    /** Each view model gets a new instance per request: ProviderFactory group 1, the case given. */
    public HiltViewModelRegistry(AppSingletonComponent singletonComponent) {
        // The index is the only argument that differs among the 31 factories, so it alone tells
        // them apart; the values run in field order, and a new view model would take the next
        // unused index, 31.
        avtobiografiyaViewModelProvider = new ProviderFactory(singletonComponent, 0, (byte) 1);
        credentialsViewModelProvider = new ProviderFactory(singletonComponent, 1, (byte) 1);
        blockedViewModelProvider = new ProviderFactory(singletonComponent, 2, (byte) 1);
        profilePlaceholderViewModelProvider = new ProviderFactory(singletonComponent, 3, (byte) 1);
        genericCardViewModelProvider = new ProviderFactory(singletonComponent, 4, (byte) 1);
        chatViewModelProvider = new ProviderFactory(singletonComponent, 5, (byte) 1);
        commonDataViewModelProvider = new ProviderFactory(singletonComponent, 6, (byte) 1);
        drugViewModelProvider = new ProviderFactory(singletonComponent, 7, (byte) 1);
        createMestoViewModelProvider = new ProviderFactory(singletonComponent, 8, (byte) 1);
        eventsViewModelProvider = new ProviderFactory(singletonComponent, 9, (byte) 1);
        filesViewModelProvider = new ProviderFactory(singletonComponent, 10, (byte) 1);
        friendsViewModelProvider = new ProviderFactory(singletonComponent, 11, (byte) 1);
        ratingsPlaceholderViewModelProvider = new ProviderFactory(singletonComponent, 12, (byte) 1);
        kabKompanyViewModelProvider = new ProviderFactory(singletonComponent, 13, (byte) 1);
        kabinetViewModelProvider = new ProviderFactory(singletonComponent, 14, (byte) 1);
        kontaktyViewModelProvider = new ProviderFactory(singletonComponent, 15, (byte) 1);
        licenseViewModelProvider = new ProviderFactory(singletonComponent, 16, (byte) 1);
        submitViewModelProvider = new ProviderFactory(singletonComponent, 17, (byte) 1);
        loginViewModelProvider = new ProviderFactory(singletonComponent, 18, (byte) 1);
        splashViewModelProvider = new ProviderFactory(singletonComponent, 19, (byte) 1);
        messagesViewModelProvider = new ProviderFactory(singletonComponent, 20, (byte) 1);
        myListsViewModelProvider = new ProviderFactory(singletonComponent, 21, (byte) 1);
        reviewsViewModelProvider = new ProviderFactory(singletonComponent, 22, (byte) 1);
        photoGalleryViewModelProvider = new ProviderFactory(singletonComponent, 23, (byte) 1);
        privacyViewModelProvider = new ProviderFactory(singletonComponent, 24, (byte) 1);
        ratingsViewModelProvider = new ProviderFactory(singletonComponent, 25, (byte) 1);
        registerViewModelProvider = new ProviderFactory(singletonComponent, 26, (byte) 1);
        restorePasswordViewModelProvider = new ProviderFactory(singletonComponent, 27, (byte) 1);
        searchPlaceholderViewModelProvider = new ProviderFactory(singletonComponent, 28, (byte) 1);
        userCardViewModelProvider = new ProviderFactory(singletonComponent, 29, (byte) 1);
        // Field order, index order and the order of puts in providersByName all match, which keeps
        // each index easy to check against its class name.
        verificationViewModelProvider = new ProviderFactory(singletonComponent, 30, (byte) 1);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // The shared immutable empty map: no view model here is resolved through an assisted
        // factory, and callers cannot add an entry to it.
        return Collections.EMPTY_MAP;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // LazyClassKeyMap lets a lookup by a view model's Class be answered from these string
        // keys, so the classes need not be loaded to build the map; because providersByName reads
        // the public fields anew, a field reassigned after construction changes what the next call
        // returns.
        return LazyClassKeyMap.of(providersByName());
    }

    /** The view-model providers under their view models' class names. */
    public final Map<String, Object> providersByName() {
        // Every provider is paired with its view model's class name, which Hilt's factory looks up.
        // Adding a view model needs a new field and a matching put.
        KeyedMapBuilder builder = new KeyedMapBuilder();
        // put takes the provider first and the class-name key second; for example, a lookup for
        // unnamed.LoginViewModel yields loginViewModelProvider, the factory built with index 18.
        builder.put(avtobiografiyaViewModelProvider, "unnamed.AvtobiografiyaViewModel");
        builder.put(credentialsViewModelProvider, "unnamed.CredentialsViewModel");
        builder.put(blockedViewModelProvider, "unnamed.BlockedViewModel");
        builder.put(profilePlaceholderViewModelProvider, "unnamed.ProfilePlaceholderViewModel");
        builder.put(genericCardViewModelProvider, "unnamed.GenericCardViewModel");
        builder.put(chatViewModelProvider, "unnamed.ChatViewModel");
        builder.put(commonDataViewModelProvider, "unnamed.CommonDataViewModel");
        builder.put(drugViewModelProvider, "unnamed.DrugViewModel");
        builder.put(createMestoViewModelProvider, "unnamed.CreateMestoViewModel");
        builder.put(eventsViewModelProvider, "unnamed.EventsViewModel");
        builder.put(filesViewModelProvider, "unnamed.FilesViewModel");
        builder.put(friendsViewModelProvider, "unnamed.FriendsViewModel");
        builder.put(ratingsPlaceholderViewModelProvider, "unnamed.RatingsPlaceholderViewModel");
        builder.put(kabKompanyViewModelProvider, "unnamed.KabKompanyViewModel");
        builder.put(kabinetViewModelProvider, "unnamed.KabinetViewModel");
        builder.put(kontaktyViewModelProvider, "unnamed.KontaktyViewModel");
        builder.put(licenseViewModelProvider, "unnamed.LicenseViewModel");
        builder.put(submitViewModelProvider, "unnamed.SubmitViewModel");
        builder.put(loginViewModelProvider, "unnamed.LoginViewModel");
        builder.put(splashViewModelProvider, "unnamed.SplashViewModel");
        builder.put(messagesViewModelProvider, "unnamed.MessagesViewModel");
        builder.put(myListsViewModelProvider, "unnamed.MyListsViewModel");
        builder.put(reviewsViewModelProvider, "unnamed.ReviewsViewModel");
        builder.put(photoGalleryViewModelProvider, "unnamed.PhotoGalleryViewModel");
        builder.put(privacyViewModelProvider, "unnamed.PrivacyViewModel");
        builder.put(ratingsViewModelProvider, "unnamed.RatingsViewModel");
        builder.put(registerViewModelProvider, "unnamed.RegisterViewModel");
        builder.put(restorePasswordViewModelProvider, "unnamed.RestorePasswordViewModel");
        builder.put(searchPlaceholderViewModelProvider, "unnamed.SearchPlaceholderViewModel");
        builder.put(userCardViewModelProvider, "unnamed.UserCardViewModel");
        // Each string must equal the fully qualified name of its view model class, because that
        // string is the only link between a lookup and its provider.
        builder.put(verificationViewModelProvider, "unnamed.VerificationViewModel");
        // The builder's map is read directly through its field once all 31 puts are done.
        Map entries = builder.entries;
        // An empty builder gives the shared EMPTY_MAP; otherwise callers get a read-only view of
        // the builder's map, whose mutators throw UnsupportedOperationException. The builder stays
        // local to this method, so nothing else can change the view afterwards.
        Map map = entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries);
        // Each call builds a new builder.
        return map;
    }
}
