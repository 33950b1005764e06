/*
 * Offers a grid of thirteen movie category labels. A tap on any label maps it to a fixed pair of
 * type index and area index, keeps the pair and asks the navigator to open the movie sort screen
 * for it. setNavigator must be called first; until then taps only update the stored pair.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.navigation.Navigator;

/**
 * 电影分类页面
 */
public class MovieCategoryView extends RelativeLayout implements View.OnClickListener {

	private Context context;
	private FontTextView allText, movieText, tvText, classicText, newText, daluText,
			hongKongText, americaText, englandText, loveText, comedyText,
			scienceText, actionText;

	// 上次选中的type和area
	private int typeIndex = 0, areaIndex = 0;



	private Navigator navigator;

	public MovieCategoryView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MovieCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;

		LayoutInflater.from(context).inflate(R.layout.include_movie_category, this);

		initViews();
	}

	/**
	 * Every label shares this view as its listener, so every tap goes through the id switch in
	 * onClick.
	 */
	private void initViews() {
		allText = (FontTextView) findViewById(R.id.txt_all);
		movieText = (FontTextView) findViewById(R.id.txt_movie);
		tvText = (FontTextView) findViewById(R.id.txt_tv);
		classicText = (FontTextView) findViewById(R.id.txt_classic);
		newText = (FontTextView) findViewById(R.id.txt_new);
		daluText = (FontTextView) findViewById(R.id.txt_dalu);
		hongKongText = (FontTextView) findViewById(R.id.txt_xianggang);
		americaText = (FontTextView) findViewById(R.id.txt_america);
		englandText = (FontTextView) findViewById(R.id.txt_england);
		loveText = (FontTextView) findViewById(R.id.txt_love);
		comedyText = (FontTextView) findViewById(R.id.txt_comedy);
		scienceText = (FontTextView) findViewById(R.id.txt_science);
		actionText = (FontTextView) findViewById(R.id.txt_action);

		allText.setOnClickListener(this);
		movieText.setOnClickListener(this);
		tvText.setOnClickListener(this);
		classicText.setOnClickListener(this);
		newText.setOnClickListener(this);
		daluText.setOnClickListener(this);
		hongKongText.setOnClickListener(this);
		americaText.setOnClickListener(this);
		englandText.setOnClickListener(this);
		loveText.setOnClickListener(this);
		comedyText.setOnClickListener(this);
		scienceText.setOnClickListener(this);
		actionText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Type 0 covers areas 0 to 2, type 1 areas 1 and 2, types 2 and 3 areas 1 to 4. For
		// example, the comedy label sends type 3 with area 2. An id outside the switch resends the
		// previous pair.
		switch (v.getId()) {
			case R.id.txt_all: {
				typeIndex = 0;
				areaIndex = 0;
			}
			break;
			case R.id.txt_movie: {
				typeIndex = 0;
				areaIndex = 1;
			}
			break;
			case R.id.txt_tv: {
				typeIndex = 0;
				areaIndex = 2;
			}
			break;
			case R.id.txt_classic: {
				typeIndex = 1;
				areaIndex = 1;
			}
			break;
			case R.id.txt_new: {
				typeIndex = 1;
				areaIndex = 2;
			}
			break;
			case R.id.txt_dalu: {
				typeIndex = 2;
				areaIndex = 1;
			}
			break;
			case R.id.txt_xianggang: {
				typeIndex = 2;
				areaIndex = 2;
			}
			break;
			case R.id.txt_america: {
				typeIndex = 2;
				areaIndex = 3;
			}
			break;
			case R.id.txt_england: {
				typeIndex = 2;
				areaIndex = 4;
			}
			break;
			case R.id.txt_love: {
				typeIndex = 3;
				areaIndex = 1;
			}
			break;
			case R.id.txt_comedy: {
				typeIndex = 3;
				areaIndex = 2;
			}
			break;
			case R.id.txt_science: {
				typeIndex = 3;
				areaIndex = 3;
			}
			break;
			case R.id.txt_action: {
				typeIndex = 3;
				areaIndex = 4;
			}
			break;

		}
		// With no navigator the tap is ignored, though the pair has already been updated.
		if(navigator!=null) {
			navigator.openMovieSort(getContext(), typeIndex, areaIndex);
		}

	}

	public void setNavigator(Navigator navigator) {
		this.navigator = navigator;
	}

}
