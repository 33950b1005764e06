/*
 * Maps an incoming link string to one of a fixed set of screen entries. A static table of DeepLinkEntry
 * objects, each pairing a link template with an activity class, is built once when the class
 * loads. That table is shared read-only by every instance and by any code that reads routes
 * directly. parseUri(String) scans the table front to back and returns the first entry whose matches accepts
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

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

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
public final class DeepLinkRouter implements Parser {

    // Deep link templates, tried in order; the first matching entry wins.
    public static final List<DeepLinkEntry> routes = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("sampleapp://placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site.example/placesingle/{id}/{movieId}",DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/placesingle/{id}/{movieId}",DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/placesingle/{id}/{movieId}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            
            new DeepLinkEntry("sampleapp://outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("http://app-site.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("https://app-site.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/outlink", DeepLinkEntry.Type.CLASS, WebActivity.class, null),

            new DeepLinkEntry("sampleapp://none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("http://app-site.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("https://app-site.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/none", DeepLinkEntry.Type.CLASS, HomeActivity.class, null),

            new DeepLinkEntry("sampleapp://route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/route/{id}", DeepLinkEntry.Type.CLASS, RouteDetailsActivity.class, null),

            new DeepLinkEntry("sampleapp://movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("http://app-site.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("https://app-site.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/movieseries/{id}", DeepLinkEntry.Type.CLASS, SerialMoviesActivity.class, null),

            new DeepLinkEntry("sampleapp://person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("http://app-site.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("https://app-site.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/person/{id}", DeepLinkEntry.Type.CLASS, PeopleActivity.class, null),

            new DeepLinkEntry("sampleapp://article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailsActivity.class, null),

            new DeepLinkEntry("sampleapp://placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/placemany/{id}", DeepLinkEntry.Type.CLASS, BigPlaceDetailsActivity.class, null),

            new DeepLinkEntry("sampleapp://moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("http://app-site.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("https://app-site.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/moviesubject/{id}", DeepLinkEntry.Type.CLASS, MovieSubjectActivity.class, null),

            new DeepLinkEntry("sampleapp://placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("http://app-site.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("https://app-site.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/placesubject/{id}", DeepLinkEntry.Type.CLASS, PlaceSubjectActivity.class, null),

            new DeepLinkEntry("sampleapp://area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/area/{id}", DeepLinkEntry.Type.CLASS, CityDetailsActivity.class, null),

            new DeepLinkEntry("sampleapp://movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("http://app-site.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("https://app-site.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/movie/{id}", DeepLinkEntry.Type.CLASS, MovieDetailActivity.class, null),

            new DeepLinkEntry("sampleapp://place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://app-site-alt.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://app-site-alt.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("http://www.app-site-alt.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.app-site-alt.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site-alt.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null),
            new DeepLinkEntry("https://www.main-site.example/place/{id}", DeepLinkEntry.Type.CLASS, SubPlaceDetailsActivity.class, null)
    ));

    /**
     * Implements Parser's parseUri by a plain linear scan, with no index or map. A lookup calls matches once per
     * entry until one returns true, so a string matching nothing costs all 143 calls before
     * returning null. Every entry is built with Type.CLASS and null as its last two constructor
     * arguments. BigPlaceDetailsActivity is the target of two kinds: placesingle, whose templates
     * end in two brace segments {id}/{movieId}, and placemany, whose templates end in one {id}. So
     * that activity can be reached from link shapes with a different number of trailing segments,
     * and it is the only target shared between kinds.
     */
    @Override
    public DeepLinkEntry parseUri(String url) {
        // Iteration follows list order, and the loop stops at the first true result. When more
        // than one entry returns true for the same string, the earlier entry decides which one is
        // returned. For example, the placesingle group sits at positions 0 to 10 and is always
        // tried before the place group at positions 132 to 142. The outlink and none templates
        // carry no brace segment at all. Reordering groups or moving a template within the literal
        // can therefore change which entry a given string resolves to, even though no entry itself
        // changed.
        for (DeepLinkEntry deepLink : routes) {
            // The url is passed to each entry's matches exactly as received. Nothing here trims,
            // lowercases, decodes or null-checks it first. So whatever matches does with letter case, a
            // trailing slash, a query string or a null argument alone decides whether an entry is
            // taken. Any normalisation a caller wants has to happen before calling parseUri, because this
            // loop adds none between entries.
            if (deepLink.matches(url)) {
                // The returned object is the very instance stored in routes, not a new one. Two
                // lookups that land on the same template hand back the same object, and any state
                // that object holds is shared with every other caller of parseUri and with code reading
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
