/*
 * Builds dependency objects on demand: get() switches first on the group byte and then on the
 * index byte, and returns a newly built object for that slot. In group 0, an OkHttp client and a
 * Gson instance fetched from the holder feed a Retrofit instance, Retrofit yields the ApiService,
 * and repositories are built from ApiService together with some of Gson, a DispatcherHolder and
 * the application Context. The other groups build view models from repositories read through the
 * holder's provider fields. get() keeps no cache of its own, and an index outside a group's range
 * throws AssertionError.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import coil.ImageLoader;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import ru.cynorio.app.data.remote.ApiService;

// Supplies dependencies by index: group 0 for data-layer objects, any other group for view models.
public final class ProviderFactory implements Provider<Object> {
   /**
    * Source of the collaborators the cases read: its provider fields and its contextModule. They
    * are touched only inside get() and never by the constructor, so creating this factory builds
    * nothing.
    */
   public final AppSingletonComponent holder;
   /**
    * Stored exactly as passed and compared only against 0. Any other value, for example 1, 3 or
    * -1, has no meaning of its own and reaches the same view-model branch.
    */
   public final byte group;
   /**
    * Holds values up to 127. Each index the cases use, 0 to 23 in group 0 and 0 to 30 otherwise,
    * fits.
    */
   public final byte index;

   /**
    * The int index is cast to byte, which keeps only its low 8 bits: 5 stays 5, 130 becomes -126
    * and reaches the AssertionError default, and 256 becomes 0 and silently selects case 0 instead
    * of failing here.
    */
   public ProviderFactory(AppSingletonComponent holder, int index, byte group) {
      this.group = group;
      this.holder = holder;
      this.index = (byte)index;
   }

   /**
    * Copies the three fields into locals and resolves the slot in a nested switch. The holder's
    * providers are called only inside the chosen case, so building one object fetches only the
    * dependencies that case names.
    */
   @Override
   public final Object get() {
      byte group = this.group;
      byte index = this.index;
      AppSingletonComponent holder = this.holder;
      // Only 0 is matched explicitly. Every other byte value from -128 to 127, for example group 2
      // or group -5, falls to the default branch.
      switch (group) {
         case 0:
            switch (index) {
               case 0: {
                  // The application Context is taken from the Hilt context module on each call,
                  // and the DispatcherHolder is built from that Context alone.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(holder.contextModule);
                  return new DispatcherHolder(context);
               }
               case 1: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(holder.contextModule);
                  // The cast makes a provider result of the wrong type fail here with
                  // ClassCastException. A null passes the cast and is caught by the getClass()
                  // calls that follow.
                  OkHttpClient client = (OkHttpClient)holder.okHttpClient.get();
                  // getClass() is called only for its side effect: on a null receiver it throws
                  // NullPointerException, so a missing Context or client fails before the builder
                  // sees it.
                  context.getClass();
                  client.getClass();
                  // Coil's own builder: images come through the shared OkHttp client and fade in
                  // over 100 ms.
                  ImageLoader.Builder builder = new ImageLoader.Builder(context);
                  builder.okHttpClient(client);
                  builder.crossfade(100);
                  return builder.build();
               }
               case 2: {
                  // Level.NONE makes the interceptor write nothing to the log, though it still
                  // sits in the client's interceptor chain.
                  HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                  interceptor.level(HttpLoggingInterceptor.Level.NONE);
                  // Allows 30 seconds to connect and 60 seconds each for reads and writes, and
                  // keeps OkHttp defaults for every other setting. A call that exceeds one of
                  // these limits fails with a timeout exception.
                  OkHttpClient client = (new OkHttpClient.Builder()).connectTimeout(30L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).addInterceptor(interceptor).build();
                  // Dagger's check throws NullPointerException for a null result, the same
                  // contract that the getClass() calls enforce in the other cases.
                  Preconditions.checkNotNullFromProvides(client);
                  return client;
               }
               case 3: {
                  // The Retrofit instance comes from the holder's provider. The getClass() call
                  // after the cast turns a null into NullPointerException.
                  Retrofit retrofit = (Retrofit)holder.retrofit.get();
                  retrofit.getClass();
                  // create() returns a proxy that turns each ApiService method call into an HTTP
                  // request, using that Retrofit's client, base URL and converters. The result is
                  // null-checked again before the cast.
                  Object service = retrofit.create(ApiService.class);
                  service.getClass();
                  return (ApiService)service;
               }
               case 4: {
                  OkHttpClient client = (OkHttpClient)holder.okHttpClient.get();
                  Gson gson = (Gson)holder.gson.get();
                  client.getClass();
                  gson.getClass();
                  // The base URL is read from a JVM system property each time this case runs, with
                  // a fixed default when the property is unset. A value whose path does not end in
                  // a slash makes baseUrl() throw IllegalArgumentException. Converter factories
                  // are consulted in the order added: the scalars converter takes String,
                  // primitive and boxed types as plain text, and every other type falls through to
                  // Gson using the holder's instance.
                  Retrofit retrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("cynorio.baseUrl", "https://api.example/")).client(client).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build();
                  retrofit.getClass();
                  return retrofit;
               }
               case 5: {
                  // setLenient lets parsing accept relaxed JSON such as unquoted names or
                  // single-quoted strings. serializeNulls writes null fields as JSON null instead
                  // of omitting them. Any consumer handed this instance sees both settings.
                  Gson gson = (new GsonBuilder()).setLenient().serializeNulls().create();
                  gson.getClass();
                  return gson;
               }
               case 6: {
                  // The view-model cases cast holder.photoUploader to this type. This repository
                  // is built from ApiService and the Context, with no Gson or DispatcherHolder.
                  ApiService apiService = (ApiService)holder.apiService.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(holder.contextModule);
                  return new FileUploadRepository(apiService, context);
               }
               case 7: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  Gson gson = (Gson)holder.gson.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  // Constructor argument order is not uniform across repositories. Twelve of them,
                  // this one included, take (dispatcherHolder, gson, apiService), while the
                  // credentials, login and verification ones take (apiService, dispatcherHolder),
                  // so the order must be checked against each constructor when editing.
                  return new ProfileRepository(dispatcherHolder, gson, apiService);
               }
               case 8: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  // Takes no Gson, only the service and the dispatcher holder, in service-first
                  // order.
                  return new CredentialsRepository(apiService, dispatcherHolder);
               }
               case 9: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new RatingsRepository(dispatcherHolder, gson, apiService);
               }
               case 10: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new CardRepository(dispatcherHolder, gson, apiService);
               }
               case 11: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new ChatRepository(dispatcherHolder, gson, apiService);
               }
               case 12: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  Gson gson = (Gson)holder.gson.get();
                  // The only repository here that takes Gson without a DispatcherHolder, with the
                  // service placed first.
                  return new CommonDataRepository(apiService, gson);
               }
               case 13: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new OrderRepository(dispatcherHolder, gson, apiService);
               }
               case 14: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new MestoCreateRepository(dispatcherHolder, gson, apiService);
               }
               case 15: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new EventRepository(dispatcherHolder, gson, apiService);
               }
               case 16: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new FilesRepository(dispatcherHolder, gson, apiService);
               }
               case 17: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new KompanyRepository(dispatcherHolder, gson, apiService);
               }
               case 18: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(holder.contextModule);
                  // Like case 6, this repository gets the application Context rather than Gson or
                  // a DispatcherHolder.
                  return new RegisterRepository(apiService, context);
               }
               case 19: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new SearchRepository(dispatcherHolder, gson, apiService);
               }
               case 20: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  // Same (apiService, dispatcherHolder) shape as cases 8 and 23.
                  return new LoginRepository(apiService, dispatcherHolder);
               }
               case 21: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new OtzivRepository(dispatcherHolder, gson, apiService);
               }
               case 22: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Gson gson = (Gson)holder.gson.get();
                  return new PhotoRepository(dispatcherHolder, gson, apiService);
               }
               case 23: {
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new VerificationRepository(apiService, dispatcherHolder);
               }
               // An index past 23 in this group, such as 24 or a negative one produced by the
               // constructor's byte cast, throws AssertionError carrying the index, and nothing is
               // returned.
               default:
                  throw new AssertionError(index);
            }
         default: {
            // Read once before the inner switch because two of the placeholder cases seed a
            // list-valued MutableLiveData from it. The other cases ignore it.
            EmptyList emptyList = EmptyList.INSTANCE;
            switch (index) {
               case 0: {
                  // Each view model receives its repositories through the holder's provider
                  // fields. Seventeen of the 31 cases also pass the DispatcherHolder, always as
                  // the last argument.
                  ProfileRepository profileRepository = (ProfileRepository)holder.profileRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new AvtobiografiyaViewModel(profileRepository, dispatcherHolder);
               }
               case 1: {
                  CredentialsRepository credentialsRepository = (CredentialsRepository)holder.credentialsRepository.get();
                  ProfileRepository profileRepository = (ProfileRepository)holder.profileRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new CredentialsViewModel(credentialsRepository, profileRepository, dispatcherHolder);
               }
               case 2: {
                  RatingsRepository ratingsRepository = (RatingsRepository)holder.ratingsRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new BlockedViewModel(ratingsRepository, dispatcherHolder);
               }
               case 3: {
                  ProfileRepository profileRepository = (ProfileRepository)holder.profileRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  // Fetching both objects still runs their providers. getClass() makes either null
                  // throw NullPointerException before the no-argument view model is built.
                  profileRepository.getClass();
                  dispatcherHolder.getClass();
                  ProfilePlaceholderViewModel viewModel = new ProfilePlaceholderViewModel();
                  // the values built here are not kept
                  new MutableLiveData();
                  new MutableLiveData(Boolean.FALSE);
                  new MutableLiveData();
                  return viewModel;
               }
               case 4: {
                  CardRepository cardRepository = (CardRepository)holder.cardRepository.get();
                  // Needs only the card repository, with no DispatcherHolder.
                  return new GenericCardViewModel(cardRepository);
               }
               case 5: {
                  ChatRepository chatRepository = (ChatRepository)holder.chatRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new ChatViewModel(chatRepository, dispatcherHolder);
               }
               case 6: {
                  CommonDataRepository commonDataRepository = (CommonDataRepository)holder.commonDataRepository.get();
                  return new CommonDataViewModel(commonDataRepository);
               }
               case 7: {
                  OrderRepository orderRepository = (OrderRepository)holder.orderRepository.get();
                  // photoUploader is passed by cases 7, 8, 10, 14, 23 and 30, in each one right
                  // after the view model's main repository.
                  FileUploadRepository photoUploader = (FileUploadRepository)holder.photoUploader.get();
                  return new DrugViewModel(orderRepository, photoUploader);
               }
               case 8: {
                  MestoCreateRepository mestoCreateRepository = (MestoCreateRepository)holder.mestoCreateRepository.get();
                  FileUploadRepository photoUploader = (FileUploadRepository)holder.photoUploader.get();
                  return new CreateMestoViewModel(mestoCreateRepository, photoUploader);
               }
               case 9: {
                  EventRepository eventRepository = (EventRepository)holder.eventRepository.get();
                  // Built from the event repository alone.
                  return new EventsViewModel(eventRepository);
               }
               case 10: {
                  FilesRepository filesRepository = (FilesRepository)holder.filesRepository.get();
                  FileUploadRepository photoUploader = (FileUploadRepository)holder.photoUploader.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new FilesViewModel(filesRepository, photoUploader, dispatcherHolder);
               }
               case 11: {
                  RatingsRepository ratingsRepository = (RatingsRepository)holder.ratingsRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new FriendsViewModel(ratingsRepository, dispatcherHolder);
               }
               case 12: {
                  ((RatingsRepository)holder.ratingsRepository.get()).getClass();
                  RatingsPlaceholderViewModel viewModel = new RatingsPlaceholderViewModel();
                  // the values built here are not kept
                  new MutableLiveData(emptyList);
                  new MutableLiveData(Boolean.FALSE);
                  new MutableLiveData();
                  return viewModel;
               }
               case 13: {
                  KompanyRepository kompanyRepository = (KompanyRepository)holder.kompanyRepository.get();
                  return new KabKompanyViewModel(kompanyRepository);
               }
               case 14: {
                  ProfileRepository profileRepository = (ProfileRepository)holder.profileRepository.get();
                  FileUploadRepository photoUploader = (FileUploadRepository)holder.photoUploader.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new KabinetViewModel(profileRepository, photoUploader, dispatcherHolder);
               }
               case 15: {
                  ProfileRepository profileRepository = (ProfileRepository)holder.profileRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new KontaktyViewModel(profileRepository, dispatcherHolder);
               }
               case 16: {
                  RegisterRepository registerRepository = (RegisterRepository)holder.registerRepository.get();
                  return new LicenseViewModel(registerRepository);
               }
               case 17: {
                  RatingsRepository ratingsRepository = (RatingsRepository)holder.ratingsRepository.get();
                  SearchRepository searchRepository = (SearchRepository)holder.searchRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  // Cases 17 and 25 are the only view models that combine the ratings and search
                  // repositories, and only this one adds the DispatcherHolder.
                  return new SubmitViewModel(ratingsRepository, searchRepository, dispatcherHolder);
               }
               case 18: {
                  LoginRepository loginRepository = (LoginRepository)holder.loginRepository.get();
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(holder.contextModule);
                  // This and case 29 are the only view models handed ApiService directly, and this
                  // is the only one that also receives the application Context.
                  return new LoginViewModel(loginRepository, apiService, dispatcherHolder, context);
               }
               case 19: {
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  // Depends on nothing but the DispatcherHolder.
                  return new SplashViewModel(dispatcherHolder);
               }
               case 20: {
                  ChatRepository chatRepository = (ChatRepository)holder.chatRepository.get();
                  // Shares the chat repository provider with case 5 but takes no DispatcherHolder.
                  return new MessagesViewModel(chatRepository);
               }
               case 21: {
                  RatingsRepository ratingsRepository = (RatingsRepository)holder.ratingsRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new MyListsViewModel(ratingsRepository, dispatcherHolder);
               }
               case 22: {
                  OtzivRepository otzivRepository = (OtzivRepository)holder.otzivRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new ReviewsViewModel(otzivRepository, dispatcherHolder);
               }
               case 23: {
                  PhotoRepository photoRepository = (PhotoRepository)holder.photoRepository.get();
                  FileUploadRepository photoUploader = (FileUploadRepository)holder.photoUploader.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new PhotoGalleryViewModel(photoRepository, photoUploader, dispatcherHolder);
               }
               case 24: {
                  ProfileRepository profileRepository = (ProfileRepository)holder.profileRepository.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new PrivacyViewModel(profileRepository, dispatcherHolder);
               }
               case 25: {
                  RatingsRepository ratingsRepository = (RatingsRepository)holder.ratingsRepository.get();
                  SearchRepository searchRepository = (SearchRepository)holder.searchRepository.get();
                  return new RatingsViewModel(ratingsRepository, searchRepository);
               }
               case 26:
                  // Cases 16, 26 and 27 all build from the same register repository provider, each
                  // passing it as the sole argument.
                  return new RegisterViewModel((RegisterRepository)holder.registerRepository.get());
               case 27: {
                  RegisterRepository registerRepository = (RegisterRepository)holder.registerRepository.get();
                  return new RestorePasswordViewModel(registerRepository);
               }
               case 28: {
                  ((SearchRepository)holder.searchRepository.get()).getClass();
                  SearchPlaceholderViewModel viewModel = new SearchPlaceholderViewModel();
                  // the values built here are not kept
                  new MutableLiveData(emptyList);
                  new MutableLiveData(Boolean.FALSE);
                  new MutableLiveData(Boolean.FALSE);
                  new MutableLiveData();
                  new MutableLiveData(Boolean.FALSE);
                  return viewModel;
               }
               case 29: {
                  ProfileRepository profileRepository = (ProfileRepository)holder.profileRepository.get();
                  ApiService apiService = (ApiService)holder.apiService.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  // Takes the profile repository, the raw ApiService and the DispatcherHolder, in
                  // that order.
                  return new UserCardViewModel(profileRepository, apiService, dispatcherHolder);
               }
               case 30: {
                  VerificationRepository verificationRepository = (VerificationRepository)holder.verificationRepository.get();
                  FileUploadRepository photoUploader = (FileUploadRepository)holder.photoUploader.get();
                  DispatcherHolder dispatcherHolder = (DispatcherHolder)holder.dispatcherHolder.get();
                  return new VerificationViewModel(verificationRepository, photoUploader, dispatcherHolder);
               }
               // Indices above 30, or negative ones produced by the constructor's byte cast, end
               // here with an AssertionError carrying the index.
               default:
                  throw new AssertionError(index);
            }
         }
      }
   }
}
