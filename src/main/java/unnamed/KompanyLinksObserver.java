package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Pair;

import java.util.Arrays;
import java.util.List;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.KompanyDto;
import ru.cynorio.app.data.dto.SsilkaDto;
import ru.cynorio.app.ui.profile.KabKompanyActivity;

public final class KompanyLinksObserver implements Observer {

    public final byte type;
    public final KabKompanyActivity activity;

    public KompanyLinksObserver(KabKompanyActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                List links = (List) value;

                links.getClass();

                ActivityKabKompanyBinding binding = activity.binding;
                if (binding == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }
                binding.linksContainer.removeAllViews();

                boolean isEmpty = links.isEmpty();

                if (isEmpty) {
                    TextView tvNoLinks = new TextView(activity);
                    tvNoLinks.setText("Ссылки не добавлены");
                    tvNoLinks.setTextColor(tvNoLinks.getContext().getColor(R.color.gray_dark));
                    tvNoLinks.setTextSize(13);
                    tvNoLinks.setPadding(0, 8, 0, 8);
                    ActivityKabKompanyBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding1.linksContainer.addView(tvNoLinks);
                } else {
                    for (SsilkaDto link : (List<SsilkaDto>) links) {
                        LinearLayout linkLayout = new LinearLayout(activity);
                        linkLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linkLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        ));
                        linkLayout.setPadding(0, 12, 0, 12);

                        TextView tvLink = new TextView(activity);
                        tvLink.setText(link.getSsilka());
                        tvLink.setTextColor(tvLink.getContext().getColor(R.color.green));
                        tvLink.setTextSize(14);
                        tvLink.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        tvLink.setOnClickListener(new LinkClickListener(link, activity));

                        TextView tvEdit = new TextView(activity);
                        tvEdit.setText("✎");
                        tvEdit.setTextColor(tvEdit.getContext().getColor(R.color.gray_dark));
                        tvEdit.setTextSize(16);
                        tvEdit.setPadding(16, 0, 16, 0);
                        tvEdit.setOnClickListener(new LinkClickListener(activity, link));

                        linkLayout.addView(tvLink);
                        linkLayout.addView(tvEdit);

                        ActivityKabKompanyBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            CloseableUtils.throwUninitialized("binding");
                            throw null;
                        }
                        binding1.linksContainer.addView(linkLayout);
                    }
                }
                break;
            case 1:
                Boolean isLoading = (Boolean) value;
                ActivityKabKompanyBinding binding2 = activity.binding;
                if (binding2 == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }
                if (isLoading) {
                    binding2.progress.setVisibility(View.VISIBLE);
                } else {
                    binding2.progress.setVisibility(View.GONE);
                }
                break;
            case 2:
                String message = (String) value;

                if (message != null) {
                    boolean isEmpty1 = message.length() == 0;
                    if (!isEmpty1) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        activity.getViewModel().message.setValue(null);
                    }
                }
                break;
            case 3:
                String kompanyCode = (String) value;
                kompanyCode.getClass();

                activity.kompanyId = kompanyCode;

                boolean noKompany = StringUtils.isBlank(kompanyCode);
                ActivityKabKompanyBinding binding3 = activity.binding;
                if (noKompany) {
                    if (binding3 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding3.emptyView.setVisibility(View.VISIBLE);
                    ActivityKabKompanyBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding4.contentView.setVisibility(View.GONE);
                } else {
                    if (binding3 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding3.emptyView.setVisibility(View.GONE);
                    ActivityKabKompanyBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding5.contentView.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                KompanyDto company = (KompanyDto) value;

                if (company == null) {
                    return;
                }

                ActivityKabKompanyBinding binding6 = activity.binding;
                if (binding6 == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }

                TextView tvName = binding6.nameText;
                String naimen = company.getNaimen();
                String naimenText = StringUtils.isBlank(naimen) ? "" : naimen;
                tvName.setText(naimenText);

                ActivityKabKompanyBinding binding7 = activity.binding;
                if (binding7 == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }

                TextView tvSfera = binding7.sferaText;
                String sfera = company.getSfera();
                String sferaText = StringUtils.isBlank(sfera) ? "" : sfera;
                tvSfera.setText(sferaText);

                float avgRating = company.getAvgRating();
                ActivityKabKompanyBinding binding8 = activity.binding;
                if (avgRating > 0.0F) {
                    if (binding8 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding8.ratingText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{avgRating}, 1)));

                    ActivityKabKompanyBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding9.reviewsText.setText("(" + company.getKolOtzivov() + " отзывов)");
                } else {
                    if (binding8 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding8.ratingText.setText("");
                    ActivityKabKompanyBinding binding10 = activity.binding;
                    if (binding10 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding10.reviewsText.setText("Нет отзывов");
                }

                String photo = company.getAvatar();
                boolean isPhotoBlank = StringUtils.isBlank(photo);
                if (!isPhotoBlank) {
                    // Strip escaping left in the stored path and make relative paths absolute.
                    String path = StringExtKt.replace(photo, "\\", "");
                    String quote = "\"";
                    String empty = "";
                    path = StringExtKt.replace(path, quote, empty);
                    boolean ignoreCase = false;
                    boolean isAbsolute = StringExtKt.startsWith(path, "http", ignoreCase);
                    if (!isAbsolute) {
                        StringBuilder urlBuilder = new StringBuilder();
                        path = urlBuilder.append(System.getProperty("cynorio.siteUrl", "https://reviews.example/")).append(path).toString();
                    }

                    ActivityKabKompanyBinding binding12 = activity.binding;
                    if (binding12 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    ShapeableImageView logoView = binding12.logoImage;
                    ImageLoader imageLoader = activity.imageLoader;
                    if (imageLoader == null) {
                        CloseableUtils.throwUninitialized("imageLoader");
                        throw null;
                    }

                    Context context = logoView.getContext();
                    String photoUrl = path;
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(photoUrl);
                    builder.target(logoView);
                    builder.placeholder(R.drawable.ic_account);
                    builder.error(R.drawable.ic_account);
                    ImageRequest request = builder.build();
                    imageLoader.enqueue(request);
                } else {
                    ActivityKabKompanyBinding binding11 = activity.binding;
                    if (binding11 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding11.logoImage.setImageResource(R.drawable.ic_account);
                }
                break;
            default:
                Pair ratingInfo = (Pair) value;

                float rating = ((Number) ratingInfo.getFirst()).floatValue();
                int reviewCount = ((Number) ratingInfo.getSecond()).intValue();

                ActivityKabKompanyBinding binding126 = activity.binding;
                if (rating > 0.0F) {
                    if (binding126 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding126.ratingText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{rating}, 1)));
                    ActivityKabKompanyBinding binding127 = activity.binding;
                    if (binding127 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding127.reviewsText.setText("(" + reviewCount + " отзывов)");
                } else {
                    if (binding126 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding126.ratingText.setText("");
                    ActivityKabKompanyBinding binding128 = activity.binding;
                    if (binding128 == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    binding128.reviewsText.setText("Нет отзывов");
                }
                break;
        }
    }
}
