/*
 * A banner holder that fills a TopBannerView from a Banner and wires its click to the matching
 * Navigator screen. updateUI sets the cover, title and subtitle and picks a type label from the
 * banner's numeric type. It then attaches a listener that switches on the same type to open a
 * city, person, movie, subject, place, route, article, web page or serial movies screen.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.Banner;
import cc.valtetix.app.navigation.Navigator;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Holder class for top banner view
 */
public class LocalImageHolderView extends Holder<Banner> {

    private TopBannerView bannerView;
    private Context context;

    private Navigator navigator;

    public LocalImageHolderView(TopBannerView itemView, Context context, Navigator navigator) {
        // The banner view passed in is both the holder's item view and the field that updates go
        // to, so initView has nothing to look up.
        super(itemView);
        this.bannerView = itemView;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(final Banner banner) {
        bannerView.setImageView(banner.getCoverPath());
        bannerView.setTitle(banner.getTitle());

        bannerView.setSubtitle(banner.getSubTitle());
        // Types 2 and 9 share the movies label and type 8 clears the label; a type outside 0 to 9
        // leaves the label as it was.
        switch (banner.getType()) {
            case 0:
                bannerView.setType(context.getString(R.string.valtetix_cities));
                break;
            case 1:
                bannerView.setType(context.getString(R.string.valtetix_persons));
                break;
            case 2:
            case 9:
                bannerView.setType(context.getString(R.string.valtetix_movies));
                break;
            case 3:
                bannerView.setType(context.getString(R.string.valtetix_movie_subject));
                break;
            case 4:
                bannerView.setType(context.getString(R.string.valtetix_places));
                break;
            case 5:
                bannerView.setType(context.getString(R.string.valtetix_place_subject));
                break;
            case 6:
                bannerView.setType(context.getString(R.string.valtetix_route));
                break;
            case 7:
                bannerView.setType(context.getString(R.string.valtetix_article));
                break;
            case 8:
                bannerView.setType("");
                break;
        }
        // Setting a listener replaces the one from an earlier updateUI, so a click always acts on
        // the banner bound last.
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every type except 8 passes the element id as a string, so an id of 42 becomes
                // "42". Type 8 opens the banner's outside reference instead.
                switch (banner.getType()) {
                    case 0:
                        navigator.openCityDetails(context, "" + banner.getElementId());
                        break;
                    case 1:
                        navigator.openPeople(context, "" + banner.getElementId());
                        break;
                    case 2:
                        navigator.openMovieDetail(context, "" + banner.getElementId());
                        break;
                    case 3:
                        navigator.openMovieSubject(context, "" + banner.getElementId());
                        break;
                    case 4:
                        // Places open with -1, null and false as the remaining arguments.
                        navigator.openPlaceDetails(context, "" + banner.getElementId(), -1, null, false);
                        break;
                    case 5:
                        navigator.openPlaceSubject(context, "" + banner.getElementId());
                        break;
                    case 6:
                        navigator.openRouteDetails(context, "" + banner.getElementId(), true);
                        break;
                    case 7:
                        navigator.openArticleDetails(context, "" + banner.getElementId());
                        break;
                    case 8:
                        navigator.openWeb(context, banner.getOutsideRef());
                        break;
                    case 9:
                        navigator.openSerialMovies(context, "" + banner.getElementId());
                        break;
                }
            }
        });
    }
}
