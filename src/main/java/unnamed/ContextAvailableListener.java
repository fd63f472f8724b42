/*
 * Carries out Hilt's field injection for 29 screens from one listener class. It stores an owner
 * and a kind and switches on the kind once the context arrives. Each branch casts owner to its
 * screen, tests that screen's flag and sets it first. It then either calls generatedComponent for
 * its side effect or reads providers from the singleton component, which singletons reaches
 * through the activity component. The caller must pair owner and kind: a mismatched pair fails
 * with ClassCastException at the cast, before any flag is touched.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import coil.ImageLoader;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import ru.cynorio.app.SplashActivity;
import ru.cynorio.app.data.remote.ApiService;
import ru.cynorio.app.ui.auth.EnterPinActivity;
import ru.cynorio.app.ui.auth.LoginActivity;
import ru.cynorio.app.ui.auth.RegisterActivity;
import ru.cynorio.app.ui.auth.RestorePasswordActivity;
import ru.cynorio.app.ui.auth.SetPinActivity;
import ru.cynorio.app.ui.chat.ChatActivity;
import ru.cynorio.app.ui.chat.MessagesActivity;
import ru.cynorio.app.ui.create.CreateChoiceActivity;
import ru.cynorio.app.ui.create.CreateDrugActivity;
import ru.cynorio.app.ui.create.CreateMestoActivity;
import ru.cynorio.app.ui.events.EventsActivity;
import ru.cynorio.app.ui.lists.BlockedActivity;
import ru.cynorio.app.ui.lists.FriendsActivity;
import ru.cynorio.app.ui.lists.MyListsActivity;
import ru.cynorio.app.ui.lists.RatingsActivity;
import ru.cynorio.app.ui.main.MainActivity;
import ru.cynorio.app.ui.otziv.OtzivyActivity;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;
import ru.cynorio.app.ui.profile.AvtobiografiyaActivity;
import ru.cynorio.app.ui.profile.BezopasnostActivity;
import ru.cynorio.app.ui.profile.CommonDataActivity;
import ru.cynorio.app.ui.profile.FilesActivity;
import ru.cynorio.app.ui.profile.GenericCardActivity;
import ru.cynorio.app.ui.profile.KabKompanyActivity;
import ru.cynorio.app.ui.profile.KabinetActivity;
import ru.cynorio.app.ui.profile.KontaktyActivity;
import ru.cynorio.app.ui.profile.LicenseActivity;
import ru.cynorio.app.ui.profile.PrivacyActivity;

/**
 * Each Hilt screen's injection (Hilt's generated context-available listener, one class for all
 * screens, the kind naming the screen in alphabetical order). It runs once, when the activity
 * first gets a context: it sets the screen's injected flag, builds its component and fills its
 * injected fields from the application's singletons. Screens without injected fields only build
 * the component.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * The screen to inject, held as Object so one class serves all kinds, and cast back in each
     * branch.
     */
    public final Object owner;
    /**
     * Values 1 to 28 name specific screens; every other value, 0 included, takes the default
     * branch and is treated as a SplashActivity.
     */
    public final byte kind;

    public ContextAvailableListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The singletons behind an activity's component. */
    private static AppSingletonComponent singletons(GeneratedComponentManagerHolder activity) {
        // generatedComponent creates the component on its first call, so this also builds it. The
        // cast assumes an ActivityComponentImpl, whose singletonComponent holds the providers read
        // below.
        return ((ActivityComponentImpl) activity.generatedComponent()).singletonComponent;
    }

    /**
     * context is never read; the work depends only on owner and kind, and at most one branch runs
     * per call.
     */
    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            // Kinds 1, 2 and 23 keep their flag in componentInjected, all others in injected; each
            // branch must read the field its own screen declares.
            case 1: {
                AvtobiografiyaActivity activity = (AvtobiografiyaActivity) owner;
                if (!activity.componentInjected) {
                    // The flag is set before anything else, so any later call on the same activity
                    // skips the whole branch.
                    activity.componentInjected = true;
                    // Nothing is injected; the call only makes the component exist, and its return
                    // value is dropped.
                    activity.generatedComponent();
                }
                break;
            }
            case 2: {
                // Kind 2 requires a BezopasnostActivity owner; like kind 1 it only builds the
                // component.
                BezopasnostActivity activity = (BezopasnostActivity) owner;
                if (!activity.componentInjected) {
                    activity.componentInjected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 3: {
                // Kind 3 requires a BlockedActivity owner and fills no fields.
                BlockedActivity activity = (BlockedActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 4: {
                // Kind 4 requires a ChatActivity owner; it takes no singleton fields, only a built
                // component.
                ChatActivity activity = (ChatActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 5: {
                // Kind 5 requires a CommonDataActivity owner and fills no fields.
                CommonDataActivity activity = (CommonDataActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 6: {
                // Kind 6 requires a CreateChoiceActivity owner and fills no fields.
                CreateChoiceActivity activity = (CreateChoiceActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 7: {
                // Kind 7 requires a CreateDrugActivity owner and fills no fields.
                CreateDrugActivity activity = (CreateDrugActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 8: {
                // Kind 8 requires a CreateMestoActivity owner and fills no fields.
                CreateMestoActivity activity = (CreateMestoActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 9: {
                EnterPinActivity activity = (EnterPinActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Kind 9 fills only prefs, from the dispatcherHolder provider cast to
                    // DispatcherHolder; the same assignment serves kinds 13, 19, 20, 22 and 28.
                    activity.prefs = (DispatcherHolder) singletons(activity).dispatcherHolder.get();
                }
                break;
            }
            case 10: {
                EventsActivity activity = (EventsActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Kind 10 fills only imageLoader, the field also filled for kinds 13, 14, 15,
                    // 20, 22, 23 and for the person card in ContextListener.
                    activity.imageLoader = (ImageLoader) singletons(activity).imageLoader.get();
                }
                break;
            }
            case 11: {
                // Kind 11 requires a FilesActivity owner and only builds its component.
                FilesActivity activity = (FilesActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 12: {
                // Kind 12 requires a FriendsActivity owner and only builds its component.
                FriendsActivity activity = (FriendsActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 13: {
                GenericCardActivity activity = (GenericCardActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // One singletons call serves both fields, so the component is looked up once;
                    // imageLoader is filled before prefs.
                    AppSingletonComponent singletons = singletons(activity);
                    activity.imageLoader = (ImageLoader) singletons.imageLoader.get();
                    activity.prefs = (DispatcherHolder) singletons.dispatcherHolder.get();
                }
                break;
            }
            case 14: {
                KabKompanyActivity activity = (KabKompanyActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    AppSingletonComponent singletons = singletons(activity);
                    activity.imageLoader = (ImageLoader) singletons.imageLoader.get();
                    // Only kind 14 reads photoUploader, casting it to FileUploadRepository for
                    // uploadRepo.
                    activity.uploadRepo = (FileUploadRepository) singletons.photoUploader.get();
                }
                break;
            }
            case 15: {
                KabinetActivity activity = (KabinetActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Kind 15 fills imageLoader alone, as kind 10 does.
                    activity.imageLoader = (ImageLoader) singletons(activity).imageLoader.get();
                }
                break;
            }
            case 16: {
                // Kinds 16, 17 and 18 only build components, each requiring its own screen as
                // owner.
                KontaktyActivity activity = (KontaktyActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 17: {
                LicenseActivity activity = (LicenseActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 18: {
                LoginActivity activity = (LoginActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 19: {
                MainActivity activity = (MainActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    AppSingletonComponent singletons = singletons(activity);
                    // Only MainActivity receives api, from the apiService provider, in addition to
                    // prefs.
                    activity.prefs = (DispatcherHolder) singletons.dispatcherHolder.get();
                    activity.api = (ApiService) singletons.apiService.get();
                }
                break;
            }
            case 20: {
                MessagesActivity activity = (MessagesActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    AppSingletonComponent singletons = singletons(activity);
                    // Kind 20 fills the same two fields as kinds 13 and 22, in the same order.
                    activity.imageLoader = (ImageLoader) singletons.imageLoader.get();
                    activity.prefs = (DispatcherHolder) singletons.dispatcherHolder.get();
                }
                break;
            }
            case 21: {
                // Kind 21 requires a MyListsActivity owner and only builds its component.
                MyListsActivity activity = (MyListsActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 22: {
                OtzivyActivity activity = (OtzivyActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    AppSingletonComponent singletons = singletons(activity);
                    // Kind 22 requires an OtzivyActivity owner and fills imageLoader, then prefs.
                    activity.imageLoader = (ImageLoader) singletons.imageLoader.get();
                    activity.prefs = (DispatcherHolder) singletons.dispatcherHolder.get();
                }
                break;
            }
            case 23: {
                PhotoGalleryActivity activity = (PhotoGalleryActivity) owner;
                // Here componentInjected guards real field injection, whereas for kinds 1 and 2
                // the same flag guards only component creation.
                if (!activity.componentInjected) {
                    activity.componentInjected = true;
                    activity.imageLoader = (ImageLoader) singletons(activity).imageLoader.get();
                }
                break;
            }
            case 24: {
                // Kinds 24 to 27 only build components, each requiring its own screen as owner.
                PrivacyActivity activity = (PrivacyActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 25: {
                RatingsActivity activity = (RatingsActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 26: {
                RegisterActivity activity = (RegisterActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 27: {
                RestorePasswordActivity activity = (RestorePasswordActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 28: {
                SetPinActivity activity = (SetPinActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Kind 28 fills prefs only, mirroring kind 9.
                    activity.prefs = (DispatcherHolder) singletons(activity).dispatcherHolder.get();
                }
                break;
            }
            default: {
                // Any kind outside 1..28 arrives here, so the owner must then be a SplashActivity,
                // or the cast throws ClassCastException.
                SplashActivity activity = (SplashActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
        }
    }
}
