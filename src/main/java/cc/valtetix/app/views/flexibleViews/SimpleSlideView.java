/*
 * Shows up to four stills of a scene as one large image with a row of thumbnails and a total
 * count, and moves the selection by thumbnail tap or horizontal swipe. display loads the pictures,
 * decides which thumbnails are visible and records maxSize. goLeft and goRight then step
 * currentSelect within 0 to maxSize - 1, highlight the matching thumbnail and reload the large
 * image. Going right from the last still, or tapping the count, calls the listener's onSlideNext,
 * and tapping the large image reports currentSelect through onImageClick. setAspect must come
 * before display, since display applies the stored ratio to every image view.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.views.DynamicImageView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ShadowImageView;

import com.fotoplace.cc.core.DisplayUtils;

import java.util.List;

public class SimpleSlideView extends RelativeLayout {
    /**
     * One more than the index of the last filled thumbnail slot; goRight treats maxSize - 1 as the
     * end.
     */
    private int maxSize = 4;
    /**
     * Index of the selected still, 0 to 3, shared by thumbnail clicks, swipes and the large-image
     * click.
     */
    private int currentSelect = 0;
    private DynamicImageView imageSence;
    private int mTempX;
    private FontTextView total;
    private int mDownX;
    private int mDownY;
    private int totalMoveX;
    private ShadowImageView mShadowViewOne;
    private ShadowImageView mShadowViewTwo;
    private ShadowImageView mShadowViewThree;
    private ShadowImageView mShadowViewFour;
    private boolean isSilding;
    /**
     * List from the latest display call; goLeft and goRight read pictures from it by
     * currentSelect.
     */
    List<ScenesEntity.DetailsEntity.StillsEntity> stills;
    private Context mContext;
    /**
     * Default ratio of 2.39, which setAspect leaves unchanged.
     */
    private float aspect = 2.39f;
    private float touchDownX;     // 触屏的X坐标
    private boolean mScrolling;   // 是否在滚动
    private int mTouchSlop;       // 系统最小化滑动, 超过这个距离, 就开始滚动.
    private OnSlideListener mOnSlideListener;

    /**
     * Implemented by the host: onSlideNext fires when the user moves past the last still or taps
     * the total count, and onImageClick passes the selected index when the large image is tapped.
     */
    public interface OnSlideListener {
        void onSlideNext();

        void onImageClick(int position);
    }

    public SimpleSlideView(Context context) {
        this(context, null);
    }

    public SimpleSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The layout must be inflated before init so its findViewById calls find the thumbnails.
        LayoutInflater.from(mContext).inflate(R.layout.view_simple_slideview, this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init();
    }

    /**
     * Moves the highlight to the thumbnail whose slot equals currentSelect; clearing all four
     * first keeps exactly one selected.
     */
    private void changeThumb() {
        clearThumb();
        switch (currentSelect) {
            case 0:
                mShadowViewOne.setThumbVisible(true);
                break;
            case 1:
                mShadowViewTwo.setThumbVisible(true);
                break;
            case 2:
                mShadowViewThree.setThumbVisible(true);
                break;
            case 3:
                mShadowViewFour.setThumbVisible(true);
                break;
            default:
                break;
        }
    }

    private void clearThumb() {
        mShadowViewOne.setThumbVisible(false);
        mShadowViewTwo.setThumbVisible(false);
        mShadowViewThree.setThumbVisible(false);
        mShadowViewFour.setThumbVisible(false);
    }

    private void init() {

        mShadowViewOne = (ShadowImageView) findViewById(R.id.img_one);
        mShadowViewTwo = (ShadowImageView) findViewById(R.id.img_two);
        mShadowViewThree = (ShadowImageView) findViewById(R.id.img_three);
        mShadowViewFour = (ShadowImageView) findViewById(R.id.img_four);
        imageSence = (DynamicImageView) findViewById(R.id.img);
        total = (FontTextView) findViewById(R.id.txt_total);
        // The first thumbnail starts selected to match currentSelect 0.
        mShadowViewOne.setThumbVisible(true);
        setAspect(aspect);
    }

    /**
     * Records the raw down point before children see the gesture, because after interception
     * onTouchEvent only receives the later moves.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mTempX = (int) ev.getRawX();
                mDownY = (int) ev.getRawY();
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * Fills slot i only when the list has more than i items and item i is non-null; a filled slot
     * shows its picture and, on tap, loads it into the large image and selects it, while an
     * unfilled slot is hidden. A null list leaves the thumbnails as they were and shows a count of
     * 0.
     */
    public void display(final List<ScenesEntity.DetailsEntity.StillsEntity> stills) {

        imageSence.setAspectRatio(aspect);
        mShadowViewOne.setAspect(aspect);
        mShadowViewTwo.setAspect(aspect);
        mShadowViewThree.setAspect(aspect);
        mShadowViewFour.setAspect(aspect);

        if (stills != null) {
            this.stills = stills;
            currentSelect = 0;
            changeThumb();
            if (stills.size() > 0 && stills.get(0) != null) {
                // Each filled slot raises maxSize to its position plus one, so the last filled
                // slot among the first four decides it; e.g. three stills give maxSize 3.
                maxSize = 1;
                imageSence.setVisibility(VISIBLE);
                mShadowViewOne.setVisibility(VISIBLE);
                // Only the first still is loaded at a set size: 261 dp wide and 261 / aspect dp
                // high, about 146.8 dp at 16:9.
                ImageLoader.loadImageResized(mContext, stills.get(0).getPicPath(), imageSence, DisplayUtils.dipToPx(261), DisplayUtils.dipToPx(261 / aspect));
                mShadowViewOne.setImageUrl(stills.get(0).getPicPath(), aspect);
                mShadowViewOne.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageLoader.loadImage(mContext, stills.get(0).getPicPath(), imageSence);
                        mShadowViewOne.setImageUrl(stills.get(0).getPicPath(), aspect);
                        currentSelect = 0;
                        changeThumb();
                    }
                });
            } else {
                // With no first still, the large image is hidden as well.
                imageSence.setVisibility(GONE);
                mShadowViewOne.setVisibility(GONE);
            }

            if (stills.size() > 1 && stills.get(1) != null) {
                maxSize = 2;
                mShadowViewTwo.setVisibility(VISIBLE);
                mShadowViewTwo.setImageUrl(stills.get(1).getPicPath(), aspect);
                mShadowViewTwo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageLoader.loadImage(mContext, stills.get(1).getPicPath(), imageSence);
                        mShadowViewTwo.setImageUrl(stills.get(1).getPicPath(), aspect);
                        currentSelect = 1;
                        changeThumb();
                    }
                });
            } else {
                mShadowViewTwo.setVisibility(GONE);
            }

            if (stills.size() > 2 && stills.get(2) != null) {
                maxSize = 3;
                mShadowViewThree.setVisibility(VISIBLE);
                mShadowViewThree.setImageUrl(stills.get(2).getPicPath(), aspect);
                mShadowViewThree.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageLoader.loadImage(mContext, stills.get(2).getPicPath(), imageSence);
                        mShadowViewThree.setImageUrl(stills.get(2).getPicPath(), aspect);
                        currentSelect = 2;
                        changeThumb();
                    }
                });
            } else {
                mShadowViewThree.setVisibility(GONE);
            }

            if (stills.size() > 3 && stills.get(3) != null) {
                maxSize = 4;
                mShadowViewFour.setVisibility(VISIBLE);
                mShadowViewFour.setImageUrl(stills.get(3).getPicPath(), aspect);
                mShadowViewFour.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageLoader.loadImage(mContext, stills.get(3).getPicPath(), imageSence);
                        mShadowViewFour.setImageUrl(stills.get(3).getPicPath(), aspect);
                        currentSelect = 3;
                        changeThumb();
                    }
                });
            } else {
                mShadowViewFour.setVisibility(GONE);
            }

        }
        // The count is the full list size, which may exceed the four thumbnails.
        total.setText((stills != null ? stills.size() : 0) + "");

        total.setOnClickListener(new OnClickListener() {  //进入地图界面
            @Override
            public void onClick(View v) {
                if (mOnSlideListener != null) {
                    mOnSlideListener.onSlideNext();
                }

            }
        });

        imageSence.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSlideListener != null) {
                    mOnSlideListener.onImageClick(currentSelect);
                }
            }
        });
    }

    /**
     * Steps one still back unless already at the first: highlights the thumbnail before the
     * current one, decrements currentSelect, and loads that still into the large image if the list
     * holds it.
     */
    public void goLeft() {
        if (currentSelect != 0) {
            clearThumb();
            switch (currentSelect) {
                case 0:
                    mShadowViewOne.setThumbVisible(true);
                    break;
                case 1:
                    mShadowViewOne.setThumbVisible(true);
                    break;
                case 2:
                    mShadowViewTwo.setThumbVisible(true);
                    break;
                case 3:
                    mShadowViewThree.setThumbVisible(true);
                    break;
                case 4:
                    mShadowViewFour.setThumbVisible(true);
                    break;
                default:
                    break;
            }
            if (currentSelect > 0) {
                currentSelect--;
            }
            if (stills != null) {
                if (stills.size() > currentSelect) {
                    ImageLoader.loadImage(mContext, stills.get(currentSelect).getPicPath(), imageSence);
                }
            }
        }
    }

    /**
     * At the last filled slot, hands control to onSlideNext instead of moving; otherwise
     * highlights the next thumbnail, increments currentSelect and loads that still. E.g. with
     * maxSize 3 and currentSelect 1, the third thumbnail lights up and index 2 is loaded; one more
     * call then fires onSlideNext.
     */
    public void goRight() {
        if (currentSelect == maxSize - 1) {
            if (mOnSlideListener != null) {
                mOnSlideListener.onSlideNext();
            }
        } else {
            clearThumb();
            switch (currentSelect) {
                case 0:
                    mShadowViewTwo.setThumbVisible(true);
                    break;
                case 1:
                    mShadowViewThree.setThumbVisible(true);
                    break;
                case 2:
                    mShadowViewFour.setThumbVisible(true);
                    break;
                case 3:
                    mShadowViewFour.setThumbVisible(true);
                    break;
                case 4:
                    mShadowViewFour.setThumbVisible(true);
                    break;
                default:
                    break;
            }
            if (currentSelect < maxSize - 1) {
                currentSelect++;
            }
            if (stills != null) {
                if (stills.size() > currentSelect) {
                    ImageLoader.loadImage(mContext, stills.get(currentSelect).getPicPath(), imageSence);
                }
            }
        }
    }

    /**
     * Intercepts once horizontal travel from the down point reaches the touch slop, so drags that
     * start on a thumbnail or the large image become swipes here instead of clicks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                mScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final int absDiffX = (int) Math.abs((touchDownX - event.getX()));
                if (absDiffX >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mScrolling = true;
                } else {
                    mScrolling = false;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                mScrolling = false;
                break;
        }
        return mScrolling;
    }

    /**
     * A release with total travel of at least 20 px changes the still: net leftward finger
     * movement, a positive total, calls goRight, and rightward calls goLeft. Returning true keeps
     * the gesture's later events coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getRawX();
                int deltaX = mTempX - moveX;
                mTempX = moveX;
                // A drag only counts once it passes the slop horizontally while staying within it
                // vertically; steps before that point are not added.
                if (Math.abs(moveX - mDownX) > mTouchSlop && Math.abs((int) ev.getRawY() - mDownY) < mTouchSlop) {
                    isSilding = true;
                }
                if (Math.abs(moveX - mDownX) >= 0 && isSilding) {
                    totalMoveX += deltaX;
                }
                break;
            case MotionEvent.ACTION_UP:
                isSilding = false;
                if (Math.abs(totalMoveX) >= 20) {
                    if (totalMoveX > 0) {
                        goRight();
                    } else {
                        goLeft();
                    }
                }
                totalMoveX = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                isSilding = false;
                totalMoveX = 0;
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Snaps the ratio to the nearest of 4:3, 16:9 and 2.39 and stores it. E.g. 1.5 is 0.17 above
     * 4/3 and 0.28 below 16/9, so it becomes 4/3; 2.0 is 0.22 above 16/9 and 0.39 below 2.39, so
     * it becomes 16/9. Values at or above 2.39 give 2.39, and zero or negatives give 4/3, because
     * they fall into the middle branch with a negative distance.
     */
    public void setAspect(float aspect) {
        if (0 < aspect && aspect < 4f / 3) {
            this.aspect = 4f / 3;
        } else if (aspect < 16f / 9) {
            if (aspect - 4f / 3 < 16f / 9f - aspect) {
                this.aspect = 4f / 3;
            } else {
                this.aspect = 16 / 9f;
            }
        } else {
            if (aspect - 16 / 9f < 2.39f - aspect) {
                this.aspect = 16 / 9f;
            } else {
                this.aspect = 2.39f;
            }
        }
    }

    /**
     * Replaces any earlier listener; with none set, count taps, large-image taps and going past
     * the end do nothing.
     */
    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.mOnSlideListener = onSlideListener;
    }
}
