/*
 * Binds the information header of a filming location. The header shows a 16:9 photo, names with an
 * optional parent place, address, location types, phone, access level with its icon and opening
 * note, a map thumbnail, and a chain of administrative regions in which each part opens that
 * region. The view fields hold the views of the last bound row, and getTitleHeight reads the title
 * block from them, so it returns 0 until the first bind. A route tap is passed, together with the
 * photo view, to the OnRouteClickListener given at construction.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.model.PlaceInfo;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import com.baidu.mapapi.model.LatLng;

/**
 * 拍摄地点信息Operator
 */
public class PlaceInfoOperator extends SimpleRecyclerItemOperator<PlaceInfo> {

    private Context mContext;
    private Navigator mNavigator;
    private ImageView imgPlace;
    private ImageView imgMap;
    private ImageView addline;
    private RelativeLayout titleRl;
    private FontTextView nameCn;
    private FontTextView nameEn;
    private FontTextView location;
    private FontTextView locationEn;
    private FontTextView locationType;
    private FontTextView locationTel;
    private FontTextView openType;
    private FontTextView openTime;

    /**
     * Optional; when it is null the route button does nothing.
     */
    private OnRouteClickListener mOnRouteClickListener;

    public PlaceInfoOperator(Context context, Navigator navigator, OnRouteClickListener listener) {
        super(R.layout.operator_place_info);
        this.mContext = context;
        this.mNavigator = navigator;
        this.mOnRouteClickListener = listener;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder,
                             final PlaceInfo data) {

        imgPlace = holder.getViewById(R.id.img_place);
        imgMap = holder.getViewById(R.id.img_map);
        addline = holder.getViewById(R.id.addline);
        titleRl = holder.getViewById(R.id.rl_title);
        nameCn = holder.getViewById(R.id.txt_place_name_cn);
        nameEn = holder.getViewById(R.id.txt_place_name_en);
        location = holder.getViewById(R.id.txt_location);
        locationEn = holder.getViewById(R.id.txt_location_en);
        locationType = holder.getViewById(R.id.txt_location_type);
        locationTel = holder.getViewById(R.id.txt_location_tel);
        openType = holder.getViewById(R.id.txt_open_type);
        openTime = holder.getViewById(R.id.txt_open_time);

        //拍摄地点照片
        // before the first layout the width is 0: the photo spans the screen's width then
        int imgWidth = imgPlace.getWidth() > 0 ? imgPlace.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs before the multiplication, so a 1080 px width gives 1080 / 16 =
        // 67, times 9 = 603, slightly under the exact 607.5.
        final int finalImgSize = ((imgWidth / 16 * 9));
        imgPlace.getLayoutParams().height = finalImgSize;
        // An empty path hides the photo entirely, so no image is requested.
        if (data.getImgPath().equals("")) {
            imgPlace.setVisibility(View.GONE);
        } else {
            imgPlace.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.getImgPath(), imgPlace);
        }

        //地图图片
        if (data.getBigPlaceName() != null && !data.getBigPlaceName().equals("")) {
            // With a parent place the title reads 'name(parent)', for example 'Hall(Museum)', and
            // a null Chinese name becomes empty text. The map is then made INVISIBLE, so it keeps
            // its space, and it is not loaded.
            nameCn.setText(StringUtils.nullToEmpty(data.getNameCn()) + "(" + data.getBigPlaceName() + ")");
            imgMap.setVisibility(View.INVISIBLE);
        } else {
            // Without a parent place the title falls back to the English name when the Chinese one
            // is empty, and the map thumbnail is shown and loaded.
            nameCn.setText(StringUtils.isEmpty(data.getNameCn()) ? data.getNameEn() : data.getNameCn());
            imgMap.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.getMapPath(), imgMap);
        }

        //英文名称
        if (data.getBigPlaceEame() != null && !data.getBigPlaceEame().equals("")) {
            // Same 'name(parent)' form as the title, built from the English names.
            nameEn.setText(data.getNameEn() + "(" + data.getBigPlaceEame() + ")");
        } else {
            // The English line is filled only when a Chinese name exists; otherwise the English
            // name already sits in the title and would appear twice.
            if (!StringUtils.isEmpty(data.getNameCn())) {
                nameEn.setText(data.getNameEn());
            }
        }

        // The locationEn view gets the Chinese address, and gets the English address only when the
        // Chinese one is null or empty.
        if (data.getCAddress() != null && !data.getCAddress().equals("")) {
            locationEn.setText(data.getCAddress());
        } else {
            locationEn.setText(data.getEAddress());
        }

        //地点类型
        if (data.getLocationType() != null && data.getLocationType().size() > 0) {
            // Visibility is set in both branches, so a recycled row shows the line again after an
            // earlier bind had hidden it.
            locationType.setVisibility(View.VISIBLE);
            // Type names are joined by '/' with none after the last, so three types give 'A/B/C'.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.getLocationType().size(); i++) {
                if (i != data.getLocationType().size() - 1) {
                    sb.append(CategoryNames.getLocationTypeName(data.getLocationType().get(i))).append("/");
                } else {
                    sb.append(CategoryNames.getLocationTypeName(data.getLocationType().get(i)));
                }
            }
            locationType.setText(sb.toString());
        } else {
            locationType.setVisibility(View.GONE);
        }

        // A null or empty phone number hides the phone line.
        if (data.getLocationTel() != null && !data.getLocationTel().equals("")) {
            locationTel.setText(data.getLocationTel());
        } else {
            locationTel.setVisibility(View.GONE);
        }

        // Values 0 to 3 each pick an icon drawn to the left of the text. Any other value sets no
        // icon and leaves the previous one in place, while the text below is set for every value.
        switch (data.getDispark()) {
            case 0:
                openType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.degree_public, 0, 0, 0);
                break;
            case 1:
                openType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.degree_protected, 0, 0, 0);
                break;
            case 2:
                openType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.degree_forbidden, 0, 0, 0);
                break;
            case 3:
                openType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.degree_private, 0, 0, 0);
                break;
        }
        openType.setText(CategoryNames.getOpenTypeName(data.getDispark()));
        openTime.setText(StringUtils.nullToEmpty(data.getDisparkRemark()));

        imgPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.openPhoto(mContext, data.getImgPath());
            }
        });

        imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on each tap from the row's current data, with the coordinates wrapped in
                // the Baidu maps LatLng type that openPlaceMap takes.
                mNavigator.openPlaceMap(mContext, StringUtils.replaceIfBlank(data.getNameCn(), data.getNameEn()), StringUtils.emptyIfBlankOr(data.getNameCn(), data.getNameEn()), new LatLng(data.getLat(), data.getLng()));
            }
        });

        addline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRouteClickListener != null) {
                    // The photo view is passed, not the tapped button, so the listener receives
                    // the header's image view.
                    mOnRouteClickListener.onRouteClick(imgPlace);
                }
            }
        });

        //行政区名称
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Region parts are appended in order from level 0 to level 3 and then the area. A part is
        // added only when StringUtils.isEmpty is false for both its name and its id.
        int startIndex = 0;
        if (!StringUtils.isEmpty(data.getLevel0Name()) && !StringUtils.isEmpty(data.getLevel0Id())) {
            spannableStringBuilder.append(data.getLevel0Name());
            // The first part has no separator, so its span covers the whole text so far, from 0 to
            // its length.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mNavigator.openCityDetails(mContext, data.getLevel0Id() + "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Each span draws in darkSkyBlue without an underline, so the links look like
                    // plain colored text.
                    ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
                    ds.setUnderlineText(false);
                }
            }, startIndex, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!StringUtils.isEmpty(data.getLevel1Name()) && !StringUtils.isEmpty(data.getLevel1Id())) {
            // Each later part is written as '-' plus its name, and its span starts at startIndex +
            // 1 so the dash is not clickable. For example, 'A' then 'B' gives 'A-B' with spans
            // 0..1 and 2..3. If level 0 is skipped, the text begins with the dash, as in '-B'.
            startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append("-").append(data.getLevel1Name());
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mNavigator.openCityDetails(mContext, data.getLevel1Id() + "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
                    ds.setUnderlineText(false);
                }
            }, startIndex + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!StringUtils.isEmpty(data.getLevel2Name()) && !StringUtils.isEmpty(data.getLevel2Id())) {
            startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append("-").append(data.getLevel2Name());
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mNavigator.openCityDetails(mContext, data.getLevel2Id() + "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
                    ds.setUnderlineText(false);
                }
            }, startIndex + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!StringUtils.isEmpty(data.getLevel3Name()) && !StringUtils.isEmpty(data.getLevel3Id())) {
            startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append("-").append(data.getLevel3Name());
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mNavigator.openCityDetails(mContext, data.getLevel3Id() + "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
                    ds.setUnderlineText(false);
                }
            }, startIndex + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!StringUtils.isEmpty(data.getAreaCname()) && !StringUtils.isEmpty(data.getAreaId())) {
            startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append("-").append(data.getAreaCname());
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mNavigator.openCityDetails(mContext, data.getAreaId() + "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
                    ds.setUnderlineText(false);
                }
            }, startIndex + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //使用TextView的方法setMovementMethod()，setMovementMethod 是给TextView设置点击超链接的支持
        location.setMovementMethod(LinkMovementMethod.getInstance());
        // The text set here carries the clickable spans; the LinkMovementMethod set just above is
        // what routes taps on them to their onClick.
        location.setText(spannableStringBuilder);
    }

    /**
     * Returns the measured height of the title block from the last bound row, or 0 before any
     * bind. It is also 0 if read before that view has been measured.
     */
    public int getTitleHeight() {
        if (titleRl == null) {
            return 0;
        }
        return titleRl.getMeasuredHeight();
    }

    /**
     * Receives taps on the route button, with the photo view as the argument.
     */
    public interface OnRouteClickListener {
        void onRouteClick(View view);
    }
}
