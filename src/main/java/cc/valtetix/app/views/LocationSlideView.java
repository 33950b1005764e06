/*
 * Shows one place subject as a card: a banner with title, subtitle and description, up to six
 * place thumbnails, and a detail panel for the place currently selected. bind fills the card and
 * its click handlers from a PlaceSubjectsEntity, copying its details into a list that the
 * thumbnails, the swipe handling and showDetails all index by currentIndex. A horizontal swipe is
 * detected across dispatchTouchEvent, onInterceptTouchEvent and onTouchEvent, which share the
 * recorded down and last x positions. The swipe then moves the selection one step through showNext
 * or showPrevious. Each change of selection redraws the detail panel and moves the highlight, so
 * that the panel and the highlighted thumbnail stay in step.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.home.HomeLocationModel.PlaceSubjectsEntity;
import cc.valtetix.app.data.model.home.HomeLocationModel.PlaceSubjectsEntity.DetailsEntity;
import cc.valtetix.app.data.model.home.HomeLocationModel.PlaceSubjectsEntity.DetailsEntity.PlaceEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图 映像 布景 view
 */

public class LocationSlideView extends RelativeLayout {

    /**
     * Raw screen x of the last ACTION_DOWN, set in dispatchTouchEvent before any child sees the
     * event; downY is its vertical counterpart.
     */
    private int downX;
    /**
     * Sum of leftward finger movement since the drag began, in pixels; positive means the finger
     * moved left. It is reset to 0 on ACTION_UP and ACTION_CANCEL.
     */
    private int offsetX; // 拖动过程中的位移
    private int lastX; // 上次ACTION_MOVE的x值
    private int downY;
    private int touchSlop;
    private boolean dragging;

    private ShadowImageView bannerImage;
    private FontTextView titleText;
    private FontTextView subtitleText;
    private FontTextView contentText;
    private FontTextView totalText;

    private ShadowImageView imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix;
    private ImageView sceneImage;

    private FontTextView placeTitleText, placeSubtitleText, placeContentText;
    private Button moreButton;

    private Navigator navigator;
    /**
     * Details of the bound subject; position i feeds thumbnail i, so only the first six entries
     * can ever be selected.
     */
    private ArrayList<DetailsEntity> details = new ArrayList<>();
    /**
     * Selected detail, 0 to 5; it must agree with the highlighted thumbnail, which findViews
     * starts on imageOne.
     */
    private int currentIndex = 0;
    private Context context;

    public LocationSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Inflating with this view as root attaches the layout's children directly, so findViews
        // must run after this line.
        LayoutInflater.from(context).inflate(R.layout.view_location_slide, this);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        findViews();
    }


    /**
     * Clears every highlight first, so only one thumbnail is marked; an index outside 0 to 5
     * leaves none highlighted.
     */
    private void updateSelection() {
        clearSelection();

        ShadowImageView target = null;
        switch (currentIndex) {
            case 0:
                target = imageOne;
                break;
            case 1:
                target = imageTwo;
                break;
            case 2:
                target = imageThree;
                break;
            case 3:
                target = imageFour;
                break;
            case 4:
                target = imageFive;
                break;
            case 5:
                target = imageSix;
                break;
            default:
                break;
        }

        if (target != null) {
            target.setThumbVisible(true);
        }
    }

    private void clearSelection() {
        imageOne.setThumbVisible(false);
        imageTwo.setThumbVisible(false);
        imageThree.setThumbVisible(false);
        imageFour.setThumbVisible(false);
        imageFive.setThumbVisible(false);
        imageSix.setThumbVisible(false);
    }

    /**
     * Redraws the detail panel for one entry; an entry without a place returns early and leaves
     * the previous place's panel on screen.
     */
    private void showDetails(DetailsEntity details) {
        final PlaceEntity place = details.getPlace();
        if (place == null) {
            return;
        }

        ImageLoader.loadImage(context, place.getCoverPath(), sceneImage);
        sceneImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The place id is sent as a string, e.g. id 42 becomes "42".
                navigator.openPlaceDetails(context, "" + place.getId(), place.getAssType(), null, false);
            }
        });

        // Falls back to the English name when the Chinese name is empty.
        if (StringUtils.isEmpty(place.getCname())) {
            placeTitleText.setText(place.getEname());
        } else {
            placeTitleText.setText(place.getCname());
        }


        // Joins the two area names with a space, turning null into empty text, so a missing
        // level-1 name gives " " plus the area name.
        placeSubtitleText.setText(StringUtils.nullToEmpty(place.getLevel1Cname()) + " " +
                StringUtils.nullToEmpty(place.getAreaCname()));

        List<DetailsEntity.GraphicsEntity> list = details.getGraphics();

        // Only the first graphic's description is shown; with no graphics the previous text is
        // kept.
        if (list != null && list.size() > 0) {
            DetailsEntity.GraphicsEntity entity = list.get(0);
            placeContentText.setText(entity.getDescription());
        }
    }

    /**
     * Does nothing at index 0; the size check guards the list lookup before the panel is redrawn.
     */
    private void showPrevious() {
        if (currentIndex > 0) {
            currentIndex--;

            if (details.size() > currentIndex) {
                showDetails(details.get(currentIndex));
            }

            updateSelection();
        }
    }

    private void showNext() {

        // Stops at the sixth thumbnail or the last detail, whichever comes first. With 3 details
        // at index 2, 2 < 2 fails, so the else branch runs instead of advancing.
        if (currentIndex < 5 && currentIndex < details.size() - 1) {
            currentIndex++;

            if (details.size() > currentIndex) {
                showDetails(details.get(currentIndex));
            }

            updateSelection();
        } else {
            // 已在最后一项，触发自身的点击
            callOnClick();
        }
    }

    private void findViews() {
        totalText = (FontTextView) findViewById(R.id.txt_total);
        titleText = (FontTextView) findViewById(R.id.title);
        subtitleText = (FontTextView) findViewById(R.id.subtitle);
        contentText = (FontTextView) findViewById(R.id.content);

        bannerImage = (ShadowImageView) findViewById(R.id.img_banner);
        moreButton = (Button) findViewById(R.id.btn_more);

        imageOne = (ShadowImageView) findViewById(R.id.img_one);
        imageTwo = (ShadowImageView) findViewById(R.id.img_two);
        imageThree = (ShadowImageView) findViewById(R.id.img_three);
        imageFour = (ShadowImageView) findViewById(R.id.img_four);
        imageFive = (ShadowImageView) findViewById(R.id.img_five);
        imageSix = (ShadowImageView) findViewById(R.id.img_six);

        sceneImage = (ImageView) findViewById(R.id.img_sence);

        placeTitleText = (FontTextView) findViewById(R.id.txt_title);
        placeSubtitleText = (FontTextView) findViewById(R.id.txt_subtitle);
        placeContentText = (FontTextView) findViewById(R.id.txt_content);

        // Highlights the first thumbnail to match the starting currentIndex of 0.
        imageOne.setThumbVisible(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the gesture start for every touch, even one a child later consumes, so that
        // onTouchEvent can measure from it after interception.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) ev.getRawX();
            lastX = (int) ev.getRawX();
            downY = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * The navigator is kept even when subject is null; the subject's click handlers and the
     * thumbnails are set up only for a non-null subject.
     */
    public void bind(final PlaceSubjectsEntity subject, Navigator navigator) {
        this.navigator = navigator;

        if (subject != null) {
            // Replaces the previous subject's details; thumbnail listeners read this same list
            // when tapped, so they always use the latest bind.
            details.clear();


            bannerImage.setImageUrlResized(subject.getCoverPath(), (DensityUtils.screenWidth - DensityUtils.dipToPx(30.0F)) / 100,
                    (DensityUtils.screenWidth - DensityUtils.dipToPx(30.0F)));
            titleText.setText(subject.getTitle());
            subtitleText.setText(subject.getSubTitle());
            contentText.setText(subject.getDescription());

            if (subject.getDetails() != null && subject.getDetails().size() > 0) {
                details.addAll(subject.getDetails());

                // Unlike the other five thumbnails, the first has no else branch, so a null place
                // leaves its visibility as it was.
                if (details.get(0).getPlace() != null) {
                    imageOne.setVisibility(View.VISIBLE);
                    imageOne.setImageUrlResized(details.get(0).getPlace().getCoverPath(), 1, DensityUtils.dipToPx(43));
                    imageOne.setText(details.get(0).getPlace().getCname());
                    // The detail panel starts on the first entry when it has a place.
                    showDetails(details.get(0));
                    imageOne.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetails(details.get(0));
                            currentIndex = 0;
                            updateSelection();
                        }
                    });
                }

                // Each later thumbnail is shown only if its entry exists and has a place;
                // otherwise it is hidden with GONE so the row closes up.
                if (details.size() > 1 && details.get(1) != null && details.get(1).getPlace() != null) {
                    imageTwo.setVisibility(View.VISIBLE);
                    imageTwo.setImageUrlResized(details.get(1).getPlace().getCoverPath(), 1, DensityUtils.dipToPx(43));
                    imageTwo.setText(details.get(1).getPlace().getCname());
                    imageTwo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetails(details.get(1));
                            currentIndex = 1;
                            updateSelection();
                        }
                    });
                } else {
                    imageTwo.setVisibility(View.GONE);
                }

                if (details.size() > 2 && details.get(2) != null && details.get(2).getPlace() != null) {
                    imageThree.setVisibility(View.VISIBLE);
                    imageThree.setImageUrlResized(details.get(2).getPlace().getCoverPath(), 1, DensityUtils.dipToPx(43));
                    imageThree.setText(details.get(2).getPlace().getCname());
                    imageThree.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetails(details.get(2));
                            currentIndex = 2;
                            updateSelection();
                        }
                    });
                } else {
                    imageThree.setVisibility(View.GONE);
                }

                if (details.size() > 3 && details.get(3) != null && details.get(3).getPlace() != null) {
                    imageFour.setVisibility(View.VISIBLE);
                    imageFour.setImageUrlResized(details.get(3).getPlace().getCoverPath(), 1, DensityUtils.dipToPx(43));
                    imageFour.setText(details.get(3).getPlace().getCname());
                    imageFour.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetails(details.get(3));
                            currentIndex = 3;
                            updateSelection();
                        }
                    });
                } else {
                    imageFour.setVisibility(View.GONE);
                }

                if (details.size() > 4 && details.get(4) != null && details.get(4).getPlace() != null) {
                    imageFive.setVisibility(View.VISIBLE);
                    imageFive.setImageUrlResized(details.get(4).getPlace().getCoverPath(), 1, DensityUtils.dipToPx(43));
                    imageFive.setText(details.get(4).getPlace().getCname());
                    imageFive.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetails(details.get(4));
                            currentIndex = 4;
                            updateSelection();
                        }
                    });
                } else {
                    imageFive.setVisibility(View.GONE);
                }

                if (details.size() > 5 && details.get(5) != null && details.get(5).getPlace() != null) {
                    imageSix.setVisibility(View.VISIBLE);
                    imageSix.setImageUrlResized(details.get(5).getPlace().getCoverPath(), 1, DensityUtils.dipToPx(43));
                    imageSix.setText(details.get(5).getPlace().getCname());
                    imageSix.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetails(details.get(5));
                            currentIndex = 5;
                            updateSelection();
                        }
                    });
                } else {
                    imageSix.setVisibility(View.GONE);
                }
            } else {
                // An empty or null detail list hides all six thumbnails.
                imageOne.setVisibility(View.GONE);
                imageTwo.setVisibility(View.GONE);
                imageThree.setVisibility(View.GONE);
                imageFour.setVisibility(View.GONE);
                imageFive.setVisibility(View.GONE);
                imageSix.setVisibility(View.GONE);
            }

            // 更多
            moreButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        LocationSlideView.this.navigator.openPlaceSubject(context,
                                subject.getId() + "");
                    }
                }
            });
            bannerImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        LocationSlideView.this.navigator.openPlaceSubject(context,
                                subject.getId() + "");
                    }
                }
            });
            contentText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        LocationSlideView.this.navigator.openPlaceSubject(context,
                                subject.getId() + "");
                    }
                }
            });
        }
    }

    // 是否正在拦截或者正在滑动中
    private boolean intercepting;
    /**
     * X of ACTION_DOWN in this view's own coordinates, used only to decide interception.
     */
    private float interceptDownX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptDownX = ev.getX();
                intercepting = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once the finger has moved at least the touch slop horizontally, the rest of the
                // gesture goes to onTouchEvent instead of the children; vertical movement is not
                // checked here.
                if (Math.abs(interceptDownX - ev.getX()) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) { // 水平滑动距离超过 touch slop 时拦截
                    intercepting = true;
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
        int action = event.getAction();
        // Movement of this event, added onto offsetX once dragging; it stays 0 for ACTION_UP and
        // ACTION_CANCEL so both reset offsetX.
        int slide = 0;
        switch (action) {
            case MotionEvent.ACTION_MOVE: // 判定滑动方向
                int moveX = (int) event.getRawX();
                // Positive when the finger moves left, e.g. from 300 to 280 gives 20.
                slide = lastX - moveX;
                lastX = moveX;
                // A drag starts only after more than touchSlop of horizontal travel from the down
                // point while vertical travel stays under touchSlop.
                if (Math.abs(moveX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }

                if (Math.abs(moveX - downX) < 0 || !dragging) {
                    return true;
                }
                // Moves before the drag starts update lastX but add nothing. With a slop of 16,
                // moving 300 to 280 to 250 gives offsetX 20, then 20 + 30 = 50.
                slide += offsetX;
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                // A net movement of 20 pixels or more selects the next entry when the finger moved
                // left (50 here) and the previous one when it moved right; anything smaller does
                // nothing.
                if (Math.abs(offsetX) >= 20) {
                    if (offsetX > 0) {
                        showNext();
                    } else {
                        showPrevious();
                    }
                }
                slide = 0;
                break;

            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;

            default:
                // ACTION_DOWN and other actions land here and leave offsetX untouched; returning
                // true keeps the gesture coming to this view.
                return true;
        }

        offsetX = slide;
        return true;
    }
}
