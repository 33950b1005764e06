/*
 * Fills the mentions row of an article with six sections: articles, movies, people, places, routes
 * and cities, the last fed from the areas list. Each section is a MentionTextView with a matching
 * heading view; both are shown and given their list when the list is non-empty, and both are set
 * to GONE otherwise. Every MentionTextView gets the Navigator before any data is set. The places
 * section also wires an add-route button that opens a route list built from the ids of the
 * mentioned places.
 */
package cc.valtetix.app.module.article.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.article.ArticleDetailsModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.article.model.Mentions;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.MentionTextView;

import java.util.ArrayList;

public class MentionsOperator extends SimpleRecyclerItemOperator<Mentions> {

    /**
     * View fields are looked up again on each bind, so they refer to the holder bound most
     * recently.
     */
    private MentionTextView articles;
    private MentionTextView movies;
    private MentionTextView peoples;
    private MentionTextView places;
    private MentionTextView routes;
    private MentionTextView cities;

    private FontTextView articlesTxt;
    private FontTextView moviesTxt;
    private FontTextView peoplesTxt;
    private LinearLayout placesLl;
    private FontTextView routesTxt;
    private FontTextView citiesTxt;
    private ImageView addRoute;

    private Context mContext;
    private Navigator mNavigator;

    public MentionsOperator(Context content, Navigator navigator) {
        super(R.layout.operator_article_mentions);
        this.mContext = content;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, Mentions data) {
        articles = holder.getViewById(R.id.txt_article);
        movies = holder.getViewById(R.id.txt_movies);
        peoples = holder.getViewById(R.id.txt_people);
        places = holder.getViewById(R.id.txt_places);
        routes = holder.getViewById(R.id.txt_route);
        cities = holder.getViewById(R.id.txt_city);
        articlesTxt = holder.getViewById(R.id.txt_mention_article);
        moviesTxt = holder.getViewById(R.id.txt_mention_movie);
        peoplesTxt = holder.getViewById(R.id.txt_mention_people);
        // Places use a LinearLayout as their heading, toggled the same way as the text headings of
        // the other sections.
        placesLl = holder.getViewById(R.id.ll_mention_place);
        routesTxt = holder.getViewById(R.id.txt_mention_route);
        citiesTxt = holder.getViewById(R.id.txt_mention_city);
        addRoute = holder.getViewById(R.id.img_addline);
        // The Navigator is set on every section before any data, including sections about to be
        // hidden, so a recycled view always carries this operator's Navigator.
        articles.setNavigator(mNavigator);
        movies.setNavigator(mNavigator);
        peoples.setNavigator(mNavigator);
        places.setNavigator(mNavigator);
        routes.setNavigator(mNavigator);
        cities.setNavigator(mNavigator);

        // Null and empty lists are treated alike: section and heading both go GONE and no list is
        // passed to the view.
        if (data.getArticles() != null && data.getArticles().size() > 0) {
            articles.setVisibility(View.VISIBLE);
            articlesTxt.setVisibility(View.VISIBLE);
            articles.setArticles(data.getArticles());
        } else {
            articles.setVisibility(View.GONE);
            articlesTxt.setVisibility(View.GONE);
        }

        if (data.getMovies() != null && data.getMovies().size() > 0) {
            movies.setVisibility(View.VISIBLE);
            moviesTxt.setVisibility(View.VISIBLE);
            movies.setMovies(data.getMovies());
        } else {
            movies.setVisibility(View.GONE);
            moviesTxt.setVisibility(View.GONE);
        }

        if (data.getPersons() != null && data.getPersons().size() > 0) {
            peoples.setVisibility(View.VISIBLE);
            peoplesTxt.setVisibility(View.VISIBLE);
            peoples.setPersons(data.getPersons());
        } else {
            peoples.setVisibility(View.GONE);
            peoplesTxt.setVisibility(View.GONE);
        }

        if (data.getPlaces() != null && data.getPlaces().size() > 0) {
            places.setVisibility(View.VISIBLE);
            placesLl.setVisibility(View.VISIBLE);
            places.setPlaces(data.getPlaces());
            // The listener captures this bind's data and is attached only when places are present.
            addRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is checked again at click time because the setter on Mentions may
                    // have replaced it after binding.
                    if (data.getPlaces() != null && data.getPlaces().size() > 0) {
                        // Ids are collected in list order with duplicates kept; places with ids
                        // 12, 12 and 30 give the route list [12, 12, 30].
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (ArticleDetailsModel.ArticleEntity.PlacesEntity place : data.getPlaces()) {
                            ids.add(place.getId());
                        }
                        mNavigator.openRouteList(mContext, ids, 3, null, null);
                    }
                }
            });
        } else {
            places.setVisibility(View.GONE);
            placesLl.setVisibility(View.GONE);
        }

        if (data.getRoutes() != null && data.getRoutes().size() > 0) {
            routes.setVisibility(View.VISIBLE);
            routesTxt.setVisibility(View.VISIBLE);
            routes.setRoutes(data.getRoutes());
        } else {
            routes.setVisibility(View.GONE);
            routesTxt.setVisibility(View.GONE);
        }

        // The cities section is driven by the areas list, not by places.
        if (data.getAreas() != null && data.getAreas().size() > 0) {
            cities.setVisibility(View.VISIBLE);
            citiesTxt.setVisibility(View.VISIBLE);
            cities.setAreas(data.getAreas());
        } else {
            cities.setVisibility(View.GONE);
            citiesTxt.setVisibility(View.GONE);
        }
    }
}
