package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.navigation.NavigationView;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;

import ru.cynorio.app.CynoRioApp;
import ru.cynorio.app.R;
import ru.cynorio.app.ui.chat.MessagesActivity;
import ru.cynorio.app.ui.events.EventsActivity;
import ru.cynorio.app.ui.lists.BlockedActivity;
import ru.cynorio.app.ui.lists.FriendsActivity;
import ru.cynorio.app.ui.lists.MyListsActivity;
import ru.cynorio.app.ui.lists.RatingsActivity;
import ru.cynorio.app.ui.main.MainActivity;
import ru.cynorio.app.ui.otziv.OtzivyActivity;
import ru.cynorio.app.ui.profile.CommonDataActivity;
import ru.cynorio.app.ui.profile.KabinetActivity;
import ru.cynorio.app.ui.profile.LicenseActivity;

/**
 * One class serves many roles, chosen by the byte type. The field value holds a different object
 * per role. Each method casts value to what it expects, so calling a method meant for another type
 * fails with ClassCastException.
 */
public final class NotificationParams implements FieldWriter, MenuCallback, MenuHoverListener, ContentPayload, ViewWithFragmentComponentBuilder, BitmapCache, ValueLookup, ComponentSupplier, InstallCallback {
   public static volatile NotificationParams instance;
   /**
    * Used by the type 1 constructor when the reflective lookup of the descriptor-based factory
    * throws.
    */
   public static final MessageInfoVariant fallback = new MessageInfoVariant((byte)1);
   public final byte type;
   public Object value;

   /**
    * Needs value to be a KeyTypeHandler, as set by the type 21 constructor. The format is parsed,
    * then validated, before a key is created. The result carries the handler's type URL, the
    * serialized key and a material kind. A parse failure is rethrown as GeneralSecurityException.
    */
   public KeyRecord buildKeyData(ByteString format) throws GeneralSecurityException {
      KeyTypeHandler handler = (KeyTypeHandler)this.value;
      try {
         KeyFormatFactory factory = handler.keyFactory();
         MessageLite parsed = factory.parseFormat(format);
         factory.validateFormat(parsed);
         MessageLite key = factory.createKey(parsed);
         PojoBuilder builder = KeyRecord.newBuilder();
         String typeUrl = handler.typeUrl();
         // The builder's instance is copied before each setter, so every set is preceded by its
         // own copyOnWrite. Keep that pairing if setters are added.
         builder.copyOnWrite();
         ((KeyRecord)builder.instance).setTypeUrl(typeUrl);
         ByteString keyValue = key.toByteString();
         builder.copyOnWrite();
         ((KeyRecord)builder.instance).setValue(keyValue);
         byte kind = handler.materialKind;

         KeyMaterialKind materialKind;
         // Only material kinds 8 and 9 map to REMOTE. Every other value, including unknown ones,
         // becomes SYMMETRIC.
         if (kind != 8 && kind != 9) {
            materialKind = KeyMaterialKind.SYMMETRIC;
         } else {
            materialKind = KeyMaterialKind.REMOTE;
         }

         builder.copyOnWrite();
         ((KeyRecord)builder.instance).setMaterialKind(materialKind);
         return (KeyRecord)builder.build();
      } catch (InvalidProtocolBufferException e) {
         throw new GeneralSecurityException("Unexpected proto", e);
      }
   }

   public void setRange(int start, int count) {
      ((RatingListAdapter)this.value).notifyItemRangeInserted(start, count);
   }

   public void updateRange(int start, int count) {
      ((RatingListAdapter)this.value).notifyItemRangeChanged(start, count);
   }

   /**
    * Returns a copy that keeps only keys starting with "google.c.a." plus the key "from". The loop
    * walks the source's keys but removes from the copy, so the iterated set never changes and the
    * source stays intact. An empty bundle gives an empty copy.
    */
   public Bundle stripNonGoogleKeys() {
      Bundle source = (Bundle)this.value;
      Bundle result = new Bundle(source);
      Iterator iterator = source.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            result.remove(key);
         }
      }

      return result;
   }

   private void ignoreMenu(MenuDispatcher menu) {
   }

   /**
    * Submits the block as a transaction on the runner's executor. If the job has already finished,
    * the result is returned or the failure thrown with no suspension. Otherwise the caller
    * suspends until the job completes. The loop retries while tryStart reports the state changed
    * underneath it.
    */
   public Object runAndAwait(SuspendBlock block, Continuation continuation) {
      try {
         DatabaseRunner runner = (DatabaseRunner)this.value;
         BlockWrapper task = new BlockWrapper(block, null);
         JobCore job = new JobCore(true);
         job.init(null);
         TxContext context = (TxContext)runner.contextSource.obtain();
         TransactionTask transaction = new TransactionTask(task, job, context, continuation.getContext());
         runner.executor.submit(transaction);

         Object state;
         do {
            state = job.getState();
            if (!(state instanceof IncompleteState)) {
               if (state instanceof FailedState) {
                  throw ((FailedState)state).cause;
               }

               return JsonUtils.unboxState(state);
            }
         } while(job.tryStart(state) < 0);

         AwaitContinuation awaiter = new AwaitContinuation(Checks.intercepted(continuation), job);
         awaiter.initCancellability();
         Disposable handle = CompletionHooks.attach(job, true, new ResumeHandler(awaiter));
         // Cancelling the waiting caller disposes the completion hook, so a finished job does not
         // resume a cancelled continuation.
         awaiter.onCancel(new CancelHandlerWrapper(handle, (byte)2));
         return awaiter.getResult();
      } catch (Throwable t) {
         // Rethrows checked throwables unchanged, without wrapping them.
         throw sneakyThrow(t);
      }
   }

   public void writeBytes(int fieldNumber, LeafBytes bytes) throws IOException {
      ((CodedWriter)this.value).putBytes(fieldNumber, bytes);
   }

   /**
    * Protobuf group encoding uses a start tag (wire type 3), then the body, then an end tag (wire
    * type 4). Both tags use the same field number, and this order must not change.
    */
   public void writeGroup(int fieldNumber, Object message, Schema schema) throws IOException {
      CodedWriter writer = (CodedWriter)this.value;
      LiteMessage liteMessage = (LiteMessage)message;
      writer.putTag(fieldNumber, 3);
      schema.writeTo(liteMessage, writer.adapter);
      writer.putTag(fieldNumber, 4);
   }

   /**
    * These ContentInfo accessors require the type 12 form built from a ContentInfo.
    */
   @Override
   public int getFlags() {
      return ((ContentInfo)this.value).getFlags();
   }

   @Override
   public ContentInfo asContentInfo() {
      return (ContentInfo)this.value;
   }

   @Override
   public ClipData getClip() {
      return ((ContentInfo)this.value).getClip();
   }

   @Override
   public int getSource() {
      return ((ContentInfo)this.value).getSource();
   }

   /**
    * The bitmap's byte count is passed as its size for cache accounting.
    */
   @Override
   public void applyBitmap(MemoryKey key, Bitmap bitmap, Map extras) {
      ((WeakBitmapCache)this.value).put(key, bitmap, extras, Checks.byteCount(bitmap));
   }

   @Override
   public CacheEntry findTarget(MemoryKey key) {
      // Always reports no entry.
      return null;
   }

   @Override
   public ViewWithFragmentComponent build() {
      // view() must be called first; the check fails while no View has been set.
      Checks.checkSet((View)this.value, View.class);
      return new ViewFragmentComponentImpl();
   }

   @Override
   public Object lookup(String key) {
      return ((ValueSource)this.value).resolve(key, null);
   }

   @Override
   public void onDetached(MenuDispatcher menu) {
      // Only type 3 forwards detachment. All other types ignore it.
      if (this.type == 3) {
         // ActionMenuView's own menu-builder callback, which this forwards to, is a
         // private field of the served appcompat; only setMenuCallbacks sets it, nothing reads it.
         throw new UnsupportedOperationException("ActionMenuView's menu-builder callback is private in appcompat");
      }

   }

   /**
    * Type 3 handles an ActionMenuView. The first listener in the toolbar's list that handles the
    * item wins; otherwise the window callback gets it (here it throws: those listeners are private
    * in appcompat). Every other type handles MainActivity's drawer; value is its DrawerItemListener.
    */
   @Override
   public boolean onItemSelected(MenuDispatcher menu, MenuItem item) {
      byte type = this.type;
      if (type == 3) {
         // ActionMenuView's item-click listener and, through it, its Toolbar's menu
         // providers and item-click listener are private fields of the served appcompat,
         // which hands a click to them itself; no public API reads them from outside.
         throw new UnsupportedOperationException("ActionMenuView's and Toolbar's menu listeners are private in appcompat");
      } else {
         Object navigationListener = this.value;
         if (navigationListener != null) {
            DrawerItemListener drawerListener = (DrawerItemListener)navigationListener;
            MainActivity activity = (MainActivity)drawerListener.activity;
            NavigationView navigationView = (NavigationView)drawerListener.navigationView;
            int flag = MainActivity.FLAG_NONE;
            item.getClass();
            int itemId = item.getItemId();
            if (itemId == R.id.drawer_manage) {
               // toggles the resource management section; the drawer stays open
               Menu navMenu = navigationView.getMenu();
               navMenu.getClass();
               MenuItem sectionItem = navMenu.findItem(R.id.drawer_manage_section);
               boolean visible = sectionItem.isVisible();
               sectionItem.setVisible(!visible);
               String title;
               // The ◂ marker is shown while the section is visible.
               if (!visible) {
                  title = "◂ УПРАВЛЕНИЕ РЕСУРСОМ";
               } else {
                  title = "УПРАВЛЕНИЕ РЕСУРСОМ";
               }

               navMenu.findItem(R.id.drawer_manage).setTitle(title);
               return true;
            }

            // Each remaining id opens a screen. Afterwards the drawer is closed and true is
            // returned, even for ids matched by no branch.
            if (itemId == R.id.drawer_cabinet) {
               activity.openActivity(KabinetActivity.class);
            } else if (itemId == R.id.drawer_events) {
               activity.startActivity(new Intent(activity, EventsActivity.class));
            } else if (itemId == R.id.drawer_license) {
               activity.openActivity(LicenseActivity.class);
            } else if (itemId == R.id.drawer_my_card) {
               // This item loads data in a coroutine on the activity's scope rather than opening a
               // screen directly.
               CoroutineLauncher.launch(JsonUtils.scopeOf(activity), null, new NavUserLoader(activity, null, (byte)1), 3);
            } else if (itemId == R.id.drawer_messages) {
               activity.openActivity(MessagesActivity.class);
            } else if (itemId == R.id.drawer_my_lists) {
               activity.openActivity(MyListsActivity.class);
            } else if (itemId == R.id.drawer_blocked) {
               activity.openActivity(BlockedActivity.class);
            } else if (itemId == R.id.drawer_friends) {
               activity.openActivity(FriendsActivity.class);
            } else if (itemId == R.id.drawer_ratings) {
               activity.openActivity(RatingsActivity.class);
            } else if (itemId == R.id.drawer_otzivy) {
               activity.startActivity(new Intent(activity, OtzivyActivity.class));
            } else if (itemId == R.id.drawer_common_data) {
               activity.openActivity(CommonDataActivity.class);
            }

            ActivityMainBinding binding = activity.binding;
            // Closing the drawer needs the binding. Reaching here before it is set throws.
            if (binding == null) {
               LateinitChecks.failUninitialized("binding");
               throw null;
            }

            ((DrawerLayout)binding.drawerLayout).closeDrawers();
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void cancelPending(MenuDispatcher menu, MenuItem item) {
      ((PopupController)this.value).handler.removeCallbacksAndMessages(menu);
   }

   @Override
   public void onStatus(int level) {
   }

   /**
    * Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes data
    * must be a Throwable or null. Code 9 and unknown codes log an empty message. The code is
    * always stored on the receiver.
    */
   @Override
   public void reportResult(int code, Object data) {
      String message;
      switch(code) {
      case 1:
         message = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         message = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         message = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         message = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         message = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         message = "RESULT_PARSE_EXCEPTION";
         break;
      case 9:
      default:
         message = "";
         break;
      case 10:
         message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      if (code == 6 || code == 7 || code == 8) {
         Log.e("ProfileInstaller", message, (Throwable)data);
      } else {
         Log.d("ProfileInstaller", message);
      }

      ((ProfileInstallReceiver)this.value).setResultCode(code);
   }

   /**
    * Cancels every pending hover callback first. If the menu is not among the entries, nothing new
    * is scheduled. The next entry is null when the menu is the last one.
    */
   @Override
   public void scheduleNext(MenuDispatcher menu, MenuEntry item) {
      PopupController popup = (PopupController)this.value;
      Handler handler = popup.handler;
      handler.removeCallbacksAndMessages(null);
      ArrayList entries = popup.entries;
      int size = entries.size();
      int index = 0;

      while(true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((PopupEntry)entries.get(index)).menu) {
            break;
         }

         ++index;
      }

      if (index == -1) {
         return;
      }

      PopupEntry next = null;
      int nextIndex = index + 1;
      if (nextIndex < entries.size()) {
         next = (PopupEntry)entries.get(nextIndex);
      }

      MenuItemCollapseTask runnable = new MenuItemCollapseTask(this, next, item, menu);
      // Runs 200 ms later, tokened by menu, so cancelPending(menu) can drop it.
      handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
   }

   @Override
   public void logCompressedProfile() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * prepare and the entry lookup run under the store's lock, so no other holder of that lock sees
    * them apart. Returns null when no entry matches.
    */
   public SnapshotHandle fetchSnapshot() {
      SnapshotRequest request = (SnapshotRequest)this.value;
      SnapshotStore store = (SnapshotStore)request.store;
      SnapshotEntry entry;
      synchronized(store) {
         request.prepare(true);
         entry = store.findEntry(((CacheEntry)request.keySource).key);
      }

      if (entry != null) {
         return new SnapshotHandle(entry);
      }

      return null;
   }

   /**
    * The exact key is used first. A missing "gcm.n." key falls back to its "gcm.notification."
    * form, e.g. "gcm.n.title" to "gcm.notification.title". Returns null if neither is present.
    */
   public String getRawValue(String key) {
      Bundle bundle = (Bundle)this.value;
      String resolved = key;
      if (!bundle.containsKey(key)) {
         resolved = key;
         if (key.startsWith("gcm.n.")) {
            String altKey = key;
            if (key.startsWith("gcm.n.")) {
               altKey = key.replace("gcm.n.", "gcm.notification.");
            }

            resolved = key;
            if (bundle.containsKey(altKey)) {
               resolved = altKey;
            }
         }
      }

      return bundle.getString(resolved);
   }

   /**
    * True for "1" or "true" in any letter case. A missing key or any other text gives false.
    */
   public boolean getBoolean(String key) {
      String value = this.getRawValue(key);
      boolean result;
      if (!"1".equals(value) && !Boolean.parseBoolean(value)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Returns null for a missing or empty value. Unparsable text, e.g. "12a", is logged and also
    * gives null.
    */
   public Integer getInteger(String key) {
      String value = this.getRawValue(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            return Integer.parseInt(value);
         } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder();
            message.append("Couldn't parse value of ");
            message.append(stripNotificationPrefix(key));
            message.append("(");
            message.append(value);
            message.append(") into an int");
            Log.w("NotificationParams", message.toString());
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Needs at least two entries, so "[500]" is rejected. Non-numeric entries become 0 through
    * optLong, e.g. "[0,\"x\",250]" gives {0, 0, 250}.
    */
   public long[] getVibrateTimings() {
      JSONArray timings = this.getJsonArray("gcm.n.vibrate_timings");
      if (timings == null) {
         return null;
      } else {
         StringBuilder message;
         try {
            if (timings.length() <= 1) {
               throw new JSONException("vibrateTimings have invalid length");
            } else {
               int length = timings.length();
               long[] values = new long[length];

               for(int i = 0; i < values.length; ++i) {
                  values[i] = timings.optLong(i);
               }

               return values;
            }
         } catch (JSONException | NumberFormatException e) {
            message = new StringBuilder();
            message.append("User defined vibrateTimings is invalid: ");
            message.append(timings);
            message.append(". Skipping setting vibrateTimings.");
            Log.w("NotificationParams", message.toString());
            return null;
         }
      }
   }

   public Long getEventTime() {
      // Same rules as getInteger, parsed as a long.
      String value = this.getRawValue("gcm.n.event_time");
      if (!TextUtils.isEmpty(value)) {
         try {
            long time = Long.parseLong(value);
            return time;
         } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder();
            message.append("Couldn't parse value of ");
            message.append(stripNotificationPrefix("gcm.n.event_time"));
            message.append("(");
            message.append(value);
            message.append(") into a long");
            Log.w("NotificationParams", message.toString());
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Expects exactly three entries: a colour string, the on time and the off time. An unknown
    * colour string makes parseColor throw IllegalArgumentException, which is logged, and null is
    * returned.
    */
   public int[] getLightSettings() {
      JSONArray settings = this.getJsonArray("gcm.n.light_settings");
      if (settings == null) {
         return null;
      } else {
         StringBuilder message;
         try {
            if (settings.length() != 3) {
               throw new JSONException("lightSettings don't have all three fields");
            } else {
               int color = Color.parseColor(settings.optString(0));
               // A parsed colour of 0xFF000000 is rejected.
               if (color == -16777216) {
                  throw new IllegalArgumentException("Transparent color is invalid");
               } else {
                  int onTime = settings.optInt(1);
                  int offTime = settings.optInt(2);
                  int[] result = new int[3];
                  result[0] = color;
                  result[1] = onTime;
                  result[2] = offTime;
                  return result;
               }
            }
         } catch (JSONException e) {
            message = new StringBuilder();
            message.append("LightSettings is invalid: ");
            message.append(settings);
            message.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", message.toString());
         } catch (IllegalArgumentException e) {
            message = new StringBuilder();
            message.append("LightSettings is invalid: ");
            message.append(settings);
            message.append(". ");
            message.append(e.getMessage());
            message.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", message.toString());
         }

         return null;
      }
   }

   /**
    * e.g. "gcm.n.title" reads "gcm.n.title_loc_key", with the same alias fallback as getRawValue.
    */
   public String getLocalizedKey(String key) {
      return this.getRawValue(key.concat("_loc_key"));
   }

   public Object[] getLocalizedArgs(String key) {
      // Every argument becomes a string through optString, so format specifiers must accept
      // strings.
      JSONArray array = this.getJsonArray(key.concat("_loc_args"));
      if (array == null) {
         return null;
      } else {
         int length = array.length();
         String[] args = new String[length];

         for(int i = 0; i < length; ++i) {
            args[i] = array.optString(i);
         }

         return args;
      }
   }

   /**
    * Returns null for a missing or empty value, or for malformed JSON (logged). Callers cannot
    * tell these cases apart.
    */
   public JSONArray getJsonArray(String key) {
      String value = this.getRawValue(key);
      if (!TextUtils.isEmpty(value)) {
         JSONArray array;
         try {
            array = new JSONArray(value);
         } catch (JSONException e) {
            StringBuilder message = new StringBuilder();
            message.append("Malformed JSON for key ");
            message.append(stripNotificationPrefix(key));
            message.append(": ");
            message.append(value);
            message.append(", falling back to default");
            Log.w("NotificationParams", message.toString());
            array = null;
         }

         return array;
      } else {
         return null;
      }
   }

   /**
    * Precedence: the literal value first, then the string resource named by the "_loc_key" value
    * in packageName, formatted with "_loc_args" if present. Returns null when there is no loc key,
    * the resource is missing, or too few arguments are supplied.
    */
   public String getLocalizedString(Resources resources, String packageName, String key) {
      String value = this.getRawValue(key);
      if (!TextUtils.isEmpty(value)) {
         return value;
      } else {
         String locKey = this.getLocalizedKey(key);
         if (TextUtils.isEmpty(locKey)) {
            return null;
         } else {
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            if (identifier == 0) {
               StringBuilder message = new StringBuilder();
               message.append(stripNotificationPrefix(key.concat("_loc_key")));
               message.append(" resource not found: ");
               message.append(key);
               message.append(" Default value will be used.");
               Log.w("NotificationParams", message.toString());
               return null;
            } else {
               Object[] args = this.getLocalizedArgs(key);
               if (args == null) {
                  return resources.getString(identifier);
               } else {
                  try {
                     return resources.getString(identifier, args);
                  } catch (MissingFormatArgumentException e) {
                     StringBuilder message = new StringBuilder();
                     message.append("Missing format argument for ");
                     message.append(stripNotificationPrefix(key));
                     message.append(": ");
                     message.append(Arrays.toString(args));
                     message.append(" Default value will be used.");
                     Log.w("NotificationParams", message.toString(), e);
                     return null;
                  }
               }
            }
         }
      }
   }

   /**
    * value must be the CynoRioApp instance.
    */
   @Override
   public Object get() {
      ApplicationContextModule module = new ApplicationContextModule((CynoRioApp)this.value);
      return new AppSingletonComponent(module);
   }

   /**
    * Drops the six-character "gcm.n." prefix, e.g. "gcm.n.event_time" becomes "event_time". Other
    * keys are returned unchanged.
    */
   public static String stripNotificationPrefix(String key) {
      return key.startsWith("gcm.n.") ? key.substring(6) : key;
   }

   public static boolean hasNotificationFlag(Bundle bundle) {
      boolean result;
      // Set when either the short or the "gcm.notification." form of the key equals "1".
      if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public String toString() {
      // Only type 12 prints its wrapped value.
      if (this.type != 12) {
         return super.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("ContentInfoCompat{");
         builder.append(this.value);
         builder.append("}");
         return builder.toString();
      }
   }

   @Override
   public ViewWithFragmentComponentBuilder view(View view) {
      // Null check. Returns this so building can be chained.
      view.getClass();
      this.value = view;
      return this;
   }

   /**
    * Type 1 builds a composite that consults the shared source before the reflective one. Type 6
    * gets an empty AtomicReference, and type 13 leaves value null. Type 22 gets an access-ordered
    * map, so iteration runs from least to most recently used. All other types get an empty
    * HashSet.
    */
   public NotificationParams(byte type) {
      this.type = type;
      switch(type) {
      case 1:
         MessageInfoSource source;
         try {
            // Any failure, including the class being absent, falls back to fallback.
            source = (MessageInfoSource)Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke((Object)null);
         } catch (Exception e) {
            source = fallback;
         }

         MessageInfoSource[] sources = new MessageInfoSource[]{MessageInfoVariant.shared, source};
         CompositeInfoSource composite = new CompositeInfoSource();
         composite.sources = sources;
         Charset charset = StandardCharsets.UTF_8;
         this.value = composite;
         break;
      case 2:
      case 3:
      case 4:
      case 5:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 23:
      case 24:
      case 25:
      default:
         this.value = new HashSet();
         break;
      case 6:
         this.value = new AtomicReference((Object)null);
         break;
      case 13:
         break;
      case 22:
         this.value = new LinkedHashMap(0, 0.75F, true);
      }

   }

   public NotificationParams(ContentInfo info) {
      this.type = 12;
      // Null check. A null info throws here instead of later.
      info.getClass();
      this.value = (ContentInfo)info;
   }

   public NotificationParams(Object value, byte type) {
      this.type = type;
      this.value = value;
   }

   public NotificationParams(KeyTypeHandler handler, Class primitiveClass) {
      this.type = 21;
      // The handler must support primitiveClass; Void is accepted for any handler.
      if (handler.primitiveFactories.keySet().contains(primitiveClass) || Void.class.equals(primitiveClass)) {
         this.value = (KeyTypeHandler)handler;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Given internalKeyMananger ");
         message.append(handler.toString());
         message.append(" does not support primitive class ");
         message.append(primitiveClass.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }

   public NotificationParams(Bundle data) {
      this.type = 26;
      if (data != null) {
         // Copies the bundle, so later additions or removals in the caller's bundle are not seen
         // here.
         this.value = new Bundle(data);
      } else {
         NullChecks.failNullParameter("data");
         throw null;
      }
   }

   public NotificationParams(CodedWriter writer) {
      this.type = 10;
      Charset charset = StandardCharsets.UTF_8;
      this.value = writer;
      // Links both ways: the writer writes nested messages through this object.
      writer.adapter = this;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
