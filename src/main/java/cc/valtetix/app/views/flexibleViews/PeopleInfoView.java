/*
 * Fills a person header from a PeopleDetailModel.Person: Chinese and English names, cover image,
 * country, place count and profession list. Taps on the cover, the more button and the add-line
 * image go to a single OnMoreBtnListener. The constructor inflates the layout and wires the click
 * handlers once. display() can then be called at any time and only rewrites the text and the
 * image. getTitleHeight exposes the title row's measured height to callers.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.views.FontTextView;

/***
 * 详情页面的人物简介视图
 *
 */
public class PeopleInfoView extends RelativeLayout {

	private FontTextView nameCn, nameEn, country, valtetixCount, professions;
	private Button moreBtn;
	private ImageView people, addline;
	/**
	 * May stay null. Every click handler checks it, so taps before setOnMoreClickListener do
	 * nothing.
	 */
	private OnMoreBtnListener mOnMoreBtnListener;
	private LinearLayout titleLl;
	private Context mContext;

	public PeopleInfoView(Context context) {
		this(context, null);
	}

	public PeopleInfoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PeopleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.view_people_info, this, true);
		init();
	}

	private void init() {
		nameCn = (FontTextView) findViewById(R.id.txt_name_cn);
		nameEn = (FontTextView) findViewById(R.id.txt_name_en);
		valtetixCount = (FontTextView) findViewById(R.id.txt_valtetix_count);
		country = (FontTextView) findViewById(R.id.txt_country);
		professions = (FontTextView) findViewById(R.id.txt_professions);
		people = (ImageView) findViewById(R.id.img_people);
		addline= (ImageView) findViewById(R.id.img_addline);
		moreBtn = (Button) findViewById(R.id.btn_more);
		titleLl = (LinearLayout) findViewById(R.id.ll_title);

		//设置人物封面点击事件
		people.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnMoreBtnListener != null) {
					mOnMoreBtnListener.onCoverClick();
				}
			}
		});

		//设置更多按钮点击事件
		moreBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnMoreBtnListener != null) {
					mOnMoreBtnListener.onMoreClick();
				}
			}
		});

		//设置添加路线按钮点击事件
		addline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnMoreBtnListener != null) {
					mOnMoreBtnListener.onRouteClick();
				}
			}
		});

	}

	/**
	 * person must be non-null, since it is dereferenced at once.
	 */
	public void display(PeopleDetailModel.Person person) {

		nameCn.setText(person.getCname());
		nameEn.setText(person.getEname());

		//加载人物封面
		ImageLoader.loadImage(getContext(), person.getCoverPath(), people);

		//人物国家
		if (StringUtils.isEmpty(person.getCountryCname())) {
			// Falls back to the English country name when the Chinese one is empty.
			country.setText(person.getCountryEname());
		} else {
			country.setText(person.getCountryCname());
		}

		//mocation数量
		if (person.getPlaceIds() != null) {
			// When getPlaceIds() is null, the label keeps whatever text it had.
			valtetixCount.setText(person.getPlaceIds().size() + "");
		}

		String str = "";
		if (person.getProfessions() != null) {
			// Each profession code is mapped through CategoryNames and followed by "/", and the
			// trailing slash is cut afterwards. Example: two professions give "A/B/", then "A/B".
			// An empty list sets empty text, and a null list leaves the label unchanged.
			for (int i = 0; i < person.getProfessions().size(); i++) {
				str = str + CategoryNames.getProfessionName(person.getProfessions().get(i)) + "/";
			}

			if (str.endsWith("/")) str = str.substring(0, str.length() - 1);
			professions.setText(str);
		}


		//人物国家
		if (StringUtils.isEmpty(person.getCountryCname())) {
			country.setText(person.getCountryEname());
		} else {
			country.setText(person.getCountryCname());
		}
	}

	/**
	 * Reads the measured height, so the result is 0 until the title row has been measured. The
	 * null check covers a layout that has no ll_title.
	 */
	public int getTitleHeight() {
		if (titleLl == null) {
			return 0;
		} else {
			return titleLl.getMeasuredHeight();
		}
	}

	public interface OnMoreBtnListener {
		void onMoreClick();

		void onCoverClick();

		void onRouteClick();
	}

	public void setOnMoreClickListener(OnMoreBtnListener onMoreBtnListener) {
		mOnMoreBtnListener = onMoreBtnListener;
	}

}
