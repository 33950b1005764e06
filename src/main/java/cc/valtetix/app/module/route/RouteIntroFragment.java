/*
 * Shows a route's introduction as a list. At the top is a header view with the cover image, title,
 * description, map, and place, scenic and hotel counts. Below it are rows of the route's movies,
 * and official, unbought routes outside their time window also get a buy button footer. onCreate
 * reads the arguments and onActivityCreated builds the rows and the adapter. A purchase reported
 * through onActivityResult or onPurchased removes the footer, and taps on the header or any row
 * call showBuyHint.
 */
package cc.valtetix.app.module.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.util.AppContext;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.util.ToastUtils;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.base.MvpView;
import cc.valtetix.app.module.route.presenter.RouteIntroAdapter;
import cc.valtetix.app.module.route.presenter.RouteStubPresenter;
import cc.valtetix.app.module.route.point.RoutePoint;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class RouteIntroFragment
    extends BaseFragment
    implements MvpView
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The row list is owned by this fragment and handed to the adapter; it is cleared and rebuilt
     * each time onActivityCreated runs.
     */
    List<RouteIntroAdapter.IntroRow> items = new ArrayList<>();
    RouteIntroAdapter adapter;
    /**
     * Stays null unless the buy footer was added; both purchase handlers check it before hiding
     * the footer.
     */
    LinearLayout footerView;
    RouteStubPresenter presenter;
    Unbinder unbinder;
    private String routeId;
    /**
     * Defaults to false when the argument is missing, because onCreate reads it with no fallback
     * value.
     */
    private boolean isOfficial;
    private RouteCoverModel coverModel;
    
    /**
     * The bundle keys must match the ones read in onCreate.
     */
    public static RouteIntroFragment newInstance(String id, boolean official, RouteCoverModel model)
    {
        Bundle bundle = new Bundle();
        bundle.putString("routeId", id);
        bundle.putBoolean("isOffical", official);
        bundle.putParcelable("routeCoverModel", model);
        RouteIntroFragment fragment = new RouteIntroFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    private void showBuyHint()
    {
        // The toast appears only for a route with a non-zero marked price that is not bought, and
        // that is either not free or is viewed before its start time or after its end time. For
        // example, a priced, unbought, free route viewed between start and end gives no toast, and
        // the same route viewed after its end time shows the toast.
        if (coverModel.getRoute().getMarkedPrice() != 0.0D && !coverModel.getRoute().isBought()
                && (!coverModel.getRoute().isIsFree() || coverModel.getRoute().getStartTime() > TimeUtils.now()
                || TimeUtils.now() > coverModel.getRoute().getEndTime())) {
            ToastUtils.showInfoToast(mContext, "点击购买即可查看完整路线");
        }
    }
    
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        presenter.attachView(this);
        // Clearing first stops rows from being duplicated if this step runs again on the same
        // fragment instance.
        if (items.size() > 0) {
            items.clear();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RouteIntroAdapter.IntroRow header = new RouteIntroAdapter.IntroRow();
        // The first row is a city header with reversed set to true, and it carries up to the first
        // two movies.
        header.cityHeader = true;
        header.reversed = true;
        items.add(header);
        int count;
        List<MoviesBean> movies;
        boolean reversed;
        int row;
        int index;
        if (coverModel.getRoute().getMovies() != null)
        {
            movies = coverModel.getRoute().getMovies();
            count = coverModel.getRoute().getMovies().size();
            reversed = false;
            if (count > 0) {
                header.movies.add(movies.get(0));
            }
            if (count > 1) {
                header.movies.add(movies.get(1));
            }
            // the remaining movies go three to a row, alternating the row layout
            if (count > 2)
            {
                row = 0;
                // For example, with 7 movies the header takes indices 0 and 1. Row 0 takes 2, 3
                // and 4 because 0 < 5. Row 1 takes 5 and 6 because 3 < 5, and index 7 is skipped
                // since it is not below 7. The loop stops at row 2 because 6 < 5 is false.
                while (row * 3 < count - 2)
                {
                    RouteIntroAdapter.IntroRow introRow = new RouteIntroAdapter.IntroRow();
                    index = row * 3 + 2;
                    if (index < count) {
                        introRow.movies.add(movies.get(index));
                    }
                    if (index + 1 < count) {
                        introRow.movies.add(movies.get(index + 1));
                    }
                    if (index + 2 < count) {
                        introRow.movies.add(movies.get(index + 2));
                    }
                    introRow.reversed = reversed;
                    items.add(introRow);
                    // Flips the layout flag so the rows after the header go false, true, false and
                    // so on.
                    reversed = reversed ^ true;
                    row += 1;
                }
            }
        }
        adapter = new RouteIntroAdapter(items, mContext, coverModel);
        // Inflated against the RecyclerView's parent only for its layout params; it is not
        // attached there, and the adapter adds it later as a header.
        View headerView = mActivity.getLayoutInflater().inflate(R.layout.head_route_intro, (ViewGroup)recyclerView.getParent(), false);
        ImageView coverImage = (ImageView)headerView.findViewById(R.id.image);
        TextView titleText = (TextView)headerView.findViewById(R.id.title);
        TextView descText = (TextView)headerView.findViewById(R.id.des);
        ImageView mapImage = (ImageView)headerView.findViewById(R.id.map_image);
        TextView placeNumText = (TextView)headerView.findViewById(R.id.sence_num);
        TextView scenicNumText = (TextView)headerView.findViewById(R.id.senic_num);
        TextView hotelNumText = (TextView)headerView.findViewById(R.id.hotel_num);
        View placeLayout = headerView.findViewById(R.id.sence_ll);
        View scenicLayout = headerView.findViewById(R.id.senic_ll);
        View hotelLayout = headerView.findViewById(R.id.hotel_ll);
        if (coverModel != null)
        {
            // A blank cover path falls back to the bundled default cover image.
            if (!StringUtils.isBlank(coverModel.getRoute().getCoverPath())) {
                ImageLoader.loadImage(mContext, coverModel.getRoute().getCoverPath(), coverImage);
            } else {
                ImageLoader.loadDrawableImage(mActivity, R.mipmap.route_default_cover, coverImage);
            }
            titleText.setText(coverModel.getRoute().getTitle());
            descText.setText(coverModel.getRoute().getDescription());
            // Each count section is hidden when its count is zero or below, and shown with its
            // number otherwise.
            if (coverModel.getRoute().getPlaceNum() > 0) {
                placeNumText.setText("" + coverModel.getRoute().getPlaceNum());
            } else {
                placeLayout.setVisibility(View.GONE);
            }
            if (coverModel.getRoute().getScenicNum() > 0) {
                scenicNumText.setText("" + coverModel.getRoute().getScenicNum());
            } else {
                scenicLayout.setVisibility(View.GONE);
            }
            if (coverModel.getRoute().getHotelNum() > 0) {
                hotelNumText.setText("" + coverModel.getRoute().getHotelNum());
            } else {
                hotelLayout.setVisibility(View.GONE);
            }
            // The map path is passed through AppContext.stringToHttps before Glide loads it
            // without animation, caching the decoded resource on disk.
            Glide.with(mContext).load(AppContext.stringToHttps(coverModel.getRoute().getMapPath())).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mapImage);
            // The footer is added only when the route is not bought, the current time is before
            // its start or after its end, and the route is official. Unlike showBuyHint, this
            // check does not look at the price or the free flag.
            if (!coverModel.getRoute().isBought()
                    && ((coverModel.getRoute().getStartTime() > TimeUtils.now()) || (TimeUtils.now() > coverModel.getRoute().getEndTime()))
                    && isOfficial)
            {
                footerView = ((LinearLayout)mActivity.getLayoutInflater().inflate(R.layout.footer_route_intro, (ViewGroup)recyclerView.getParent(), false));
                Button buyButton = (Button)footerView.findViewById(R.id.buy);
                // Shows the marked price with two decimals, e.g. 12.5 becomes "￥12.50".
                buyButton.setText("￥" + String.format("%.2f", new Object[] { Double.valueOf(coverModel.getRoute().getMarkedPrice()) }));
                buyButton.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View view)
                    {
                        // A logged-in user opens the buy screen with request code 10, which
                        // onActivityResult matches. Anyone else gets a dialog whose confirm button
                        // dismisses it and opens the login screen.
                        if (UserSession.getInstance().isLoggedIn())
                        {
                            mNavigator.openRouteBuy(mActivity, new RoutePoint(coverModel.getRoute().getTitle(), coverModel.getRoute().getCoverPath(), coverModel.getRoute().getMarkedPrice(), "" + coverModel.getRoute().getSkuId()), 10);
                            return;
                        }
                        new SweetAlertDialog(mActivity).setContentText(getString(R.string.login_go_buy)).setCancelText(getString(R.string.suan_le)).showDivider(true).setConfirmText(getString(R.string.go_login)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
                        {
                            public void onClick(SweetAlertDialog dialog)
                            {
                                dialog.dismiss();
                                mNavigator.openLogin(mActivity, false);
                            }
                        }).show();
                    }
                });
                adapter.addFooterView(footerView);
            }
        }
        // The footer, if any, and the header are both added before the adapter is set on the list.
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // Header taps and row taps only call showBuyHint; they never navigate anywhere.
        headerView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                showBuyHint();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position)
            {
                showBuyHint();
            }
        });
    }
    
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so only a successful return from the buy screen started with
        // code 10 hides an existing footer.
        if ((requestCode == 10) && (resultCode == -1) && (footerView != null))
        {
            footerView.removeAllViews();
            footerView.setVisibility(View.GONE);
        }
    }
    
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            routeId = getArguments().getString("routeId");
            isOfficial = getArguments().getBoolean("isOffical");
            coverModel = ((RouteCoverModel)getArguments().getParcelable("routeCoverModel"));
        }
        getFragmentComponent().inject(this);
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_route_intro, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    public void onDestroy()
    {
        super.onDestroy();
    }
    
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }
    
    public void onError(Errors errors) {}
    
    /**
     * Marks the shared route model as bought whatever bought holds, so later hint checks and list
     * rebuilds skip the buy prompt and footer, and then hides any footer.
     */
    public void onPurchased(boolean bought)
    {
        if (coverModel != null)
        {
            coverModel.getRoute().setBought(true);
            if (footerView != null)
            {
                footerView.removeAllViews();
                footerView.setVisibility(View.GONE);
            }
        }
    }
    
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }
}
