/*
 * Shows up to four cover thumbnails from a list, shows the imgGo image when a fourth cover is
 * present, and reports taps to a single OnFoldChangeListener. display() starts at the list's
 * second entry and wires folding. When canFold is true, tapping the thumbnails hides them and
 * shows the close label, and tapping the close label restores them. When canFold is false, both
 * taps only forward onClick. displayBigPlace() starts at the first entry and wires only the
 * whole-view click. The listener and canFold are read at tap time, so they may be set before or
 * after either display method.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.place.MovieEntity;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.FontTextView;

import java.util.List;

/***
 * 显示其他影片封面的视图
 *
 */
public class OtherMoviesView extends RelativeLayout {
	
	private Context mContext;
	private RelativeLayout otherMovieView, imgContainer;
	private ImageView img01, img02, img03, img04, imgGo;
	private FontTextView title, close;
	private OnFoldChangeListener mOnFoldChangeListener;
	/**
	 * Defaults to true and is checked only by the thumbnail and close handlers that display()
	 * installs.
	 */
	private boolean canFold = true;  //设置是否可以折叠

	public OtherMoviesView(Context context) {
		this(context, null);
	}

	public OtherMoviesView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OtherMoviesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.view_other_movies, this, true);
		initView();
	}
	
	private void initView() {
		img01 = (ImageView) findViewById(R.id.img_01);
		img02 = (ImageView) findViewById(R.id.img_02);
		img03 = (ImageView) findViewById(R.id.img_03);
		img04 = (ImageView) findViewById(R.id.img_04);
		imgGo = (ImageView) findViewById(R.id.img_go);
		title = (FontTextView) findViewById(R.id.txt_other_movie);
		close = (FontTextView) findViewById(R.id.txt_other_close);
		imgContainer = (RelativeLayout) findViewById(R.id.rl_container);
		otherMovieView = (RelativeLayout) findViewById(R.id.other_movie_view);
		// The view starts unfolded: thumbnails shown, close label hidden.
		close.setVisibility(View.GONE);
	}

	/**
	 * Index 0 is never shown, so at least two entries are needed. A null list or a size of one or
	 * less hides the whole view. Example: three entries fill img01 and img02 from indices 1 and 2,
	 * and hide img03, img04 and imgGo.
	 */
	public void display(List<ScenesEntity> imgs) {
		if(imgs == null || imgs.size() <= 1) {
			setVisibility(View.GONE);
			return;
		}
		setVisibility(View.VISIBLE);
		img02.setVisibility(View.VISIBLE);
		img03.setVisibility(View.VISIBLE);
		img04.setVisibility(View.VISIBLE);
		
		ImageLoader.loadImage(mContext, imgs.get(1).getCoverPath(), img01);
		if(imgs.size() > 2)
			ImageLoader.loadImage(mContext, imgs.get(2).getCoverPath(), img02);
		else
			img02.setVisibility(View.GONE);
		if(imgs.size() > 3)
			ImageLoader.loadImage(mContext, imgs.get(3).getCoverPath(), img03);
		else
			img03.setVisibility(View.GONE);
		// imgGo appears only when index 4 exists, meaning five or more entries. Entries after
		// index 4 are not displayed.
		if(imgs.size() > 4) {
			ImageLoader.loadImage(mContext, imgs.get(4).getCoverPath(), img04);
			imgGo.setVisibility(View.VISIBLE);
		}else {
			img04.setVisibility(View.GONE);
			imgGo.setVisibility(View.GONE);
		}
		
		// With no listener set, tapping the thumbnails neither folds them nor notifies anyone.
		imgContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnFoldChangeListener != null){
					if (canFold) {
						imgContainer.setVisibility(View.GONE);
						close.setVisibility(View.VISIBLE);
						mOnFoldChangeListener.onFold();
					} else {
						mOnFoldChangeListener.onClick();
					}
				}
			}
		});
		
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnFoldChangeListener != null){
					if (canFold) {
						imgContainer.setVisibility(View.VISIBLE);
						close.setVisibility(View.GONE);
						mOnFoldChangeListener.onUnFold();
					} else {
						mOnFoldChangeListener.onClick();
					}
				}
			}
		});

		otherMovieView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnFoldChangeListener != null){
					mOnFoldChangeListener.onClick();
				}
			}
		});

	}

	/**
	 * Shifted by one compared with display(): index 0 fills img01, so a single movie is enough.
	 * Example: two movies fill img01 and img02 and hide img03, img04 and imgGo. No fold handlers
	 * are installed here.
	 */
	public void displayBigPlace(List<MovieEntity> movies) {
		if (movies == null || movies.size() <= 0) {
			setVisibility(View.GONE);
			return;
		}
		setVisibility(View.VISIBLE);
		img02.setVisibility(View.VISIBLE);
		img03.setVisibility(View.VISIBLE);
		img04.setVisibility(View.VISIBLE);
		ImageLoader.loadImage(mContext, movies.get(0).getCoverPath(), img01);
		if (movies.size() > 1) {
			ImageLoader.loadImage(mContext, movies.get(1).getCoverPath(), img02);
		} else {
			img02.setVisibility(View.GONE);
		}
		if (movies.size() > 2) {
			ImageLoader.loadImage(mContext, movies.get(2).getCoverPath(), img03);
		} else {
			img03.setVisibility(View.GONE);
		}
		if (movies.size() > 3) {
			ImageLoader.loadImage(mContext, movies.get(3).getCoverPath(), img04);
			imgGo.setVisibility(View.VISIBLE);
		} else {
			img04.setVisibility(View.GONE);
			imgGo.setVisibility(View.GONE);
		}

		otherMovieView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnFoldChangeListener != null){
					mOnFoldChangeListener.onClick();
				}
			}
		});
	}


	public void setCanFold(boolean canFold) {
		this.canFold = canFold;
	}
	
	public void setOnFoldChangeListener(OnFoldChangeListener onFoldChangeListener){
		mOnFoldChangeListener = onFoldChangeListener;
	}
	
	public interface OnFoldChangeListener{
		void onFold();
		void onUnFold();
		void onClick();
	}

	/**
	 * A null title keeps the text from the layout.
	 */
	public void setTitle(String text) {
		if (text != null) {
			title.setText(text);
		}
	}

	
}
