/*
 * A city tile with two image slots and two name labels. Both bind methods set the names first,
 * then pick a slot by whether the area has a cover path. Without a cover, the full slot shows a
 * default image and the names turn white. With one, the half slot loads the cover at a 16:9 ratio
 * and the names use the title color. The two methods differ only in where the names come from.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.city.Area;

public class HotCityView extends RelativeLayout {


    private ShadowImageView fullImageView, halfImageView;
    private FontTextView nameCnView, nameEnView;
    private Context context;

    public HotCityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation has to come before initViews, because the child lookups search the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_hot_city, this);
        initViews();

    }

    private void initViews() {
        halfImageView = (ShadowImageView) findViewById(R.id.img_half);
        fullImageView = (ShadowImageView) findViewById(R.id.img_full);

        nameCnView = (FontTextView) findViewById(R.id.txt_name_cn);
        nameEnView = (FontTextView) findViewById(R.id.txt_name_en);
    }

    public void bindRmmNames(final Area item) {
        // Each label prefers the Rmm name and falls back to the plain name when
        // StringUtils.isEmpty reports the Rmm value as empty.
        nameCnView.setText(StringUtils.isEmpty(item.getRmmCname()) ? item.getCname() : item.getRmmCname());
        nameEnView.setText(StringUtils.isEmpty(item.getRmmEname()) ? item.getEname() : item.getRmmEname());

        // Null and the empty string both count as having no cover.
        if (null == item.getCoverPath() || item.getCoverPath().equals("")) {
            halfImageView.setVisibility(GONE);
            fullImageView.setVisibility(VISIBLE);
            fullImageView.setImage(R.mipmap.city_default, 0);

            // White names go over the full default image, and the other branch switches them back
            // to the title color, so each bind resets the colors left by the one before.
            nameCnView.setTextColor(context.getResources().getColor(R.color.white));
            nameEnView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            halfImageView.setVisibility(VISIBLE);
            halfImageView.setThumbVisible(true);
            fullImageView.setVisibility(GONE);

            nameCnView.setTextColor(context.getResources().getColor(R.color.title));
            nameEnView.setTextColor(context.getResources().getColor(R.color.title));

            // The ratio passed is 16.0f / 9.0f, about 1.78.
            halfImageView.setImageUrl(item.getCoverPath(), 16.0f/9.0f);
        }
    }

    public void bindNames(final Area item) {
        // Unlike bindRmmNames, this shows only the plain names, with null turned into empty text.
        nameCnView.setText(StringUtils.nullToEmpty(item.getCname()));
        nameEnView.setText(StringUtils.nullToEmpty(item.getEname()));
        if (null == item.getCoverPath() || item.getCoverPath().equals("")) {
            halfImageView.setVisibility(GONE);
            fullImageView.setVisibility(VISIBLE);
            fullImageView.setImage(R.mipmap.city_default, 0);

            nameCnView.setTextColor(context.getResources().getColor(R.color.white));
            nameEnView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            halfImageView.setVisibility(VISIBLE);
            fullImageView.setVisibility(GONE);
            halfImageView.setThumbVisible(true);

            nameCnView.setTextColor(context.getResources().getColor(R.color.title));
            nameEnView.setTextColor(context.getResources().getColor(R.color.title));

            halfImageView.setImageUrl(item.getCoverPath(), 16.0f/9.0f);
        }
    }

}
