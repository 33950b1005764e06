/*
 * Binds one scene's details into a card: dividers, an exact or rough location row, description,
 * tip, a line of clickable person names, a slider of stills and an episode/time label. display()
 * stores the ScenesDetail and its DetailsEntity in fields that the click handlers and
 * navigateToRealMap read later, so it must run before any of them fire. Every jump to another
 * screen goes through the Navigator passed to display(). Horizontal swipes are handled here rather
 * than by the slider: once a horizontal move passes the touch slop, the drag is intercepted,
 * summed and turned into goRight or goLeft on release.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cc.valtetix.app.R;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.RealMapModel;
import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.image.DurationFormat;
import cc.valtetix.app.module.place.model.ScenesDetail;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScenesDetailView extends RelativeLayout {


    private FontTextView tag;
    private FontTextView des;
    private FontTextView time;
    private FontTextView peoples;
    private FontTextView people;
    private SimpleSlideView slideView;
    private View container;
    private View divider;
    private View dividerV;
    private Context mContext;
    private View dividerVBottom;
    private int mTouchSlop;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, recorded in dispatchTouchEvent so they are
     * set even when a child consumes the down event.
     */
    private int mDownX, mDownY;
    /**
     * Raw X of the previous touch event, so each move yields the step since the last one rather
     * than since the down point.
     */
    private int mTempX;
    private boolean isSilding; //是否移动

    private Group       pinpoint_accurate_group;
    private TextView    pinpoint_accurate_location;
    private Group       pinpoint_rough_group  ;

    private ArrayList<String> urls;
    private ScenesDetail scenesEntity;
    private ScenesEntity.DetailsEntity detailsEntity;
    private RealMapModel mapModel;
    private boolean mScrolling;
    /**
     * Local X of the down event, used only by onInterceptTouchEvent; it is separate from mDownX,
     * which holds a raw coordinate.
     */
    private float touchDownX;
    private ImageView imgTag;
    private ConstraintLayout pinpointLl;

    public ScenesDetailView(Context context) {
        this(context,null);
    }

    public ScenesDetailView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScenesDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        urls = new ArrayList<>();
        mContext = context;
        // The layout must be inflated into this view before init() runs, because init() looks up
        // its children by id.
        LayoutInflater.from(context).inflate(R.layout.view_scenes_detail,this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init();
    }
    private void init(){
        divider = findViewById(R.id.divider_v_top);
        dividerV = findViewById(R.id.divider_v);
        dividerVBottom = findViewById(R.id.divider_v_bottom);
        container = findViewById(R.id.rl_container);
        des = findViewById(R.id.txt_location_acc_des);
        pinpointLl = findViewById(R.id.ll_location_acc_pinpoint);
        tag = findViewById(R.id.txt_location_acc_tag);
        slideView = findViewById(R.id.simple_slideview);
        peoples = findViewById(R.id.txt_location_acc_peoples);
        people = findViewById(R.id.txt_location_acc_people);
        pinpoint_accurate_group = findViewById(R.id.pinpoint_accurate_group);
        pinpoint_accurate_location = findViewById(R.id.pinpoint_accurate_location);
        pinpoint_rough_group = findViewById(R.id.pinpoint_rough_group);
        imgTag = findViewById(R.id.img_location_acc_tag);
        time = findViewById(R.id.txt_location_acc_time);
    }


    /**
     * Builds the model for the real-map screen from the current scene: each still becomes an item
     * holding its picture path and description. setImageInfo then adds each item's size, and the
     * model is handed to the navigator. It reads detailsEntity and scenesEntity, so display() must
     * have run first.
     */
    private void navigateToRealMap(final Navigator navigator){
        mapModel = new RealMapModel();
        mapModel.setPosition(detailsEntity.getPosition());
        mapModel.setEpisode(""+detailsEntity.getEpisode());
        List<RealMapModel.ItemEntity> items  = new ArrayList<>();
        for (int index = 0;index < detailsEntity.getStills().size(); index++) {
            items.add(new RealMapModel.ItemEntity(detailsEntity.getStills().get(index).getPicPath(), detailsEntity.getStills().get(index).getDescription()));
        }
        setImageInfo(scenesEntity, items);
        mapModel.setItems(items);
        mapModel.setPosition(detailsEntity.getPosition());
        mapModel.setDes(detailsEntity.getDescription());
        navigator.openRealMap(getContext(),mapModel);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the down point before children see the event, so onTouchEvent measures the drag
        // from where the finger first landed.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            mDownX = mTempX = (int)ev.getRawX();
            mDownY = (int)ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void display(final ScenesDetail scenesEntity, final Navigator navigator, float aspect) {
        this.scenesEntity = scenesEntity;
        // The top card hides its upper divider and the last card hides its lower one, so no line
        // shows past the ends of the list.
        if (scenesEntity.isTop()) {
            divider.setVisibility(INVISIBLE);
        } else {
            divider.setVisibility(VISIBLE);
        }

        if(scenesEntity.isLast()) {
            dividerVBottom.setVisibility(INVISIBLE);
        } else {
            dividerVBottom.setVisibility(VISIBLE);
        }

        detailsEntity = scenesEntity.getDetailsEntity();

        // An exact location shows formatted coordinates and hides the rough group; otherwise only
        // the rough group shows.
        if(detailsEntity.isPinpoint()){
            pinpoint_accurate_group.setVisibility(VISIBLE);
            pinpoint_rough_group.setVisibility(GONE);
            pinpoint_accurate_location.setText(GeoFormat.formatCoordinates(detailsEntity.getLat(),detailsEntity.getLng()));
        }else {
            pinpoint_accurate_group.setVisibility(GONE);
            pinpoint_rough_group.setVisibility(VISIBLE);
        }

        pinpointLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the caption for the map screen. For episode 3 it is the num_set string
                // filled with "3", two spaces, then the formatted position. For episode 0 or less
                // it is the position alone.
                StringBuilder locationDetails = new StringBuilder();
                if (detailsEntity.getEpisode() > 0) {
                    locationDetails.append(String.format(mContext.getString(R.string.num_set), detailsEntity.getEpisode()+""));
                    locationDetails.append("  ");
                }
                locationDetails.append(DateUtils.formatDuration(detailsEntity.getPosition()));
                // Stays null when the scene has no stills, so the map screen gets no picture.
                String stillPath = null;
                if (detailsEntity.getStills().size() > 0) {
                    stillPath = detailsEntity.getStills().get(0).getPicPath();
                }
                navigator.openScenesDetailMap(getContext(),locationDetails.toString(), stillPath, detailsEntity.getDescription(), new LatLng(detailsEntity.getLat(),detailsEntity.getLng()));
            }
        });

        des.setText(detailsEntity.getDescription());

        // The tip text and its icon are shown or hidden together.
        if (StringUtils.isEmpty(detailsEntity.getTips())) {
            tag.setVisibility(GONE);
            imgTag.setVisibility(GONE);
        } else {
            tag.setVisibility(VISIBLE);
            imgTag.setVisibility(VISIBLE);
            tag.setText(detailsEntity.getTips());
        }

        peoples.setVisibility(VISIBLE);
        people.setVisibility(VISIBLE);

        // Joins the persons with "/", using the Chinese name and falling back to the English one
        // when it is null or empty. For a first person with cname "张三" and a second with an empty
        // cname and ename "Tom", the text is "张三/Tom".
        if (detailsEntity.getPersons() != null) {
            StringBuilder personstByCn = new StringBuilder();
            for (int index = 0; index < detailsEntity.getPersons().size(); index++) {
                if (detailsEntity.getPersons().get(index).getCname() == null || detailsEntity.getPersons().get(index).getCname().equals("")) {
                    if (index != detailsEntity.getPersons().size() - 1) {
                        personstByCn.append(detailsEntity.getPersons().get(index).getEname()).append("/");
                    } else {
                        personstByCn.append(detailsEntity.getPersons().get(index).getEname());
                    }
                } else {
                    if (index != detailsEntity.getPersons().size() - 1) {
                        personstByCn.append(detailsEntity.getPersons().get(index).getCname()).append("/");
                    } else {
                        personstByCn.append(detailsEntity.getPersons().get(index).getCname());
                    }
                }
            }
            // Every occurrence of each non-empty cname in the joined text becomes a link to that
            // person. A person shown only by English name gets no link.
            SpannableStringBuilder spannableString = new SpannableStringBuilder(personstByCn);
            for (final ScenesEntity.DetailsEntity.PersonsEntity person : detailsEntity.getPersons()) {
                if (person.getCname() != null && !person.getCname().isEmpty() && spannableString.toString().contains(person.getCname())) {
                    Pattern p = Pattern.compile(Pattern.quote(person.getCname()));
                    Matcher m = p.matcher(spannableString.toString());
                    while (m.find()) {
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                navigator.openPeople(getContext(),person.getId()+"");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {

                                // Links are drawn in darkSkyBlue with no underline instead of the
                                // default link style.
                                ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
                                ds.setUnderlineText(false); //去掉下划线
                            }
                        }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }

            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            peoples.setMovementMethod(LinkMovementMethod.getInstance());
            peoples.setText(spannableString);

            // Hides the label and the names when the joined text is blank, for example when the
            // person list is empty.
            if(peoples.getText().toString().trim().equals("")){
                peoples.setVisibility(GONE);
                people.setVisibility(GONE);
            }
        } else {
            peoples.setVisibility(GONE);
            people.setVisibility(GONE);
        }


        slideView.setAspect(aspect);
        slideView.display(detailsEntity.getStills());
        slideView.setOnSlideListener(new SimpleSlideView.OnSlideListener() {
            @Override
            public void onSlideNext() {

            }

            @Override
            public void onImageClick(int position) {
                // Tapping any image opens the real-map screen with all stills, not only the tapped
                // one.
                urls.clear();
                navigateToRealMap(navigator);
            }
        });

        // Episode 0 shows only the position. Otherwise the label is prefixed, so episode 3 gives
        // "E3 " followed by the formatted position.
        if (detailsEntity.getEpisode() == 0) {
            time.setText(DurationFormat.formatDuration(detailsEntity.getPosition()));
        } else {
            time.setText("E" + detailsEntity.getEpisode() + " " + DurationFormat.formatDuration(detailsEntity.getPosition()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture from the children once the finger has moved horizontally at least the
        // touch slop from the down point. After that, the remaining events go to onTouchEvent.
        // Vertical movement is ignored here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                mScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                float dx = Math.abs(touchDownX - event.getX());
                mScrolling = dx >= touchSlop;
                break;
            case MotionEvent.ACTION_UP:
                mScrolling = false;
                break;
        }
        return mScrolling;
    }
    /**
     * Sum of raw X steps since sliding began. A positive value means the finger moved left. It is
     * reset on every ACTION_UP and ACTION_CANCEL.
     */
    private int totalMoveX = 0;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:

                //根据坐标值来判断是否处于滑动状态
                int nowMoveX = (int) event.getRawX();
                // The step is positive when the finger moves left. For example, a move from raw X
                // 300 to 250 adds 50.
                int offsetX = mTempX - nowMoveX;
                mTempX = nowMoveX;
                // Sliding starts only when the horizontal travel exceeds the slop while the
                // vertical travel stays under it. Once set, it stays on until the finger lifts.
                if (Math.abs(nowMoveX - mDownX) > mTouchSlop && Math.abs((int) event.getRawY() - mDownY) < mTouchSlop) {
                    isSilding = true;
                }
                //未处于滑动的状态则不处理
                if (Math.abs(nowMoveX - mDownX) >= 0 && isSilding) {
                    totalMoveX += offsetX;
                }
                break;
            case MotionEvent.ACTION_UP:
                isSilding = false;

                // A drag of at least 20 pixels changes the image. A leftward drag (positive total)
                // goes right and a rightward drag goes left. Shorter drags do nothing.
                if (Math.abs(totalMoveX) >= 20) {//用户滑动图片
                    if (totalMoveX > 0) {
                        if (slideView != null) {
                            slideView.goRight();
                        }
                    } else {
                        if (slideView != null) {
                            slideView.goLeft();
                        }
                    }
                }
                totalMoveX = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                isSilding = false;
                totalMoveX = 0;
                break;
        }
        // Always consumes the event so that this view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Copies width and height from the scene's image infos onto items whose URL equals an info id.
     * The first matching info wins, and items without a match are left unchanged. It returns early
     * when the scene is null or has no infos. Item URLs are expected to be non-null, since equals
     * is called on them.
     */
    public void setImageInfo(ScenesDetail senceDetail ,List<RealMapModel.ItemEntity> items){
        if (senceDetail == null) {
            return;
        }
        List<ImgInfo> imgInfos = senceDetail.getImgInfos();
        if (imgInfos == null || imgInfos.size() <= 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            RealMapModel.ItemEntity entity = items.get(i);
            String url = entity.getUrl();
            for (int j = 0; j < imgInfos.size(); j++) {
                ImgInfo info = imgInfos.get(j);
                if (url.equals(info.getId())) {
                    entity.setWidth((int) info.getWidth());
                    entity.setHeight((int) info.getHeight());
                    break;
                }
            }
        }
    }
}
