/*
 * Shows another user's card: it inflates the layout, checks that each required view is present,
 * wraps them in a UserCardBinding, then reads the user id and an optional tip from the launching
 * intent. A blank id closes the screen at once. Otherwise it wires click listeners and view model
 * observers, then starts CardRequestCoroutine in a scope obtained from the view model. Helper
 * methods copy text to the clipboard, open a local file in another app with a MIME type chosen
 * from its extension, and enable or dim the tabs. The starfield background is stopped in onPause
 * and restarted in onResume. Both lifecycle methods are guarded by the binding, which stays null
 * if a view was missing.
 */
package ru.cynorio.app.ui.profile;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;

import java.io.File;
import java.util.Locale;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.UserCardDto;
import ru.cynorio.app.ui.main.fragments.StarfieldView;

import unnamed.UserCardViewModelProducer;
import unnamed.CardRequestCoroutine;
import unnamed.ClassReference;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.ExtensionSets;
import unnamed.FileExtensions;
import unnamed.ScreenActivity;
import unnamed.UserCardViewModel;
import unnamed.StringUtils;
import unnamed.UserCardBinding;
import unnamed.UserCardClickListener;
import unnamed.UserCardObserver;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

public final class UserCardActivity extends ScreenActivity {

   public static final int STABILITY;
   /**
    * Assigned in onCreate only after every view lookup succeeds. Methods that read it without a
    * null check, such as setTabsEnabled, must not run before that.
    */
   public UserCardBinding binding;
   public ImageLoader imageLoader;
   public boolean loaded;
   public UserCardDto userCard;
   public final ViewModelLazy viewModelLazy;
   /**
    * Starts empty and is replaced in onCreate by the intent's userId extra, with a missing extra
    * read as an empty string.
    */
   public String userId;

   static {
      STABILITY = 0;
   }

   public UserCardActivity() {
      UserCardViewModelProducer factoryProducer = new UserCardViewModelProducer(this, (byte) 0);
      // ViewModelLazy builds the view model on the first getValue call. The producers are passed
      // in its parameter order (store, factory, extras), so the instance tagged 1 supplies the
      // store, the one tagged 0 the factory and the one tagged 2 the creation extras.
      this.viewModelLazy = new ViewModelLazy(ClassReference.of(UserCardViewModel.class), new UserCardViewModelProducer(this, (byte) 1), factoryProducer, new UserCardViewModelProducer(this, (byte) 2));
      this.userId = "";
      // Image extensions; the built set is not kept
      ExtensionSets.setOf(new String[]{"jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif"});
   }

   /**
    * Puts the text on the primary clip under the given label. Blank text is ignored, so nothing is
    * copied and no toast appears.
    */
   public final void copyToClipboard(String label, String text) {
      if (!StringUtils.isBlank(text)) {
         // The service is looked up by its string name and cast, so this relies on the platform
         // returning a ClipboardManager for it.
         Object service = this.getSystemService("clipboard");
         ((ClipboardManager) service).setPrimaryClip(ClipData.newPlainText(label, text));
         // From API 33 the system shows its own confirmation when an app copies to the clipboard,
         // so the toast with the copied text is shown only on older versions.
         if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(this, "Скопировано: ".concat(text), Toast.LENGTH_SHORT).show();
         }
      }
   }

   /**
    * Hands the file to whatever app handles its type. It shares a content URI rather than a file
    * path.
    */
   public final void openFile(File file) {
      // The authority is the package name plus .fileprovider. getUriForFile throws
      // IllegalArgumentException if the file lies outside the paths configured for that provider.
      Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", file);
      Intent intent = new Intent("android.intent.action.VIEW");
      // Lower-casing with Locale.ROOT makes a name such as REPORT.PDF map to pdf whatever the
      // device language is, and avoids locale-specific case rules.
      String extension = FileExtensions.extension(file).toLowerCase(Locale.ROOT);
      String mimeType;
      switch (extension) {
         case "csv":
            mimeType = "text/csv";
            break;
         case "doc":
            mimeType = "application/msword";
            break;
         case "gif":
            mimeType = "image/gif";
            break;
         case "jpg":
            mimeType = "image/jpeg";
            break;
         case "mp3":
            mimeType = "audio/mpeg";
            break;
         case "mp4":
            mimeType = "video/mp4";
            break;
         case "pdf":
            mimeType = "application/pdf";
            break;
         case "png":
            mimeType = "image/png";
            break;
         case "txt":
            mimeType = "text/plain";
            break;
         case "xls":
            mimeType = "application/vnd.ms-excel";
            break;
         case "zip":
            mimeType = "application/zip";
            break;
         case "docx":
            mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            break;
         case "jpeg":
            mimeType = "image/jpeg";
            break;
         case "webp":
            mimeType = "image/webp";
            break;
         case "xlsx":
            mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            break;
         default:
            mimeType = "*/*";
            break;
      }

      intent.setDataAndType(uri, mimeType);
      // Without it the receiving app cannot read the content URI.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

      // If no installed app accepts the intent, startActivity throws ActivityNotFoundException. It
      // is caught and reported with a short toast, and the screen stays open.
      try {
         this.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this, "Нет приложения для открытия файла", Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * The cast is needed because the lazy holder is untyped here. The first call builds the view
    * model; later calls return the same instance.
    */
   public final UserCardViewModel getViewModel() {
      return (UserCardViewModel) this.viewModelLazy.getValue();
   }

   /**
    * Sets the enabled state of each TextView child of the tab row and skips any other child view.
    * When disabling, the selected tab keeps full opacity and the others fade to 0.4; enabling
    * restores 1.0 on every tab.
    */
   public final void setTabsEnabled(boolean enabled, TextView selected) {
      int childCount = this.binding.tabsLayout.getChildCount();

      for (int i = 0; i < childCount; ++i) {
         View child = this.binding.tabsLayout.getChildAt(i);
         TextView tab;
         if (child instanceof TextView) {
            tab = (TextView) child;
         } else {
            tab = null;
         }

         if (tab != null) {
            tab.setEnabled(enabled);
            float alpha = 1.0F;
            // Example: three tabs, enabled false and the second passed as selected gives alphas
            // 0.4, 1.0, 0.4. If selected is null, every tab is dimmed when disabling.
            if (!enabled && tab != selected) {
               alpha = 0.4F;
            }

            tab.setAlpha(alpha);
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and without attaching. setContentView adds the root only once the
      // binding is complete.
      View view = this.getLayoutInflater().inflate(R.layout.activity_user_card, null, false);
      // id always holds the id currently being looked up, so after a break it names the missing
      // view in the error at the end of the method.
      int id = R.id.btn_friend;
      // Views are looked up in turn; the first missing one leaves the block and is reported below
      bind:
      {
         MaterialButton friendButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
         if (friendButton == null) {
            break bind;
         }
         id = R.id.btn_more;
         MaterialButton menuButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
         if (menuButton == null) {
            break bind;
         }
         id = R.id.btn_share;
         MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
         if (shareButton == null) {
            break bind;
         }
         id = R.id.btn_write;
         MaterialButton writeButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
         if (writeButton == null) {
            break bind;
         }
         id = R.id.ll_tabs;
         LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (tabsLayout == null) {
            break bind;
         }
         id = R.id.iv_avatar;
         ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
         if (avatarImage == null) {
            break bind;
         }
         id = R.id.iv_qr;
         ImageView qrImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (qrImage == null) {
            break bind;
         }
         id = R.id.iv_level_1;
         ImageView levelIcon1 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (levelIcon1 == null) {
            break bind;
         }
         id = R.id.iv_level_2;
         ImageView levelIcon2 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (levelIcon2 == null) {
            break bind;
         }
         id = R.id.iv_level_3;
         ImageView levelIcon3 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (levelIcon3 == null) {
            break bind;
         }
         id = R.id.ll_photos;
         LinearLayout photosRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (photosRow == null) {
            break bind;
         }
         id = R.id.ll_friends;
         LinearLayout friendsRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (friendsRow == null) {
            break bind;
         }
         id = R.id.ll_otzivy;
         LinearLayout reviewsRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (reviewsRow == null) {
            break bind;
         }
         id = R.id.progressBar;
         ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
         if (progressBar == null) {
            break bind;
         }
         id = R.id.row_city;
         LinearLayout emailRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (emailRow == null) {
            break bind;
         }
         id = R.id.row_links;
         LinearLayout linksRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (linksRow == null) {
            break bind;
         }
         id = R.id.row_phone;
         LinearLayout phoneRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (phoneRow == null) {
            break bind;
         }
         id = R.id.star_1;
         ImageView starIcon1 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (starIcon1 == null) {
            break bind;
         }
         id = R.id.star_2;
         ImageView starIcon2 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (starIcon2 == null) {
            break bind;
         }
         id = R.id.star_3;
         ImageView starIcon3 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (starIcon3 == null) {
            break bind;
         }
         id = R.id.star_4;
         ImageView starIcon4 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (starIcon4 == null) {
            break bind;
         }
         id = R.id.star_5;
         ImageView starIcon5 = (ImageView) ViewBindings.findChildViewById(view, id);
         if (starIcon5 == null) {
            break bind;
         }
         id = R.id.starfield_view;
         StarfieldView starfield = (StarfieldView) ViewBindings.findChildViewById(view, id);
         if (starfield == null) {
            break bind;
         }
         id = R.id.toolbar;
         MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
         if (toolbar == null) {
            break bind;
         }
         id = R.id.tv_card_text_3;
         TextView dateCreatedText = (TextView) ViewBindings.findChildViewById(view, id);
         if (dateCreatedText == null) {
            break bind;
         }
         id = R.id.tv_city;
         TextView emailText = (TextView) ViewBindings.findChildViewById(view, id);
         if (emailText == null) {
            break bind;
         }
         id = R.id.tv_user_text_1;
         TextView failsHeader = (TextView) ViewBindings.findChildViewById(view, id);
         if (failsHeader == null) {
            break bind;
         }
         id = R.id.tv_login;
         TextView fioText = (TextView) ViewBindings.findChildViewById(view, id);
         if (fioText == null) {
            break bind;
         }
         id = R.id.tv_card_text_4;
         TextView ratingText = (TextView) ViewBindings.findChildViewById(view, id);
         if (ratingText == null) {
            break bind;
         }
         id = R.id.tv_card_text_6;
         TextView linksText = (TextView) ViewBindings.findChildViewById(view, id);
         if (linksText == null) {
            break bind;
         }
         id = R.id.tv_user_text_2;
         TextView loginText = (TextView) ViewBindings.findChildViewById(view, id);
         if (loginText == null) {
            break bind;
         }
         id = R.id.tv_count_1;
         TextView fotosText = (TextView) ViewBindings.findChildViewById(view, id);
         if (fotosText == null) {
            break bind;
         }
         id = R.id.tv_count_2;
         TextView druzText = (TextView) ViewBindings.findChildViewById(view, id);
         if (druzText == null) {
            break bind;
         }
         id = R.id.tv_count_3;
         TextView otzyvText = (TextView) ViewBindings.findChildViewById(view, id);
         if (otzyvText == null) {
            break bind;
         }
         id = R.id.tv_user_text_3;
         TextView onlineText = (TextView) ViewBindings.findChildViewById(view, id);
         if (onlineText == null) {
            break bind;
         }
         id = R.id.tv_kabinet_text_2;
         TextView cityText = (TextView) ViewBindings.findChildViewById(view, id);
         if (cityText == null) {
            break bind;
         }
         id = R.id.tv_user_text_4;
         TextView linksTitle = (TextView) ViewBindings.findChildViewById(view, id);
         if (linksTitle == null) {
            break bind;
         }
         id = R.id.tv_card_text_7;
         TextView osebeTitle = (TextView) ViewBindings.findChildViewById(view, id);
         if (osebeTitle == null) {
            break bind;
         }
         id = R.id.tv_phone;
         TextView phoneText = (TextView) ViewBindings.findChildViewById(view, id);
         if (phoneText == null) {
            break bind;
         }
         id = R.id.tv_description;
         TextView osebeText = (TextView) ViewBindings.findChildViewById(view, id);
         if (osebeText == null) {
            break bind;
         }

         // Reached only when all required views were found. The inflated root is cast to
         // ConstraintLayout, the type the binding expects.
         ConstraintLayout root = (ConstraintLayout) view;
         this.binding = new UserCardBinding(root,
               friendButton, menuButton, shareButton, writeButton,
               tabsLayout, avatarImage, qrImage, levelIcon1, levelIcon2,
               levelIcon3, photosRow, friendsRow, reviewsRow, progressBar,
               emailRow, linksRow, phoneRow, starIcon1, starIcon2,
               starIcon3, starIcon4, starIcon5, starfield, toolbar,
               dateCreatedText, emailText, failsHeader, fioText, ratingText,
               linksText, loginText, fotosText, druzText, otzyvText,
               onlineText, cityText, linksTitle, osebeTitle, phoneText,
               osebeText);
         this.setContentView(root);
         // A missing extra is treated as an empty id, so it takes the same path as a blank one.
         String userIdExtra = this.getIntent().getStringExtra("userId");
         if (userIdExtra == null) {
            userIdExtra = "";
         }

         this.userId = userIdExtra;
         // A blank id shows a toast and finishes before any listener, observer or request is set
         // up. The binding is already assigned by then, so onPause and onResume still find it.
         if (StringUtils.isBlank(userIdExtra)) {
            Toast.makeText(this, "Пользователь не найден", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
         }

         // The toolbar's navigation click, the four view model streams and six views each get
         // their own tagged listener or observer instance.
         this.binding.toolbar.setNavigationOnClickListener(new UserCardClickListener(this, (byte) 0));
         this.getViewModel().isLoading.observe(this, new UserCardObserver(this, (byte) 1));
         this.getViewModel().message.observe(this, new UserCardObserver(this, (byte) 2));
         this.getViewModel().card.observe(this, new UserCardObserver(this, (byte) 3));
         this.getViewModel().selection.observe(this, new UserCardObserver(this, (byte) 0));
         this.binding.friendButton.setOnClickListener(new UserCardClickListener(this, (byte) 2));
         this.binding.shareButton.setOnClickListener(new UserCardClickListener(this, (byte) 3));
         this.binding.menuButton.setOnClickListener(new UserCardClickListener(this, (byte) 4));
         this.binding.photosRow.setOnClickListener(new UserCardClickListener(this, (byte) 5));
         this.binding.reviewsRow.setOnClickListener(new UserCardClickListener(this, (byte) 6));
         this.binding.friendsRow.setOnClickListener(new UserCardClickListener(this, (byte) 7));
         // The optional myTip extra defaults to an empty string and is passed to the card request
         // together with the user id.
         String tipExtra = this.getIntent().getStringExtra("myTip");
         String tip = tipExtra != null ? tipExtra : "";
         UserCardViewModel model = this.getViewModel();
         // The request runs in the scope CoroutineLauncher.viewModelScope returns for the view
         // model, not in the activity. It is launched on every onCreate, including when the
         // activity is recreated.
         CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(model), null, new CardRequestCoroutine(model, this.userId, tip, null), 3);
         return;
      }

      // Reached only through a break. It resolves the resource name of the id that was missing and
      // passes the message to ErrorReporter.fail. The binding stays null in this case.
      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onPause() {
      // The field is read once into a local. It is null when onCreate stopped at a missing view,
      // and then nothing is stopped.
      UserCardBinding current = this.binding;
      if (current != null) {
         // Clearing the flag before super.onPause halts the starfield while the screen is not in
         // the foreground; onResume starts it again.
         current.starfield.animating = false;
      }
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      UserCardBinding current = this.binding;
      if (current != null) {
         // Restarted after super.onResume on every resume, which pairs with the stop in onPause.
         current.starfield.startAnimation();
      }
   }
}
