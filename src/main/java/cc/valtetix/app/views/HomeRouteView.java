/*
 * A clickable route card that inflates one of two layouts, chosen by the routeRight attribute. It
 * looks up its child views, fixes the image container's aspect ratio from the screen width, and
 * then fills the children from a RouteModel. bindRoute stores the route and the navigator, which
 * the click listener set up during inflation reads later, so a click does nothing until a
 * navigator is bound. The public setters skip any child view that is null.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.data.model.route.AreasBean;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteModel;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import com.fotoplace.cc.core.DensityUtils;

/**
 * Because of two different styles of this layout, this view is use for general layouts purpose.
 * For more details check the view files:
 * - view_home_route.xml
 * - view_home_route_right.xml
 */
public class HomeRouteView extends LinearLayout {

    /**
     * True both here and when the attribute is absent, which selects the right-aligned layout.
     */
    private boolean rightAligned = true;

    private FontTextView placeView;
    private DynamicImageView imageView;

    private DynamicRelativeLayout dynamicLayout;
    private FontTextView titleView;
    private FontTextView filmesView;
    private FontTextView contentView;
    private FontTextView priceView;

    private Context context;

    private RouteModel route;

    private Navigator navigator;

    public HomeRouteView(Context context) {
        this(context, null);
    }

    public HomeRouteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HomeRouteView);

        rightAligned = ta.getBoolean(R.styleable.HomeRouteView_routeRight, true);
        ta.recycle();

        this.context = context;

        initViews();
    }

    private void initViews() {

        // The children are looked up by the same ids whichever layout is inflated.
        if (rightAligned) {
            LayoutInflater.from(context).inflate(R.layout.view_home_route_right, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_home_route, this);
        }

        placeView = (FontTextView) findViewById(R.id.txt_route_place);
        titleView = (FontTextView) findViewById(R.id.txt_route_title);
        filmesView = (FontTextView) findViewById(R.id.txt_route_filmes);
        contentView = (FontTextView) findViewById(R.id.txt_route_content);

        contentView = (FontTextView) findViewById(R.id.txt_route_content);

        priceView = (FontTextView) findViewById(R.id.price);

        imageView = (DynamicImageView) findViewById(R.id.img_route);

        dynamicLayout = (DynamicRelativeLayout) findViewById(R.id.img_dy);


        // The ratio is the screen width divided by nine sixteenths of (screen width minus
        // dpToPx(100)). With a screen width of 1080 and dpToPx(100) returning 300, width is 780 /
        // 16 * 9 = 438.75 and the ratio is about 2.46.
        float width = (DensityUtils.screenWidth - DensityUtils.dpToPx(100.0F)) / 16.0F * 9.0F;
        float ratio = DensityUtils.screenWidth / width;

        dynamicLayout.setAspectRatio(ratio);

        // The listener is attached before any route is bound and reads the route and navigator
        // fields only when clicked.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigator != null)
                    navigator.openRouteDetails(context, "" + route.getId(), true);
            }
        });
    }

    public void bindRoute(RouteModel route, Navigator navigator) {
        this.navigator = navigator;
        this.route = route;

        // A space follows each area name, so A and B give "A B ". With no areas, the place text
        // keeps its previous value.
        if (route.getAreas().size() > 0) {
            StringBuilder areasBuilder = new StringBuilder();
            for (AreasBean areas : route.getAreas()) {
                areasBuilder.append(areas.getCname() + " ");
            }
            placeView.setText(areasBuilder.toString());
        }

        ImageLoader.loadImage(context, route.getCoverPath(), imageView);

        setTitle(route.getTitle());

        // update filmes
        if (route.getMovies().size() > 0) {

            StringBuilder movies = new StringBuilder();

            boolean first = true;
            for (MoviesBean movie : route.getMovies()) {
                if (first) {
                    movies.append(movie.getCname());
                    first = false;
                } else {
                    movies.append("|" + movie.getCname());
                }
                // The text is set on each pass of the loop, so at the end the view shows all the
                // names joined by pipes, for example A|B.
                setFilems(movies.toString());
            }
        }

        // The route counts as free when its marked price is 0, or when it is flagged free and the
        // current time lies between its start and end times, both ends included.
        if (route.getMarkedPrice() == 0 ||
                (route.isIsFree() && route.getStartTime() <= TimeUtils.currentTime() && route.getEndTime() >= TimeUtils.currentTime())) {
            priceView.setText(context.getString(R.string.free));
        } else {
            // Other prices are formatted to two decimals with the default locale, so a marked
            // price of 12.5 shows as ￥12.50.
            priceView.setText("￥" + String.format("%.2f", route.getMarkedPrice()));
        }

        setContent(route.getDescription());
    }

    public void setContent(String content) {
        if (contentView != null)
            contentView.setText(content);
    }

    public void setFilems(String movies) {
        if (filmesView != null)
            filmesView.setText(movies);
    }

    /**
     * Loads into the same image view that bindRoute fills from the cover path.
     */
    public void setImageView(String image) {
        if (imageView != null)
            ImageLoader.loadImage(context, image, imageView);
    }

    public void setMaxContentLines(int len) {
        if (contentView != null)
            contentView.setMaxLines(len);
    }

    public void setPlaces(String places) {
        if (placeView != null)
            placeView.setText(places);
    }

    public void setTitle(String title) {
        if (titleView != null)
            titleView.setText(title);
    }

}
