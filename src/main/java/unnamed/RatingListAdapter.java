/*
 * Binds one of three kinds of rating-list rows into RecyclerView items; the kind is fixed by the
 * constructor used and kept in viewType: accounts (0), events (1) or drugs (2). Account rows come
 * from an AsyncListDiffer fed through submitList, and the other two kinds read a plain ArrayList
 * held in items. getItemCount, onCreateViewHolder and onBindViewHolder all switch on viewType the
 * same way, so a holder built in one branch is always bound by the matching branch.
 * onCreateViewHolder inflates the layout and looks up each required child view. onBindViewHolder
 * fills text, star icons and visibility, enqueues an avatar load on the shared Coil ImageLoader,
 * and sets a click listener that carries the bound item.
 */
package unnamed;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.DrugDto;
import ru.cynorio.app.data.dto.EventDto;

import kotlin.jvm.functions.Function1;

/**
 * All four fields are final and set once per constructor, so an adapter never changes its row
 * kind; items and dataSource are typed Object because what they hold depends on viewType.
 */
public final class RatingListAdapter extends BaseRecyclerAdapter {
    /**
     * Holds the TopAccountHost for viewType 0, and an initially empty ArrayList of row items for
     * viewTypes 1 and 2; only those two read it as a list.
     */
    public final Object items;
    /**
     * Holds the AsyncListDiffer for viewType 0 and the onClick Function1 for viewTypes 1 and 2, so
     * only the account branches may cast it to AsyncListDiffer; a submitList call on the other
     * forms fails that cast.
     */
    public final Object dataSource;
    /**
     * Row kind chosen by the constructor: 0 accounts, 1 events, 2 drugs; the switches treat any
     * value other than 0 or 1 as drugs.
     */
    public final byte viewType;
    /**
     * Coil loader shared by all rows; every bind branch reaches it through the holder's owner
     * adapter and enqueues avatar requests on it.
     */
    public final ImageLoader imageLoader;

    /**
     * This constructor is for viewType 0. Rows come from the AsyncListDiffer stored in dataSource, with
     * a listener that wraps this adapter.
     */
    public RatingListAdapter(ImageLoader imageLoader, TopAccountHost host) {
        // Routes every switch below into its account branch.
        this.viewType = 0;
        // The differ posts its list updates straight to this adapter and compares the accounts
        // on AsyncDifferConfig's own shared background pool.
        AdapterListUpdateCallback lifecycleCallback = new AdapterListUpdateCallback(this);
        // The item callback tells the differ how to match rows between the old and new list, and
        // then whether a matched row changed.
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback<DrugDto>() {
            @Override
            public boolean areItemsTheSame(DrugDto oldItem, DrugDto newItem) {
                // Rows match only when both id and typeAkk agree, so the same id under "people"
                // and under "kompany" counts as two different rows rather than one moved row.
                return oldItem.getId().equals(newItem.getId()) && oldItem.getTypeAkk().equals(newItem.getTypeAkk());
            }

            @Override
            public boolean areContentsTheSame(DrugDto oldItem, DrugDto newItem) {
                // Once two rows match, their contents are compared with DrugDto.equals; a false
                // result makes the differ dispatch a change, so that row is rebound.
                return oldItem.equals(newItem);
            }
        }).build();
        // The differ keeps the current list and pushes inserts, removes, moves and changes to this
        // adapter through the callback each time a diff finishes.
        Object differ = new AsyncListDiffer(lifecycleCallback, config);
        this.dataSource = differ;
        this.imageLoader = imageLoader;
        // In this form items holds the host rather than a list; the viewType 0 branches never read
        // it as an ArrayList.
        this.items = host;
    }

    /**
     * Counts the differ's current list for accounts, which is empty until the first submitted list
     * is applied, and counts items otherwise; the two non-zero cases return the same value.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((AsyncListDiffer) this.dataSource).getCurrentList().size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Picks the bind branch by viewType, not by the holder's class, and casts the holder to the
     * class that the matching onCreateViewHolder branch built.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        int reviewVisibility;
        String name;
        String imageUrl;
        switch (this.viewType) {
            case 0: {
                AccountViewHolder accountViewHolder = (AccountViewHolder) baseViewHolder;
                // position indexes the differ's current snapshot, which is the same list
                // getItemCount measured.
                Object item = ((AsyncListDiffer) this.dataSource).getCurrentList().get(position);
                DrugDto drugDto = (DrugDto) item;
                AccountItemBinding accountItemBinding = accountViewHolder.binding;
                // owner is the adapter that created the holder; the image loader and the click
                // listener below both come from it.
                RatingListAdapter ratingListAdapter = accountViewHolder.owner;
                String id = drugDto.getId();
                String typeAkk = drugDto.getTypeAkk();
                String avatar = drugDto.getAvatar();
                String reyt = drugDto.getReyt();
                // Logs the raw id, type, avatar and rating string of every account row on each
                // bind, under the TopAccountAdapter tag.
                Log.d("TopAccountAdapter", new StringBuilder("id=").append(id)
                        .append(" typeAkk='")
                        .append(typeAkk)
                        .append("' avatar='")
                        .append(avatar)
                        .append("' reyt='")
                        .append(reyt)
                        .append("'")
                        .toString());
                // Тип лица
                TextView typeView = accountItemBinding.tvType;
                String typeLabel = "";
                String type = drugDto.getTypeAkk();
                // String switch in which each hash case is confirmed with equals, and any other
                // typeAkk value leaves typeLabel empty; "kompany" gives "КОМПАНИЯ", while an
                // unlisted value such as "shop" gives an empty label that the lines below hide.
                switch (type.hashCode()) {
                    case -991808881:
                        if (type.equals("people")) {
                            typeLabel = "ЧЕЛОВЕК";
                            break;
                        }
                        break;
                    case -539421051:
                        if (type.equals("kompany")) {
                            typeLabel = "КОМПАНИЯ";
                            break;
                        }
                        break;
                    case 103786902:
                        if (type.equals("mesto")) {
                            typeLabel = "МЕСТО";
                            break;
                        }
                        break;
                }
                typeView.setText(typeLabel);
                // Дополнительно скрываем, если не пришло
                CharSequence typeText = typeView.getText();
                // An empty label sets the type view to GONE, so unknown account types take no room
                // in the row.
                typeView.setVisibility((typeText != null && !StringUtils.isBlank(typeText)) ? View.VISIBLE : View.GONE);

                // ФИО
                TextView nameView = accountItemBinding.tvName;

                String fio = drugDto.getFio();
                // A name that StringUtils reports blank is replaced by a fixed placeholder title,
                // so the name view is not left empty.
                if (StringUtils.isBlank(fio))
                    fio = "Без названия";
                nameView.setText(fio);


                // Сфера
                TextView sphereView = accountItemBinding.tvSphere;
                String sphere = drugDto.getSfera();
                sphereView.setText(sphere);
                // Sphere and city are hidden when blank, so rows without them shrink instead of
                // showing empty lines.
                sphereView.setVisibility(StringUtils.isBlank(sphere) ? View.GONE : View.VISIBLE);

                // Город
                TextView cityView = accountItemBinding.tvCity;
                String city = drugDto.getGorod();
                cityView.setText(city);
                cityView.setVisibility(StringUtils.isBlank(city) ? View.GONE : View.VISIBLE);

                // --- цельная+половинка звезда
                float rating = drugDto.getAvgRating();
                // The rating is clamped to 0..5 only for the stars; the rating text set after the
                // loop shows the raw value, or nothing when it is zero or below.
                float clamped = rating;
                if (clamped < 0f) clamped = 0f;
                if (clamped > 5f) clamped = 5f;
                // Worked example: 3.6 gives 3 full stars and frac 0.6, which lies in [0.25, 0.75)
                // and adds a half star; 3.8 has frac 0.8 and rounds up to 4 full stars with no
                // half; 0.2 leaves every star empty.
                int fullStars = (int) Math.floor(clamped);
                float frac = clamped - fullStars;
                boolean hasHalf = (frac >= 0.25f && frac < 0.75f);
                // The round-up is capped at 5, so 4.9 shows five full stars; a frac of 0.75 or
                // more already made hasHalf false, so a round-up never also draws a half star.
                if (frac >= 0.75f) fullStars = Math.min(5, fullStars + 1);

                List<ImageView> stars = accountViewHolder.stars;
                // Star index i is full while i < fullStars, half only at the single index equal to
                // fullStars when hasHalf, and empty after that; fullStars 3 with a half gives
                // full, full, full, half, empty.
                for (int index = 0; index < stars.size(); index++) {
                    int drawable;
                    if (index < fullStars) {
                        drawable = R.drawable.f32_ic_star_full;
                    } else if (index == fullStars && hasHalf) {
                        drawable = R.drawable.f32_ic_star_half;
                    } else {
                        drawable = R.drawable.f32_ic_star_empty;
                    }
                    stars.get(index).setImageResource(drawable);
                }
                // текстом рейтинг показываем дробное (опционально)
                accountItemBinding.tvRating.setText(rating > 0f ? String.format(java.util.Locale.US, "%.1f", rating) : "");

                // --- корректное склонение «отзыв/отзыва/отзывов»
                int reviews = drugDto.getKolOtzivov();
                // The text stays empty when the count is zero or negative, which hides the review
                // view below.
                String reviewText = "";
                if (reviews > 0) {
                    int mod10 = reviews % 10;
                    int mod100 = reviews % 100;
                    String word;
                    // Russian plural rule: 1, 21 and 101 take "отзыв" but 11 does not; 2–4 and
                    // 22–24 take "отзыва" but 12–14 do not; all others take "отзывов". For
                    // example, 21 gives "21 отзыв", and 12 has mod10 2 but mod100 12, which fails
                    // the second test, giving "12 отзывов".
                    if (mod10 == 1 && mod100 != 11) {
                        word = "отзыв";
                    } else if (2 <= mod10 && mod10 < 5 && (12 > mod100 || mod100 >= 15)) {
                        word = "отзыва";
                    } else {
                        word = "отзывов";
                    }
                    reviewText = reviews + " " + word;
                }
                TextView tvReviews = accountItemBinding.tvReviewCount;
                tvReviews.setText(reviewText);
                CharSequence reviewCountText = tvReviews.getText();
                // As with the type label, a blank review string collapses the view.
                tvReviews.setVisibility((reviewCountText != null && !StringUtils.isBlank(reviewCountText)) ? View.VISIBLE : View.GONE);


                // Аватар (единственный ShapeableImageView)
                String avatarUrl = drugDto.getAvatar();
                // fullAvatarUrl stays null for a blank avatar; the request is still enqueued, with
                // null data, so the no_photo drawable set below is what the avatar shows.
                String fullAvatarUrl = null;
                if (!StringUtils.isBlank(avatarUrl)) {
                    // Values beginning with http are used exactly as received.
                    if (StringExtKt.startsWith(avatarUrl, "http", false)) {
                        fullAvatarUrl = avatarUrl;
                    } else if (StringExtKt.startsWith(avatarUrl, "/", false)) {
                        // Relative paths are joined to the site URL system property, or its
                        // default, after trimEnd strips its trailing '/', so exactly one slash
                        // separates them: "/img/a.png" is appended directly, while "img/a.png"
                        // gets a "/" inserted first.
                        fullAvatarUrl = StringUtils.trimEnd(System.getProperty("cynorio.siteUrl", "https://app.example/"), '/') + avatarUrl;
                    } else {
                        fullAvatarUrl = StringUtils.trimEnd(System.getProperty("cynorio.siteUrl", "https://app.example/"), '/') + "/" + avatarUrl;
                    }
                }
                ImageLoader loader = ratingListAdapter.imageLoader;
                ImageRequest.Builder builder = new ImageRequest.Builder(accountItemBinding.avatar.getContext());
                builder.data(fullAvatarUrl);
                builder.target(accountItemBinding.avatar);
                // The Coil transformation rounds the loaded image's corners with a 100 px radius
                // before it reaches the avatar view.
                builder.transformations(new RoundedCornersTransformation(100));
                // no_photo serves both while the image loads and when loading fails.
                builder.placeholder(R.drawable.no_photo);
                builder.error(R.drawable.no_photo);
                ImageRequest request = builder.build();
                // enqueue returns at once; the loader sets the image on the avatar view when the
                // load finishes.
                loader.enqueue(request);


                // A fresh listener replaces the previous one on every bind, so a recycled card
                // reports the item bound now; the trailing byte here is 8, against 1 and 3 in the
                // other row kinds.
                accountItemBinding.card.setOnClickListener(new ClickDispatcher(ratingListAdapter, drugDto, (byte) 8));

                return;
            }
            case 1: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) baseViewHolder;
                // Event rows are read from items by position, the same list getItemCount measures
                // for this viewType.
                EventDto itemData = (EventDto) ((ArrayList) this.items).get(position);
                RatingListAdapter ratingListAdapter = photoViewHolder.owner;
                EventItemBinding eventBinding = photoViewHolder.binding;
                TextView nameView = (TextView) eventBinding.tvName;
                ShapeableImageView image = (ShapeableImageView) eventBinding.avatar;
                View reviewWrapper = eventBinding.reviewWrapper;
                nameView.setText(itemData.getFio());
                ((TextView) eventBinding.tvTitle).setText(itemData.getZagolovok());
                ((TextView) eventBinding.tvDescription).setText(itemData.getDecodedOpis());
                eventBinding.tvDate.setText(itemData.getDatacreate());

                // Отзыв
                if (StringUtils.isBlank(itemData.getReyting()) || ObjectUtils.areEqual(itemData.getReyting(), "0"))
                    reviewVisibility = View.GONE;
                else
                    reviewVisibility = View.VISIBLE;
                // The review block is hidden when the rating string is blank or exactly "0": "4"
                // shows it, while "0" and "" hide it.
                reviewWrapper.setVisibility(reviewVisibility);
                // Only a visible wrapper gets new rating text.
                if (reviewVisibility == View.VISIBLE)
                    ((TextView) eventBinding.tvRating).setText(itemData.getReyting());

                // Image
                if (StringUtils.isBlank(itemData.getAvatar())) {
                    // A blank avatar skips the loader and sets no_photo directly.
                    image.setImageResource(R.drawable.no_photo);
                } else {
                    String rawAvatar = itemData.getAvatar();
                    // Backslashes, then double quotes, are stripped, so a value like
                    // \"\/u\/a.jpg\" becomes /u/a.jpg.
                    String unescaped = StringExtKt.replace(rawAvatar, "\\", "");
                    String avatarPath = StringExtKt.replace(unescaped, "\"", "");
                    if (!StringExtKt.startsWith(avatarPath, "http", false)) {
                        // A non-http path is appended to the site URL property as it stands, with
                        // no slash trimming or insertion, unlike the account branch.
                        imageUrl = System.getProperty("cynorio.siteUrl", "https://app.example/") + avatarPath;
                    } else {
                        imageUrl = avatarPath;
                    }
                    ImageLoader loader = photoViewHolder.owner.imageLoader;
                    ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
                    builder.data(imageUrl);
                    builder.target(image);
                    builder.placeholder(R.drawable.no_photo);
                    builder.error(R.drawable.no_photo);
                    ImageRequest request = builder.build();
                    loader.enqueue(request);
                }

                // Click
                ((MaterialCardView) eventBinding.root).setOnClickListener(new ClickDispatcher(ratingListAdapter, itemData, (byte) 1));

                return;
            }
            default: {
                DrugViewHolder drugViewHolder = (DrugViewHolder) baseViewHolder;
                // Drug rows also come from items, the same list that getItemCount's default case
                // measures.
                DrugDto drugDto = (DrugDto) ((ArrayList) this.items).get(position);
                RatingListAdapter ratingListAdapter = drugViewHolder.owner;
                DrugItemBinding drugItemBinding = drugViewHolder.binding;
                // Название
                TextView nameView = drugItemBinding.tvName;
                name = drugDto.getFio();
                // A blank name shows a placeholder whose wording differs from the account rows'
                // placeholder.
                String shownName = StringUtils.isBlank(name) ? "Без имени" : name;
                nameView.setText(shownName);

                // The count is always shown, without plural handling, so zero reviews shows as "0
                // отзыв(ов)".
                drugItemBinding.tvReviewCount.setText(drugDto.getKolOtzivov() + " отзыв(ов)");
                // This format call passes no Locale, so the decimal separator follows the device
                // locale, and 3.6 may appear as "3,6" under a Russian locale; the copied array is
                // just the single boxed rating passed as varargs.
                drugItemBinding.tvRating.setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(drugDto.getAvgRating())}, 1)));

                // The stars here use the raw rating: the int cast truncates toward zero, so 4.8
                // gives 4 full stars and frac 0.8, and the round-up below then makes 5 full stars.
                float rating = drugDto.getAvgRating();
                int fullStars = (int) rating;
                float frac = rating - fullStars;
                boolean hasHalf = frac >= 0.25f && frac < 0.75f;
                if (frac >= 0.75f) fullStars++;

                // Same full, half and empty choice as the account stars; 2.5 gives full, full,
                // half, empty, empty.
                List<ImageView> stars = drugViewHolder.stars;
                for (int index = 0; index < stars.size(); index++) {
                    int drawable;
                    if (index < fullStars) {
                        drawable = R.drawable.f32_ic_star_full;
                    } else if (index == fullStars && hasHalf) {
                        drawable = R.drawable.f32_ic_star_half;
                    } else {
                        drawable = R.drawable.f32_ic_star_empty;
                    }
                    stars.get(index).setImageResource(drawable);
                }

                String avatar = drugDto.getAvatar();
                // The URL is cleaned and prefixed before the blank check, but it is used only when
                // the original avatar is not blank.
                String avatarUrl = StringExtKt.replace(StringExtKt.replace(avatar, "\\", ""), "\"", "");
                if (!StringExtKt.startsWith(avatarUrl, "http", false)) {
                    avatarUrl = System.getProperty("cynorio.siteUrl", "https://app.example/").concat(avatarUrl);
                }
                ShapeableImageView shapeableImageView = drugItemBinding.avatar;
                if (!StringUtils.isBlank(drugDto.getAvatar())) {
                    ImageLoader loader = ratingListAdapter.imageLoader;
                    ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
                    builder.data(avatarUrl);
                    builder.target(shapeableImageView);
                    builder.placeholder(R.drawable.no_photo);
                    builder.error(R.drawable.no_photo);
                    ImageRequest request = builder.build();
                    loader.enqueue(request);
                } else {
                    shapeableImageView.setImageResource(R.drawable.no_photo);
                }
                // The root card gets the click listener, tagged with byte 3.
                drugItemBinding.root.setOnClickListener(new ClickDispatcher(ratingListAdapter, drugDto, (byte) 3));
            }
        }
    }

    /**
     * The itemViewType argument is not consulted, so each adapter inflates only the one layout its
     * viewType selects; inflating with attachToRoot false lets RecyclerView attach the view itself
     * while the parent still supplies layout params.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.f2_account_item, parent, false);

                // missingId tracks the ID being looked up, so the error names the first required view
                // that the layout lacks.
                int missingId = R.id.f2AccountItemLoAvatar;

                // The view that becomes the binding's card is looked up under the
                // f2AccountItemLoAvatar ID; if it is absent, missingId keeps its initial value.
                MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.f2AccountItemLoAvatar);
                if (card != null) {
                    ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
                    if (avatar != null) {
                        ImageView star1 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar1);
                        if (star1 != null) {
                            ImageView star2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar2);
                            if (star2 != null) {
                                ImageView star3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar3);
                                if (star3 != null) {
                                    ImageView star4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar4);
                                    if (star4 != null) {
                                        ImageView star5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar5);
                                        if (star5 != null) {
                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                            if (tvName != null) {
                                                TextView tvCity = (TextView) ViewBindings.findChildViewById(view, R.id.f2AccountItemTvCity);
                                                if (tvCity != null) {
                                                    TextView tvReviewCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvReviewCount);
                                                    if (tvReviewCount != null) {
                                                        TextView tvRating = (TextView) ViewBindings.findChildViewById(view, R.id.tvRating);
                                                        if (tvRating != null) {
                                                            TextView tvSphere = (TextView) ViewBindings.findChildViewById(view, R.id.f2AccountItemTvSphere);
                                                            if (tvSphere != null) {
                                                                TextView tvType = (TextView) ViewBindings.findChildViewById(view, R.id.f2AccountItemTvType);
                                                                if (tvType != null) {
                                                                    // All thirteen child views were found; the root
                                                                    // itself is cast to LinearLayout and passed with
                                                                    // them.
                                                                    return new AccountViewHolder(this, new AccountItemBinding((LinearLayout) view, card, avatar, star1, star2, star3, star4, star5, tvName, tvCity, tvReviewCount, tvRating, tvSphere, tvType));
                                                                }
                                                                missingId = R.id.f2AccountItemTvType;
                                                            } else {
                                                                missingId = R.id.f2AccountItemTvSphere;
                                                            }
                                                        } else {
                                                            missingId = R.id.tvRating;
                                                        }
                                                    } else {
                                                        missingId = R.id.tvReviewCount;
                                                    }
                                                } else {
                                                    missingId = R.id.f2AccountItemTvCity;
                                                }
                                            } else {
                                                missingId = R.id.tvName;
                                            }
                                        } else {
                                            missingId = R.id.ivStar5;
                                        }
                                    } else {
                                        missingId = R.id.ivStar4;
                                    }
                                } else {
                                    missingId = R.id.ivStar3;
                                }
                            } else {
                                missingId = R.id.ivStar2;
                            }
                        } else {
                            missingId = R.id.ivStar1;
                        }
                    } else {
                        missingId = R.id.ivAvatar;
                    }
                }
                // Reached only when some lookup returned null; the message names the resource for
                // missingId, and null is returned after the ErrorReporter call.
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }

            case 1: {
                // The event layout's root is cast to MaterialCardView when its binding is built.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f2_event_item, parent, false);
                // missingId is advanced before each lookup so that, on failure, it holds the ID that was
                // not found.
                int missingId = R.id.ivAvatar;
                ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
                if (avatar != null) {
                    missingId = R.id.f2EventItemLlReviewWrapper;
                    LinearLayout reviewWrapper = (LinearLayout) ViewBindings.findChildViewById(view, R.id.f2EventItemLlReviewWrapper);
                    if (reviewWrapper != null) {
                        missingId = R.id.f2EventItemTvDescription;
                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.f2EventItemTvDescription);
                        if (tvDescription != null) {
                            missingId = R.id.tvName;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                            if (tvName != null) {
                                missingId = R.id.f2EventItemTvDate;
                                TextView  tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.f2EventItemTvDate);
                                if (tvDate != null) {
                                    missingId = R.id.tvRating;
                                    TextView tvRating = (TextView) ViewBindings.findChildViewById(view, R.id.tvRating);
                                    if (tvRating != null) {
                                        missingId = R.id.f2EventItemTvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.f2EventItemTvTitle);
                                        if (tvTitle != null) {
                                            // All seven child views were found.
                                            return new PhotoViewHolder(this, new EventItemBinding((MaterialCardView) view, avatar, reviewWrapper, tvDescription, tvName, tvDate, tvRating, tvTitle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; the message names the ID recorded just
                // before it.
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }

            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The drug layout's root is also cast to MaterialCardView for its binding.
                View view = inflater.inflate(R.layout.drug_item, parent, false);

                // missingId is advanced before each lookup so that, on failure, it holds the ID that was
                // not found.
                int missingId = R.id.ivAvatar;
                ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
                if (avatar != null) {
                    missingId = R.id.ivStar1;
                    ImageView star1 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar1);
                    if (star1 != null) {
                        missingId = R.id.ivStar2;
                        ImageView star2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar2);
                        if (star2 != null) {
                            missingId = R.id.ivStar3;
                            ImageView star3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar3);
                            if (star3 != null) {
                                missingId = R.id.ivStar4;
                                ImageView star4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar4);
                                if (star4 != null) {
                                    missingId = R.id.ivStar5;
                                    ImageView star5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStar5);
                                    if (star5 != null) {
                                        missingId = R.id.tvName;
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                        if (tvName != null) {
                                            missingId = R.id.tvReviewCount;
                                            TextView tvReviewCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvReviewCount);
                                            if (tvReviewCount != null) {
                                                missingId = R.id.tvRating;
                                                TextView tvRating = (TextView) ViewBindings.findChildViewById(view, R.id.tvRating);
                                                if (tvRating != null) {
                                                    // All nine child views were found: the avatar, five
                                                    // stars, name, review count and rating.
                                                    return new DrugViewHolder(this, new DrugItemBinding((MaterialCardView) view, avatar, star1, star2, star3, star4, star5, tvName, tvReviewCount, tvRating));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }

    /**
     * Drug-row form: sets viewType 2, which every switch handles in its default branch; onClick
     * goes into dataSource and items starts as an empty list.
     */
    public RatingListAdapter(ImageLoader imageLoader, Function1 onClick, byte type) {
        this.viewType = 2;
        this.imageLoader = imageLoader;
        this.dataSource = onClick;
        this.items = new ArrayList();
    }

    /**
     * Event-row form: sets viewType 1 and stores onClick and an empty items list the same way as
     * the drug form.
     */
    public RatingListAdapter(ImageLoader imageLoader, Function1 onClick) {
        this.viewType = 1;
        this.imageLoader = imageLoader;
        this.dataSource = onClick;
        this.items = new ArrayList();
    }

    /** The main screen's top list hands its accounts to the differ (viewType 0 only). */
    public final void submitList(List list) {
        ((AsyncListDiffer) this.dataSource).submitList(list);
    }
}
