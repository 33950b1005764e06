/*
 * Turns a list of related article entities (cities, articles, movies, people, places or routes)
 * into one line of their names separated by "|", and makes every occurrence of each name a
 * tappable span that opens that entity through the Navigator. Each set* method builds the joined
 * string, searches it once per entity for that entity's literal name, attaches a colored,
 * non-underlined ClickableSpan to each match, then installs LinkMovementMethod and replaces the
 * whole text. Only the list from the most recent set* call stays on screen. The spans read
 * mNavigator only when tapped, so setNavigator must run before the first tap.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.article.ArticleDetailsModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 用来设置文章里的电影、人物、地标等名字，可以点击至相应位置
 *
 */
public class MentionTextView extends FontTextView {

    /**
     * Read by every span's onClick at tap time. The set* methods never touch it, so it may be
     * assigned before or after them, as long as that happens before the first tap.
     */
    private Navigator mNavigator;
    /**
     * Kept for the spans: they use it to look up the link color each time they are drawn, and pass
     * it as the context to the Navigator.
     */
    private Context mContext;

    public MentionTextView(Context context) {
        this(context,null);
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * A null list leaves the current text untouched, and an empty list sets empty text. Example:
     * names "Tokyo" and "Kyoto" give "Tokyo|Kyoto", with spans over 0–5 and 6–11, each opening its
     * own city id.
     */
    public void setAreas(List<ArticleDetailsModel.ArticleEntity.AreasEntity> areas) {
        if (areas != null) {
            String areaStr = "";
            for (int i = 0; i < areas.size(); i++) {
                // Only the last index skips the separator, so "|" goes between names and never
                // after the final one.
                if (i != areas.size() -1) {
                    areaStr = areaStr + areas.get(i).getCname() + "|";
                } else {
                    areaStr = areaStr + areas.get(i).getCname();
                }
            }

            SpannableString spannableString = new SpannableString(areaStr);

            // Each entity searches the whole joined string, not only its own slot. If one name
            // occurs inside another, or two entries share a name, the same characters end up
            // carrying a span from each matching entity.
            for (final ArticleDetailsModel.ArticleEntity.AreasEntity area : areas) {
                // A literal contains() is true exactly when the quoted pattern below would find a
                // match. The check only avoids building a Pattern for names that cannot match.
                if (spannableString.toString().contains(area.getCname())) {
                    // Pattern.quote makes the name match literally. Without it, characters such as
                    // "." or "(" in a name would be read as regex syntax, so the pattern could
                    // match other text or fail to compile.
                    Pattern pattern = Pattern.compile(Pattern.quote(area.getCname()));
                    Matcher matcher = pattern.matcher(spannableString.toString());

                    // Each find() resumes after the previous match, so every non-overlapping
                    // occurrence of the name gets its own span.
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();

                        // The final loop variable area is captured by the anonymous span, so each
                        // span keeps its own entity and passes that entity's id, turned into a
                        // String, to the Navigator. EXCLUSIVE_EXCLUSIVE only affects text inserted
                        // at the span edges, and this text is never edited afterwards.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                mNavigator.openCityDetails(mContext, area.getId() + "");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Replaces the default link look with the article color and no
                                // underline. The color resource is resolved again on every redraw.
                                ds.setColor(mContext.getResources().getColor(R.color.article));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }

            // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, so
            // the names would be colored but not tappable.
            setMovementMethod(LinkMovementMethod.getInstance());
            // Replaces any text and spans left by an earlier set* call.
            setText(spannableString);
        }
    }

    /**
     * Same procedure as setAreas, but it joins article titles and each span opens article details
     * by id. A null list leaves the text unchanged.
     */
    public void setArticles(List<ArticleDetailsModel.ArticleEntity.ArticlesEntity> articles) {
        if (articles != null) {
            String articleStr = "";
            for (int i = 0; i < articles.size(); i++) {
                if (i != articles.size() -1) {
                    articleStr = articleStr + articles.get(i).getTitle() + "|";
                } else {
                    articleStr = articleStr + articles.get(i).getTitle();
                }
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(articleStr);

            for (final ArticleDetailsModel.ArticleEntity.ArticlesEntity article : articles) {
                // The contains() check only skips compiling a pattern for titles that cannot
                // match. The title is quoted so it is matched as literal text.
                if (spannableStringBuilder.toString().contains(article.getTitle())) {
                    Pattern pattern = Pattern.compile(Pattern.quote(article.getTitle()));
                    Matcher matcher = pattern.matcher(spannableStringBuilder.toString());
                    while (matcher.find()) {
                        // matcher.start() and matcher.end() are evaluated as arguments before the
                        // next find(), so they always refer to the current match.
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                mNavigator.openArticleDetails(mContext, article.getId() + "");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(R.color.article));
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            setMovementMethod(LinkMovementMethod.getInstance());
            setText(spannableStringBuilder);
        }
    }

    /**
     * Same procedure as setAreas applied to movies' getCname() values. Each span opens the movie
     * detail for its own movie id.
     */
    public void setMovies(List<ArticleDetailsModel.ArticleEntity.MoviesEntity> movies) {
        if (movies != null) {
            String movieStr = "";
            for (int i = 0; i < movies.size(); i++) {
                if (i != movies.size() -1) {
                    movieStr = movieStr + movies.get(i).getCname() + "|";
                } else {
                    movieStr = movieStr + movies.get(i).getCname();
                }
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(movieStr);

            // A movie whose name also occurs inside another movie's name adds a second span over
            // those characters.
            for (final ArticleDetailsModel.ArticleEntity.MoviesEntity movie : movies) {
                if (spannableStringBuilder.toString().contains(movie.getCname())) {
                    Pattern pattern = Pattern.compile(Pattern.quote(movie.getCname()));
                    Matcher matcher = pattern.matcher(spannableStringBuilder.toString());

                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();

                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Converts the id to a String by concatenation, whatever numeric
                                // or object type getId() returns.
                                mNavigator.openMovieDetail(mContext, movie.getId() + "");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(R.color.article));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            setMovementMethod(LinkMovementMethod.getInstance());
            setText(spannableStringBuilder);
        }
    }

    /**
     * Existing spans use the new Navigator too, because they read this field at tap time instead
     * of keeping their own copy.
     */
    public void setNavigator(Navigator navigator) {
        mNavigator = navigator;
    }

    /**
     * Same procedure as setAreas for people's getCname() values. Each span opens the person page
     * for that person's id.
     */
    public void setPersons(List<ArticleDetailsModel.ArticleEntity.PersonsEntity> persons) {
        if (persons != null) {
            String personStr = "";
            for (int i = 0; i < persons.size(); i++) {
                if (i != persons.size() -1) {
                    personStr = personStr + persons.get(i).getCname() + "|";
                } else {
                    personStr = personStr + persons.get(i).getCname();
                }
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(personStr);

            for (final ArticleDetailsModel.ArticleEntity.PersonsEntity person : persons) {
                if (spannableStringBuilder.toString().contains(person.getCname())) {
                    Pattern pattern = Pattern.compile(Pattern.quote(person.getCname()));
                    Matcher matcher = pattern.matcher(spannableStringBuilder.toString());
                    while (matcher.find()) {
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                mNavigator.openPeople(mContext, person.getId() + "");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(R.color.article));
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }
            }

            setMovementMethod(LinkMovementMethod.getInstance());
            setText(spannableStringBuilder);
        }
    }

    /**
     * Same procedure as setAreas for places' getCname() values. A null list leaves the text
     * unchanged, and an empty list clears it.
     */
    public void setPlaces(List<ArticleDetailsModel.ArticleEntity.PlacesEntity> places) {
        if (places != null) {
            String placeStr = "";
            for (int i = 0; i < places.size(); i++) {
                if (i != places.size() -1) {
                    placeStr = placeStr + places.get(i).getCname() + "|";
                } else {
                    placeStr = placeStr + places.get(i).getCname();
                }
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(placeStr);

            for (final ArticleDetailsModel.ArticleEntity.PlacesEntity place : places) {
                if (spannableStringBuilder.toString().contains(place.getCname())) {
                    Pattern pattern = Pattern.compile(Pattern.quote(place.getCname()));
                    Matcher matcher = pattern.matcher(spannableStringBuilder.toString());

                    while (matcher.find()) {
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Only the place id varies per span. The remaining arguments are
                                // the fixed values -1, null and false.
                                mNavigator.openPlaceDetails(mContext, place.getId() + "", -1, null, false);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(R.color.article));
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }

            setMovementMethod(LinkMovementMethod.getInstance());
            setText(spannableStringBuilder);
        }
    }

    /**
     * Same procedure as setArticles, but it joins route titles and opens route details.
     */
    public void setRoutes(List<ArticleDetailsModel.ArticleEntity.RoutesEntity> routes) {
        if (routes != null) {
            String routeStr = "";
            for (int i = 0; i < routes.size(); i++) {
                if (i != routes.size() -1) {
                    routeStr = routeStr + routes.get(i).getTitle() + "|";
                } else {
                    routeStr = routeStr + routes.get(i).getTitle();
                }
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(routeStr);

            for (final ArticleDetailsModel.ArticleEntity.RoutesEntity route : routes) {
                if (spannableStringBuilder.toString().contains(route.getTitle())) {
                    Pattern pattern = Pattern.compile(Pattern.quote(route.getTitle()));
                    Matcher matcher = pattern.matcher(spannableStringBuilder.toString());
                    while (matcher.find()) {
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Passes the route id with a fixed true flag for every span.
                                mNavigator.openRouteDetails(mContext, route.getId() + "", true);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(R.color.article));
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            setMovementMethod(LinkMovementMethod.getInstance());
            setText(spannableStringBuilder);
        }
    }

    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            ds.setUnderlineText(false);
        }
    }

    class Clickable extends ClickableSpan{

        private String text;

        public Clickable(String text){
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            ds.setUnderlineText(false);
        }

    }

    class ClickableTag extends ClickableSpan{

        private String text;

        public ClickableTag(String text) {
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            ds.setUnderlineText(false);
        }
    }
}
