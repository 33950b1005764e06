/*
 * Shows a route's cover in a vertically scrolling pager. An official route gets two pages, the
 * cover image and the real image, plus up or down arrows and a caption that changes with the page;
 * any other route gets only the cover page and no arrows. The model either comes from the fragment
 * arguments or is loaded by the presenter using routeId, and either way it is rendered by
 * onRouteCoverLoaded. onCoverPage records whether page 0 is showing and decides which arrow
 * updateIndexArrows shows. The presenter and view bindings last from view creation until
 * onDestroyView.
 */
package cc.valtetix.app.module.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.AreasBean;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.route.adapter.ImagePagerAdapter;
import cc.valtetix.app.module.route.listener.RouteCoverListener;
import cc.valtetix.app.module.route.presenter.RouteCoverPresenter;
import cc.valtetix.app.views.DynamicRelativeLayout;
import cc.valtetix.app.views.FontTextView;

import com.fotoplace.cc.core.DensityUtils;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public final class RouteCoverFragment extends BaseFragment implements RouteCoverListener {

    @BindView(R.id.txt_location)
    FontTextView txtLocation;
    @BindView(R.id.txt_film)
    FontTextView txtFilm;
    @BindView(R.id.txt_filmed)
    FontTextView txtFilmed;
    @BindView(R.id.txt_source)
    FontTextView txtSource;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.an_line)
    DynamicRelativeLayout an_line;
    @BindView(R.id.index_down)
    ImageView indexDown;
    @BindView(R.id.index_up)
    ImageView indexUp;
    @BindView(R.id.arrow_line)
    LinearLayout arrowLine;

    Unbinder unbinder;

    /**
     * This is true while page 0, the cover, is showing, and it changes only for official routes.
     */
    boolean onCoverPage;

    RouteCoverPresenter presenter;
    private String routeId;
    private RouteCoverModel model;
    /**
     * It stays true when the fragment is created without arguments or the flag is absent.
     */
    boolean isOfficial = true;
    boolean isAutoPlay = false;

    /**
     * The keys written here, including "isOffical", must match the ones read back in onCreate.
     */
    public static RouteCoverFragment newInstance(String routeId, RouteCoverModel model, boolean isOfficial) {
        RouteCoverFragment fragment = new RouteCoverFragment();
        Bundle args = new Bundle();
        args.putBoolean("isOffical", isOfficial);
        args.putString("routeId", routeId);
        args.putParcelable("routeCoverModel", model);
        fragment.setArguments(args);
        return fragment;
    }

    // Height of a 16:9 cover spanning the screen width
    private static final float coverHeight = DensityUtils.screenWidth / 16.0F * 9.0F;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_route_cover, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, routeId and model stay null and isOfficial keeps its default of true.
        if (getArguments() != null) {
            routeId = getArguments().getString("routeId");
            model = getArguments().getParcelable("routeCoverModel");
            isOfficial = getArguments().getBoolean("isOffical", true);
        }
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching first means a load started just below can deliver its result back to this
        // fragment.
        presenter.attachView(this);
        an_line.setAspectRatio(16f / 9);
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL);
        // A model passed in is shown at once. Otherwise the presenter loads it by routeId and
        // calls onRouteCoverLoaded when it arrives.
        if (model == null) {
            presenter.loadRouteCover(routeId);
        } else {
            onRouteCoverLoaded(model);
        }
        // onCoverPage is still false if onRouteCoverLoaded already ran above, so the call below
        // resets the arrows to the cover state.
        onCoverPage = true;
        if (isOfficial) {
            updateIndexArrows(true);
        }
        ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (isOfficial) {
                    // Page 0 is the cover image and page 1 is the real image, matching the order
                    // of the URLs built in onRouteCoverLoaded.
                    onCoverPage = (position == 0);
                    if (model != null) {
                        txtSource.setText(position == 0 ? model.getRoute().getCoverDesc()
                                : model.getRoute().getRealDesc());
                    }
                    updateIndexArrows(onCoverPage);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Both arrows hide while the user drags and return when dragging ends, but only
                // for official routes; other routes keep them hidden.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    indexDown.setVisibility(View.GONE);
                    indexUp.setVisibility(View.GONE);
                } else if (isOfficial) {
                    updateIndexArrows(onCoverPage);
                }
            }
        });
        // The guide is marked as shown right after it appears, so only the first visit ever
        // displays it.
        if (AppPrefs.isFirstRouteGuide(mContext)) {
            arrowLine.setVisibility(View.VISIBLE);
            AppPrefs.markFirstRouteGuideShown(mContext);
        }
    }

    @Override
    public void onError(Errors errors) {

    }

    @Override
    public void onRouteCoverLoaded(RouteCoverModel model) {
        this.model = model;
        // Each area name is followed by a space, so areas A and B give "A B ". With no areas, the
        // location text keeps its layout default.
        if (model.getRoute().getAreas() != null && model.getRoute().getAreas().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (AreasBean area : model.getRoute().getAreas()) {
                stringBuilder.append(area.getCname() + " ");
            }
            txtLocation.setText(stringBuilder.toString());
        }
        txtFilm.setText(model.getRoute().getTitle());
        // The movie names are joined with "|" under a "FILMED" line, so movies X and Y give
        // "FILMED\nX|Y".
        if (model.getRoute().getMovies() != null && model.getRoute().getMovies().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("FILMED\n");
            boolean first = true;
            for (MoviesBean movie : model.getRoute().getMovies()) {
                if(first) {
                    stringBuilder.append("" + movie.getCname());
                    first = false;
                } else {
                    stringBuilder.append("|" + movie.getCname());
                }
            }
            txtFilmed.setText(stringBuilder.toString());
        }

        List<String> urlx = new ArrayList<>();
        if (isOfficial) {
            // Concatenating with "" turns a null path into the text "null" instead of adding a
            // null entry.
            urlx.add("" + model.getRoute().getCoverPath());
            urlx.add("" + model.getRoute().getRealPath());
            updateIndexArrows(onCoverPage);
        } else {
            urlx.add("" + model.getRoute().getCoverPath());
            indexDown.setVisibility(View.GONE);
            indexUp.setVisibility(View.GONE);
        }
        // For official routes, tapping an image flips between page 0 and page 1; for single-page
        // routes a tap does nothing.
        ultraViewPager.setAdapter(new ImagePagerAdapter(urlx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOfficial) {
                    ultraViewPager.setCurrentItem(ultraViewPager.getCurrentItem() == 0 ? 1 : 0);
                }
            }
        }));
        txtSource.setText(model.getRoute().getCoverDesc());
    }

    /**
     * On the cover only the up arrow shows, and on the real image only the down arrow shows.
     */
    public void updateIndexArrows(boolean onCover) {
        if (onCover) {
            indexDown.setVisibility(View.GONE);
            indexUp.setVisibility(View.VISIBLE);
        } else {
            indexDown.setVisibility(View.VISIBLE);
            indexUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with attachView in onViewCreated and the bind in onCreateView, since the
        // fragment can outlive its view.
        presenter.detachView();
        unbinder.unbind();
    }
}
