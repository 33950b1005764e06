/*
 * Shows a movie subject as a cover image, title texts and up to six thumbnail posters, with one
 * detail at a time featured in a large poster and a text block. bindData fills the views and the
 * details list, currentIndex points at the featured detail, and refreshCurrentMovie redraws the
 * poster and text from that index. Tapping a thumbnail or swiping sideways changes the featured
 * detail: dispatchTouchEvent records where the finger went down, onInterceptTouchEvent takes the
 * gesture from the children once it moves sideways past the touch slop, and onTouchEvent sums the
 * movement and steps forward or back on release. Stepping past the last detail, and tapping the
 * cover or description, fire the whole view's OnClickListener through callOnClick.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.home.HomeMovieModel.MovieSubjectsEntity;
import cc.valtetix.app.data.model.home.HomeMovieModel.MovieSubjectsEntity.DetailsEntity;
import cc.valtetix.app.data.model.home.HomeMovieModel.MovieSubjectsEntity.DetailsEntity.GraphicsEntity;
import cc.valtetix.app.navigation.Navigator;
import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MoviesSlideView extends RelativeLayout implements View.OnClickListener {

	public interface MovieClickListener {

	}

	private FontTextView totalText;
	private PosterView posterImage;
	private ShadowImageView posterOne, posterTwo, posterThree, posterFour,
			posterFive, posterSix;
	private FontTextView contentText;
	private ShadowImageView topImage;
	private FontTextView descText, titleText, subtitleText;

	/**
	 * Holds every detail of the bound subject and is refilled by bindData; only the first six get
	 * thumbnails.
	 */
	private ArrayList<DetailsEntity> details = new ArrayList<DetailsEntity>();
	private Context context;
	private MovieClickListener movieClickListener;
	private Button moreButton;

	/**
	 * Index of the featured detail, kept between 0 and 5; it also decides which thumbnail
	 * selectPrevious and selectNext highlight.
	 */
	private int currentIndex = 0;

	private Navigator navigator;

	// 滚动距离
	private int dragOffset;
	private String subjectId = "";
	/**
	 * Measured in view-local coordinates and used only by onInterceptTouchEvent, whereas startX,
	 * startY and lastX are raw screen coordinates used by onTouchEvent.
	 */
	private float downX;
	private boolean intercepting;

	private int touchSlop;

	public MoviesSlideView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MoviesSlideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_movie_slide, this);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		initViews();
	}

	private int startX;
	private int startY;
	private int lastX;
	/**
	 * Becomes true once a move is clearly horizontal and stays true until release or cancel, so
	 * later vertical wobble does not end the drag.
	 */
	private boolean isDrag;

	private void refreshCurrentMovie() {
		// The bounds check turns this into a no-op when there are too few details for
		// currentIndex, for example an empty list.
		if (details != null && details.size() > currentIndex) {

			posterImage.bindMovie(details.get(currentIndex).getMovie(),
					navigator);

			List<GraphicsEntity> graphics = details.get(currentIndex)
					.getGraphics();
			if (graphics != null) {
				// The first graphic with a non-empty description wins; if none has one,
				// contentText keeps the text it showed before.
				for (int i = 0; i < graphics.size(); i++) {
					String gDesc = graphics.get(i).getDescription();
					if (gDesc != null && !gDesc.equals("")) {
						contentText.setText(gDesc);
						return;
					}
				}
			}

		}
	}

	private void deselectAll() {

		posterOne.setThumbVisible(false);
		posterTwo.setThumbVisible(false);
		posterThree.setThumbVisible(false);
		posterFour.setThumbVisible(false);
		posterFive.setThumbVisible(false);
		posterSix.setThumbVisible(false);

	}

	/**
	 * The thumbnail one place left of the current index is highlighted before the index moves, so
	 * index 3 lights posterThree and becomes 2; indexes 0 and 1 both light posterOne, and index 0
	 * stays at 0.
	 */
	private void selectPrevious() {
		deselectAll();
		switch (currentIndex) {
		case 0:
		case 1:
			posterOne.setThumbVisible(true);

			break;
		case 2:
			posterTwo.setThumbVisible(true);

			break;
		case 3:

			posterThree.setThumbVisible(true);
			break;
		case 4:
			posterFour.setThumbVisible(true);
			break;

		case 5:
			posterFive.setThumbVisible(true);
			break;
		default:
			break;
		}

		if (currentIndex > 0) {
			currentIndex--;
		}

		refreshCurrentMovie();
	}

	private void selectNext() {
		// At the last detail, and also for an empty list, where size minus 1 is -1, a forward
		// swipe is handled as a tap on the whole view.
		if (currentIndex >= details.size() - 1) {
			callOnClick();
			return;
		}
		deselectAll();
		// Lights the thumbnail one place right of the current index; for example, with four
		// details and index 2, posterFour is highlighted, the index becomes 3 and detail 3 is
		// shown.
		switch (currentIndex) {
		case 0:
			posterTwo.setThumbVisible(true);

			break;
		case 1:
			posterThree.setThumbVisible(true);

			break;
		case 2:
			posterFour.setThumbVisible(true);

			break;
		case 3:

			posterFive.setThumbVisible(true);
			break;
		case 4:
		case 5:
			posterSix.setThumbVisible(true);
			break;

		default:
			break;
		}

		// This branch is reached at index 5 only when there are more than six details: posterSix
		// is highlighted, the index stays at 5, and the swipe becomes a whole-view tap.
		if (currentIndex < 5) {
			currentIndex++;
			refreshCurrentMovie();
		}
		// 已是最后一张时，按整体点击处理
		else {
			callOnClick();
		}

	}

	private void initViews() {
		totalText = (FontTextView) findViewById(R.id.txt_total);
		posterImage = (PosterView) findViewById(R.id.img_poster);
		posterOne = (ShadowImageView) findViewById(R.id.poster_one);
		posterTwo = (ShadowImageView) findViewById(R.id.poster_two);
		posterThree = (ShadowImageView) findViewById(R.id.poster_three);
		posterFour = (ShadowImageView) findViewById(R.id.poster_four);
		posterFive = (ShadowImageView) findViewById(R.id.poster_five);
		posterSix = (ShadowImageView) findViewById(R.id.poster_six);
		contentText = (FontTextView) findViewById(R.id.txt_content);
		topImage = (ShadowImageView) findViewById(R.id.img_top);
		descText = (FontTextView) findViewById(R.id.txt_des);
		titleText = (FontTextView) findViewById(R.id.txt_title);
		subtitleText = (FontTextView) findViewById(R.id.txt_subtitle);
		moreButton= (Button)findViewById(R.id.btn_more);

		posterOne.setOnClickListener(this);
		posterTwo.setOnClickListener(this);
		posterThree.setOnClickListener(this);
		posterFour.setOnClickListener(this);
		posterFive.setOnClickListener(this);
		posterSix.setOnClickListener(this);

		posterOne.setThumbVisible(true);
		moreButton.setOnClickListener(this);
	}

	public void bindData(final MovieSubjectsEntity data, Navigator navigator) {
		details.clear();
		this.navigator = navigator;
		final int coverWidth = DensityUtils.screenWidth - DensityUtils.dp2px(30.0F);
		topImage.setImageUrlResized(data.getCoverPath(), coverWidth / 100, coverWidth);
		descText.setText(data.getDescription());

		// Taps on the cover and the description fire the whole view's OnClickListener through
		// callOnClick.
		topImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callOnClick();
			}
		});
		descText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callOnClick();
			}
		});

		if (StringUtils.isEmpty(data.getTitle())) {
			titleText.setVisibility(View.GONE);
		} else {
			titleText.setVisibility(View.VISIBLE);
			titleText.setText(data.getTitle());
		}

		if (StringUtils.isEmpty(data.getSubTitle())) {
			subtitleText.setVisibility(View.GONE);
		} else {
			subtitleText.setVisibility(View.VISIBLE);
			subtitleText.setText(data.getSubTitle());
		}

		subjectId = data.getId() + "";

		// With a null or empty detail list, details stays empty, and the thumbnails, poster and
		// content keep whatever an earlier bind set.
		if (data.getDetails() != null && data.getDetails().size() > 0) {
			details.addAll(data.getDetails());
			if (data.getDetails().get(0).getGraphics() != null
					&& data.getDetails().get(0).getGraphics().size() > 0) {
				// The first graphic's description is shown even if it is empty;
				// refreshCurrentMovie below then replaces it with the first non-empty description
				// for the current index.
				contentText.setText(data.getDetails().get(0).getGraphics()
						.get(0).getDescription());
			}
			posterImage.bindMovie(data.getDetails().get(0).getMovie(),
					navigator);
			
			posterOne.setImageUrlResized(data.getDetails().get(0).getMovie().getCoverPath(),1.0F, 60);
			if (data.getDetails().size() > 1
					&& data.getDetails().get(1) != null) {
				// Thumbnails two to six are shown only when that position exists and is non-null;
				// INVISIBLE keeps their space so the row does not shift.
				posterTwo.setVisibility(VISIBLE);
				posterTwo.setImageUrlResized(
						data.getDetails().get(1).getMovie().getCoverPath(),1.0F, 60);
			} else {
				posterTwo.setVisibility(INVISIBLE);
			}
			if (data.getDetails().size() > 2
					&& data.getDetails().get(2) != null) {
				posterThree.setVisibility(VISIBLE);
				posterThree.setImageUrlResized(
						data.getDetails().get(2).getMovie().getCoverPath(),1.0F, 60);
			} else {
				posterThree.setVisibility(INVISIBLE);
			}
			if (data.getDetails().size() > 3
					&& data.getDetails().get(3) != null) {
				posterFour.setVisibility(VISIBLE);
				posterFour.setImageUrlResized(
						data.getDetails().get(3).getMovie().getCoverPath(),1.0F, 60);
			} else {
				posterFour.setVisibility(INVISIBLE);
			}
			if (data.getDetails().size() > 4
					&& data.getDetails().get(4) != null) {
				posterFive.setVisibility(VISIBLE);
				posterFive.setImageUrlResized(
						data.getDetails().get(4).getMovie().getCoverPath(),1.0F, 60);
			} else {
				posterFive.setVisibility(INVISIBLE);
			}
			if (data.getDetails().size() > 5
					&& data.getDetails().get(5) != null) {
				posterSix.setVisibility(VISIBLE);
				posterSix.setImageUrlResized(
						data.getDetails().get(5).getMovie().getCoverPath(),1.0F, 60);
			} else {
				posterSix.setVisibility(INVISIBLE);
			}
		}

		refreshCurrentMovie();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startX = (int) ev.getRawX();
			lastX = startX;
			startY = (int) ev.getRawY();
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_more:
		case R.id.txt_des:
		case R.id.img_top:
			if (navigator != null) {
				navigator.openMovieSubject(context, subjectId);
			}
			break;
		case R.id.poster_one:
			currentIndex = 0;
			refreshCurrentMovie();
			deselectAll();
			posterOne.setThumbVisible(true);
			break;
		case R.id.poster_two:
			currentIndex = 1;
			refreshCurrentMovie();
			deselectAll();
			posterTwo.setThumbVisible(true);
			break;
		case R.id.poster_three:
			currentIndex = 2;
			refreshCurrentMovie();
			deselectAll();
			posterThree.setThumbVisible(true);
			break;
		case R.id.poster_four:
			currentIndex = 3;
			refreshCurrentMovie();
			deselectAll();
			posterFour.setThumbVisible(true);
			break;
		case R.id.poster_five:
			currentIndex = 4;
			refreshCurrentMovie();
			deselectAll();
			posterFive.setThumbVisible(true);
			break;
		case R.id.poster_six:
			currentIndex = 5;
			refreshCurrentMovie();
			deselectAll();
			posterSix.setThumbVisible(true);
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			intercepting = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float moveX = event.getX();
			float diff = Math.abs(downX - moveX);
			// Once horizontal travel from the down point reaches the touch slop, the gesture is
			// taken from the child thumbnails so the swipe is not read as a tap. ACTION_DOWN
			// itself is never intercepted, so plain taps still reach the children.
			if (diff >= ViewConfiguration.get(getContext())
					.getScaledTouchSlop()) {
				intercepting = true;
				break;
			} else {
				intercepting = false;
			}
			break;
		case MotionEvent.ACTION_UP:
			intercepting = false;
			break;

		}

		return intercepting;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int curX = (int) event.getRawX();
			// lastX is updated before the drag test, so movement made before the drag is
			// recognized never reaches dragOffset. For example, with a slop of 16, moves from 500
			// to 490 to 470 to 380 add only 20 and 90, giving 110.
			int offsetX = lastX - curX;
			lastX = curX;

			int curY = (int) event.getRawY();

			// 横向滑动超过阈值且纵向位移较小时才视为拖动
			if (Math.abs(curX - startX) > touchSlop
					&& Math.abs(curY - startY) < touchSlop) {
				isDrag = true;
			}

			if (Math.abs(curX - startX) < 0 || !isDrag) {
				return true;
			}
			dragOffset += offsetX;
			break;
		case MotionEvent.ACTION_UP:
			isDrag = false;
			// Drags under 20 px in total are ignored; otherwise a leftward drag (positive offset)
			// steps forward and a rightward drag steps back.
			if (Math.abs(dragOffset) < 20) {
				dragOffset = 0;
				return true;
			}
			if (dragOffset > 0) {
				selectNext();
			} else {
				selectPrevious();
			}
			dragOffset = 0;
			break;
		case MotionEvent.ACTION_CANCEL:
			isDrag = false;
			dragOffset = 0;
			break;
		}

		// Consuming every event ensures the ACTION_UP arrives here to finish the swipe.
		return true;
	}

	public void setOnMovieClickListener(MovieClickListener l) {
		movieClickListener = l;
	}

}
