/*
 * Maps an incoming link string to one of a fixed set of screen entries. A static table of a_2
 * objects, each pairing a link template with an activity class, is built once when the class
 * loads. That table is shared read-only by every instance and by any code that reads routes
 * directly. a(String) scans the table front to back and returns the first entry whose b accepts
 * the string, or null when none does. Callers must therefore check for null before using the
 * result. Thirteen path kinds are each listed under the same eleven scheme-and-host variants,
 * giving 143 entries in all.
 */
package cc.valtetix.app.module.deeplink;

import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.city.CityDetailsActivity;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.movie.SerialMoviesActivity;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.subject.MovieSubjectActivity;
import cc.valtetix.app.module.subject.PlaceSubjectActivity;
import cc.valtetix.app.module.web.WebActivity;

import com.airbnb.a.a_2;
import com.airbnb.a.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The class keeps no per-instance state, so every instance routes identically through the one
 * shared routes table, and creating several costs nothing beyond the object itself. The table is
 * Collections.unmodifiableList over Arrays.asList, so add, remove or set on it throw
 * UnsupportedOperationException at run time. A new link therefore has to be added by editing the
 * literal, not by mutating the list. Each kind uses the same eleven templates: the custom scheme,
 * http and https for two hosts with and without www, and https only for two further www hosts. A
 * new kind should repeat that set, or links on an omitted host fall through to null.
 */
public final class DeepLinkRouter implements d_2 {

    // Deep link templates, tried in order; the first matching entry wins.
    public static final List<a_2> routes = Collections.unmodifiableList(Arrays.asList(
            new a_2("sampleapp://placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://app-site.example/placesingle/{id}/{movieId}",a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://app-site.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://app-site-alt.example/placesingle/{id}/{movieId}",a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://app-site-alt.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://www.app-site.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.app-site.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://www.app-site-alt.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.app-site-alt.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.main-site-alt.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.main-site.example/placesingle/{id}/{movieId}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            
            new a_2("sampleapp://outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("http://app-site.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("https://app-site.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("http://app-site-alt.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("https://app-site-alt.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("http://www.app-site.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("https://www.app-site.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("http://www.app-site-alt.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("https://www.app-site-alt.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("https://www.main-site-alt.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),
            new a_2("https://www.main-site.example/outlink", a_2.a_3.CLASS, WebActivity.class, null),

            new a_2("sampleapp://none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("http://app-site.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("https://app-site.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("http://app-site-alt.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("https://app-site-alt.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("http://www.app-site.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("https://www.app-site.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("http://www.app-site-alt.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("https://www.app-site-alt.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("https://www.main-site-alt.example/none", a_2.a_3.CLASS, HomeActivity.class, null),
            new a_2("https://www.main-site.example/none", a_2.a_3.CLASS, HomeActivity.class, null),

            new a_2("sampleapp://route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("http://app-site.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("https://app-site.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("http://app-site-alt.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("https://app-site-alt.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("http://www.app-site.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("https://www.app-site.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("http://www.app-site-alt.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("https://www.app-site-alt.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("https://www.main-site-alt.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),
            new a_2("https://www.main-site.example/route/{id}", a_2.a_3.CLASS, RouteDetailsActivity.class, null),

            new a_2("sampleapp://movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("http://app-site.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("https://app-site.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("http://app-site-alt.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("https://app-site-alt.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("http://www.app-site.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("https://www.app-site.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("http://www.app-site-alt.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("https://www.app-site-alt.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("https://www.main-site-alt.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),
            new a_2("https://www.main-site.example/movieseries/{id}", a_2.a_3.CLASS, SerialMoviesActivity.class, null),

            new a_2("sampleapp://person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("http://app-site.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("https://app-site.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("http://app-site-alt.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("https://app-site-alt.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("http://www.app-site.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("https://www.app-site.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("http://www.app-site-alt.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("https://www.app-site-alt.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("https://www.main-site-alt.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),
            new a_2("https://www.main-site.example/person/{id}", a_2.a_3.CLASS, PeopleActivity.class, null),

            new a_2("sampleapp://article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("http://app-site.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("https://app-site.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("http://app-site-alt.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("https://app-site-alt.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("http://www.app-site.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("https://www.app-site.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("http://www.app-site-alt.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("https://www.app-site-alt.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("https://www.main-site-alt.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),
            new a_2("https://www.main-site.example/article/{id}", a_2.a_3.CLASS, ArticleDetailsActivity.class, null),

            new a_2("sampleapp://placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://app-site.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://app-site.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://app-site-alt.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://app-site-alt.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://www.app-site.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.app-site.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("http://www.app-site-alt.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.app-site-alt.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.main-site-alt.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),
            new a_2("https://www.main-site.example/placemany/{id}", a_2.a_3.CLASS, BigPlaceDetailsActivity.class, null),

            new a_2("sampleapp://moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("http://app-site.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("https://app-site.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("http://app-site-alt.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("https://app-site-alt.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("http://www.app-site.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("https://www.app-site.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("http://www.app-site-alt.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("https://www.app-site-alt.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("https://www.main-site-alt.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),
            new a_2("https://www.main-site.example/moviesubject/{id}", a_2.a_3.CLASS, MovieSubjectActivity.class, null),

            new a_2("sampleapp://placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("http://app-site.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("https://app-site.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("http://app-site-alt.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("https://app-site-alt.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("http://www.app-site.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("https://www.app-site.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("http://www.app-site-alt.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("https://www.app-site-alt.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("https://www.main-site-alt.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),
            new a_2("https://www.main-site.example/placesubject/{id}", a_2.a_3.CLASS, PlaceSubjectActivity.class, null),

            new a_2("sampleapp://area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("http://app-site.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("https://app-site.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("http://app-site-alt.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("https://app-site-alt.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("http://www.app-site.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("https://www.app-site.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("http://www.app-site-alt.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("https://www.app-site-alt.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("https://www.main-site-alt.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),
            new a_2("https://www.main-site.example/area/{id}", a_2.a_3.CLASS, CityDetailsActivity.class, null),

            new a_2("sampleapp://movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("http://app-site.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("https://app-site.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("http://app-site-alt.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("https://app-site-alt.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("http://www.app-site.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("https://www.app-site.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("http://www.app-site-alt.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("https://www.app-site-alt.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("https://www.main-site-alt.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),
            new a_2("https://www.main-site.example/movie/{id}", a_2.a_3.CLASS, MovieDetailActivity.class, null),

            new a_2("sampleapp://place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("http://app-site.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("https://app-site.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("http://app-site-alt.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("https://app-site-alt.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("http://www.app-site.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("https://www.app-site.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("http://www.app-site-alt.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("https://www.app-site-alt.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("https://www.main-site-alt.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null),
            new a_2("https://www.main-site.example/place/{id}", a_2.a_3.CLASS, SubPlaceDetailsActivity.class, null)
    ));

    /**
     * Implements d_2's a by a plain linear scan, with no index or map. A lookup calls b once per
     * entry until one returns true, so a string matching nothing costs all 143 calls before
     * returning null. Every entry is built with a_3.CLASS and null as its last two constructor
     * arguments. BigPlaceDetailsActivity is the target of two kinds: placesingle, whose templates
     * end in two brace segments {id}/{movieId}, and placemany, whose templates end in one {id}. So
     * that activity can be reached from link shapes with a different number of trailing segments,
     * and it is the only target shared between kinds.
     */
    @Override
    public a_2 a(String url) {
        // Iteration follows list order, and the loop stops at the first true result. When more
        // than one entry returns true for the same string, the earlier entry decides which one is
        // returned. For example, the placesingle group sits at positions 0 to 10 and is always
        // tried before the place group at positions 132 to 142. The outlink and none templates
        // carry no brace segment at all. Reordering groups or moving a template within the literal
        // can therefore change which entry a given string resolves to, even though no entry itself
        // changed.
        for (a_2 deepLink : routes) {
            // The url is passed to each entry's b exactly as received. Nothing here trims,
            // lowercases, decodes or null-checks it first. So whatever b does with letter case, a
            // trailing slash, a query string or a null argument alone decides whether an entry is
            // taken. Any normalisation a caller wants has to happen before calling a, because this
            // loop adds none between entries.
            if (deepLink.b(url)) {
                // The returned object is the very instance stored in routes, not a new one. Two
                // lookups that land on the same template hand back the same object, and any state
                // that object holds is shared with every other caller of a and with code reading
                // routes directly.
                return deepLink;
            }
        }

        // Reached only after every one of the 143 entries has returned false. Typical cases are a
        // link on a host outside the eleven listed variants, or a path kind absent from the table.
        // Null is the sole signal for no route. A caller that dereferences the result without
        // checking it will throw a NullPointerException for such links instead of falling back to
        // some default screen.
        return null;
    }
}
