/*
 * Shows one item as a card built from activity_generic_card, takes its type and id from the
 * intent, and refreshes it through GenericCardViewModel. onCreate runs performCreate first, then
 * looks up 32 views in turn and stops with a report if any is missing. Otherwise it sets the
 * content view, reads the extras and finishes at once when the id is blank. With a usable id it
 * binds four view-model streams to CardObserver tags, gives each button and row its click
 * listener, copies cardType and cardId into the view model and launches refreshItems in the view
 * model's scope. onPause and onResume reach the starfield only through binding, which is set only
 * once every view was found.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;
import ru.cynorio.app.ui.main.fragments.StarfieldView;

import unnamed.BaseActivity;
import unnamed.CardBinding;
import unnamed.CardButtonListener;
import unnamed.CardObserver;
import unnamed.CardType;
import unnamed.ClassReference;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.GenericCardViewModel;
import unnamed.ErrorReporter;
import unnamed.GenericCardClickListener;
import unnamed.GenericCardViewModelProducer;
import unnamed.ReportSenderCoroutineKt;
import unnamed.StringUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

/**
 * Detail card screen for one item. Its kind comes from the "type" extra and its id from the
 * "kartId" extra. It shows the item through GenericCardViewModel and runs the starfield animation
 * only while resumed.
 */
public final class GenericCardActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY = 0;
    public ImageLoader imageLoader;
    public DispatcherHolder prefs;
    /**
     * volatile, so a manager stored under componentLock by one thread is seen fully built by any
     * thread that reads it without the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Null until every view is found; onPause and onResume check it before touching the starfield.
     */
    public CardBinding binding;
    public final Object componentLock;
    public boolean injected;
    /**
     * The first getValue call builds GenericCardViewModel and later calls return that same cached
     * instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Starts as DRUG and is replaced in onCreate from the "type" extra.
     */
    public CardType cardType;
    /**
     * Starts empty and is replaced in onCreate from the "kartId" extra.
     */
    public String cardId;

    public GenericCardActivity() {
        super();
        componentLock = new Object();
        injected = false;
        // Registered in the constructor, so it is in place before any lifecycle callback runs.
        this.addContextAvailableListener(new ContextAvailableListener(this, (byte) 13));
        // Following ViewModelLazy's parameter order, tag 0 is the factory producer, tag 1 the
        // store producer and tag 2 the extras producer.
        GenericCardViewModelProducer factoryProducer = new GenericCardViewModelProducer(this, (byte) 0);
        viewModelLazy = new ViewModelLazy(ClassReference.kotlinClass(GenericCardViewModel.class),
            new GenericCardViewModelProducer(this, (byte) 1), factoryProducer,
            new GenericCardViewModelProducer(this, (byte) 2));
        cardType = CardType.DRUG;
        cardId = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and initialises the saved-state holders; every later step here,
        // including the first view-model read, depends on this having run.
        this.performCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_generic_card, null, false);
        // id is updated before each lookup, so the report names the first view that is missing. If
        // star_3 is absent, for example, the chain stops with id at R.id.star_3, and the fourteen
        // views already found are dropped without being bound.
        int id = R.id.btn_friend;
        MaterialButton friendButton = ViewBindings.findChildViewById(view, R.id.btn_friend);
        if (friendButton != null) {
            id = R.id.btn_more;
            MaterialButton menuButton = ViewBindings.findChildViewById(view, R.id.btn_more);
            if (menuButton != null) {
                id = R.id.btn_share;
                MaterialButton shareButton = ViewBindings.findChildViewById(view, R.id.btn_share);
                if (shareButton != null) {
                    id = R.id.btn_write;
                    MaterialButton chatButton = ViewBindings.findChildViewById(view, R.id.btn_write);
                    if (chatButton != null) {
                        id = R.id.ll_card_buttons;
                        LinearLayout friendContainer = ViewBindings.findChildViewById(view, R.id.ll_card_buttons);
                        if (friendContainer != null) {
                            id = R.id.iv_avatar;
                            ShapeableImageView avatar = ViewBindings.findChildViewById(view, R.id.iv_avatar);
                            if (avatar != null) {
                                id = R.id.iv_qr;
                                ImageView qrCode = ViewBindings.findChildViewById(view, R.id.iv_qr);
                                if (qrCode != null) {
                                    id = R.id.ll_photos;
                                    LinearLayout photosRow = ViewBindings.findChildViewById(view, R.id.ll_photos);
                                    if (photosRow != null) {
                                        id = R.id.ll_friends;
                                        LinearLayout friendsRow = ViewBindings.findChildViewById(view, R.id.ll_friends);
                                        if (friendsRow != null) {
                                            id = R.id.ll_otzivy;
                                            LinearLayout reviewsRow = ViewBindings.findChildViewById(view, R.id.ll_otzivy);
                                            if (reviewsRow != null) {
                                                id = R.id.progressBar;
                                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    id = R.id.row_links;
                                                    LinearLayout linksContainer = ViewBindings.findChildViewById(view, R.id.row_links);
                                                    if (linksContainer != null) {
                                                        id = R.id.star_1;
                                                        // The five star images are looked up in order,
                                                        // star_1 to star_5, and each must exist even though
                                                        // none of them gets a listener in this file.
                                                        ImageView star1 = ViewBindings.findChildViewById(view, R.id.star_1);
                                                        if (star1 != null) {
                                                            id = R.id.star_2;
                                                            ImageView star2 = ViewBindings.findChildViewById(view, R.id.star_2);
                                                            if (star2 != null) {
                                                                id = R.id.star_3;
                                                                ImageView star3 = ViewBindings.findChildViewById(view, R.id.star_3);
                                                                if (star3 != null) {
                                                                    id = R.id.star_4;
                                                                    ImageView star4 = ViewBindings.findChildViewById(view, R.id.star_4);
                                                                    if (star4 != null) {
                                                                        id = R.id.star_5;
                                                                        ImageView star5 = ViewBindings.findChildViewById(view, R.id.star_5);
                                                                        if (star5 != null) {
                                                                            id = R.id.starfield_view;
                                                                            // This is the starfield that onPause and onResume
                                                                            // later reach through binding.
                                                                            StarfieldView starfieldView = ViewBindings.findChildViewById(view, R.id.starfield_view);
                                                                            if (starfieldView != null) {
                                                                                id = R.id.toolbar;
                                                                                // The toolbar must exist because it receives both
                                                                                // the navigation listener and the title set below.
                                                                                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.tv_card_text_1;
                                                                                    TextView sphere = ViewBindings.findChildViewById(view, R.id.tv_card_text_1);
                                                                                    if (sphere != null) {
                                                                                        id = R.id.tv_card_text_2;
                                                                                        TextView createdDate = ViewBindings.findChildViewById(view, R.id.tv_card_text_2);
                                                                                        if (createdDate != null) {
                                                                                            id = R.id.tv_card_text_3;
                                                                                            TextView rating = ViewBindings.findChildViewById(view, R.id.tv_card_text_3);
                                                                                            if (rating != null) {
                                                                                                id = R.id.tv_card_text_4;
                                                                                                TextView accountCode = ViewBindings.findChildViewById(view, R.id.tv_card_text_4);
                                                                                                if (accountCode != null) {
                                                                                                    id = R.id.tv_card_text_5;
                                                                                                    TextView cityText = ViewBindings.findChildViewById(view, R.id.tv_card_text_5);
                                                                                                    if (cityText != null) {
                                                                                                        id = R.id.tv_card_text_6;
                                                                                                        TextView linksText = ViewBindings.findChildViewById(view, R.id.tv_card_text_6);
                                                                                                        if (linksText != null) {
                                                                                                            id = R.id.tv_count_1;
                                                                                                            TextView photosCount = ViewBindings.findChildViewById(view, R.id.tv_count_1);
                                                                                                            if (photosCount != null) {
                                                                                                                id = R.id.tv_count_2;
                                                                                                                TextView friendsCount = ViewBindings.findChildViewById(view, R.id.tv_count_2);
                                                                                                                if (friendsCount != null) {
                                                                                                                    id = R.id.tv_count_3;
                                                                                                                    TextView reviewsCount = ViewBindings.findChildViewById(view, R.id.tv_count_3);
                                                                                                                    if (reviewsCount != null) {
                                                                                                                        id = R.id.tv_card_text_7;
                                                                                                                        TextView aboutTitle = ViewBindings.findChildViewById(view, R.id.tv_card_text_7);
                                                                                                                        if (aboutTitle != null) {
                                                                                                                            id = R.id.tv_description;
                                                                                                                            TextView aboutText = ViewBindings.findChildViewById(view, R.id.tv_description);
                                                                                                                            if (aboutText != null) {
                                                                                                                                id = R.id.tv_card_text_8;
                                                                                                                                TextView linksTitle = ViewBindings.findChildViewById(view, R.id.tv_card_text_8);
                                                                                                                                if (linksTitle != null) {
                                                                                                                                    id = R.id.tv_title;
                                                                                                                                    TextView title = ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                                                    if (title != null) {
                                                                                                                                        // The layout's root must be a ConstraintLayout, or
                                                                                                                                        // this cast throws.
                                                                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;

                                                                                                                                        // The 32 views follow the root positionally;
                                                                                                                                        // swapping two views of the same type, such as two
                                                                                                                                        // TextViews, would still compile but bind the wrong
                                                                                                                                        // view.
                                                                                                                                        this.binding = new CardBinding(rootView, friendButton, menuButton, shareButton, chatButton, friendContainer, avatar, qrCode, photosRow, friendsRow, reviewsRow, progressBar, linksContainer, star1, star2, star3, star4, star5, starfieldView, toolbar, sphere, createdDate, rating, accountCode, cityText, linksText, photosCount, friendsCount, reviewsCount, aboutTitle, aboutText, linksTitle, title);

                                                                                                                                        // The content view is set before the extras are
                                                                                                                                        // read, so even the blank-id path below has shown
                                                                                                                                        // the layout when it finishes.
                                                                                                                                        this.setContentView(rootView);

                                                                                                                                        // A missing "type" extra falls back to "DRUG", and
                                                                                                                                        // DrugCardActivity sends CardType.DRUG.name(), which
                                                                                                                                        // maps back to DRUG. Any string that is not exactly
                                                                                                                                        // a constant's name, including one differing only in
                                                                                                                                        // case, makes valueOf throw IllegalArgumentException
                                                                                                                                        // and aborts onCreate. The extra is read twice, once
                                                                                                                                        // for the null test and once for the value.
                                                                                                                                        this.cardType = CardType.valueOf(getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("type") : "DRUG");
                                                                                                                                        // A missing extra becomes an empty string, so the
                                                                                                                                        // check below always receives a string and never
                                                                                                                                        // null.
                                                                                                                                        this.cardId = getIntent().getStringExtra("kartId") != null ? getIntent().getStringExtra("kartId") : "";

                                                                                                                                        // The id is checked before any listener, observer or
                                                                                                                                        // load is set up, so a rejected card leaves nothing
                                                                                                                                        // attached and starts no request.
                                                                                                                                        if (StringUtils.isBlank(this.cardId)) {
                                                                                                                                            Toast.makeText(this, "\u041d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d ID", Toast.LENGTH_SHORT).show();
                                                                                                                                            // finish() called from onCreate sends the activity
                                                                                                                                            // straight to onDestroy without onStart or onResume,
                                                                                                                                            // so the starfield never starts on this path.
                                                                                                                                            this.finish();
                                                                                                                                            return;
                                                                                                                                        } else {

                                                                                                                                            // GenericCardClickListener tag 0 goes to the
                                                                                                                                            // navigation button; the buttons and rows below get
                                                                                                                                            // tags 2 to 7.
                                                                                                                                            binding.toolbar.setNavigationOnClickListener(new GenericCardClickListener(this, (byte) 0));
                                                                                                                                            // The title is a fixed string, not taken from the
                                                                                                                                            // card's data.
                                                                                                                                            binding.toolbar.setTitle("\u0421\u0422\u0420\u0410\u041d\u0418\u0426\u0410");

                                                                                                                                            // First read of the lazy view model; this is valid
                                                                                                                                            // here because performCreate already ran at the top
                                                                                                                                            // of onCreate.
                                                                                                                                            GenericCardViewModel vm = this.getViewModel();

                                                                                                                                            // All four streams use the activity as lifecycle
                                                                                                                                            // owner; tags are matched to streams, not to order:
                                                                                                                                            // busy 2, message 3, error 0, card 1.
                                                                                                                                            vm.busy.observe(this, new CardObserver(this, (byte) 2));
                                                                                                                                            vm.message.observe(this, new CardObserver(this, (byte) 3));
                                                                                                                                            vm.error.observe(this, new CardObserver(this, (byte) 0));
                                                                                                                                            vm.card.observe(this, new CardObserver(this, (byte) 1));

                                                                                                                                            // The tags are paired with specific buttons:
                                                                                                                                            // friendButton 2, chatButton 3, menuButton 4.
                                                                                                                                            // They are not assigned in view order.
                                                                                                                                            binding.friendButton.setOnClickListener(new GenericCardClickListener(this, (byte) 2));
                                                                                                                                            binding.chatButton.setOnClickListener(new GenericCardClickListener(this, (byte) 3));
                                                                                                                                            binding.menuButton.setOnClickListener(new GenericCardClickListener(this, (byte) 4));

                                                                                                                                            // The photos row gets tag 5, the reviews row tag 6
                                                                                                                                            // and the share button tag 7.
                                                                                                                                            binding.photosRow.setOnClickListener(new GenericCardClickListener(this, (byte) 5));

                                                                                                                                            binding.reviewsRow.setOnClickListener(new GenericCardClickListener(this, (byte) 6));

                                                                                                                                            // The friends row gets a CardButtonListener built
                                                                                                                                            // with no reference to this activity, unlike every
                                                                                                                                            // other click target here.
                                                                                                                                            binding.friendsRow.setOnClickListener(new CardButtonListener());

                                                                                                                                            binding.shareButton.setOnClickListener(new GenericCardClickListener(this, (byte) 7));

                                                                                                                                            // Both values are written just before the launch, so
                                                                                                                                            // the coroutine started next finds this intent's
                                                                                                                                            // type and id already on the view model, while the
                                                                                                                                            // observers were attached earlier.
                                                                                                                                            vm.cardType = this.cardType;
                                                                                                                                            vm.cardId = this.cardId;
                                                                                                                                            // The lambda passes the coroutine's continuation to
                                                                                                                                            // ReportSenderCoroutineKt.refreshItems along with
                                                                                                                                            // the view model, making that refresh the body of
                                                                                                                                            // the coroutine launched in the view model's scope.
                                                                                                                                            CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(vm), null, (scope, continuation) -> ReportSenderCoroutineKt.refreshItems(vm, (kotlin.coroutines.Continuation) continuation), 3);
                                                                                                                                        }
                                                                                                                                        // The blank-id branch and this branch both return,
                                                                                                                                        // so the report below is reached only by falling out
                                                                                                                                        // of the lookup chain.
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id left by the failed lookup into a readable resource name for
        // the report.
        ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes initSavedStateHandleHolders from performCreate, after super.onDestroy has run.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onPause() {
        // binding is null if onCreate never reached the end of the lookup chain; the flag is
        // cleared before super.onPause.
        if (binding != null) {
            binding.starfieldView.animating = false;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null) {
            // Started after super.onResume, and only when binding was set.
            binding.starfieldView.startAnimation();
        }
    }

    /**
     * Creates GenericCardViewModel on first call. Callers must run after performCreate.
     */
    public final GenericCardViewModel getViewModel() {
        return (GenericCardViewModel) viewModelLazy.getValue();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked test keeps later calls cheap, and the locked test
        // stops two threads that both saw null from creating two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so this call may be the one that creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so GenericCardViewModel can be
        // built with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void performCreate(Bundle savedInstanceState) {
        // This is the activity's only path to super.onCreate, so onCreate must call performCreate
        // exactly once and before anything else.
        super.onCreate(savedInstanceState);
        this.componentManager().initSavedStateHandleHolders();
    }
}
