/*
 * Builds a vertical poster card in code: a picture view that sizes itself from its width, then
 * single-line title and subtitle texts. bindMovie fills all three from a Movie. It also sets a
 * click listener on the whole card that opens either the series screen or the movie detail through
 * the Navigator passed in. applySmallStyle and setSubtitle only adjust the texts after that.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;

/**
 * A movie poster (2:3) with the movie's name and a subtitle under it; tapping it opens the movie
 * (the series screen for a series).
 */
public class PosterView extends LinearLayout {
    private final ImageView posterImage;
    private final TextView titleText;
    private final TextView subtitleText;

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        posterImage = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) { // 2:3, unless a fixed poster height sets it
                    // Example: at a width of 300px the height becomes 300 * 3 / 2 = 450px.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 3 / 2, MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        posterImage.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // weighted: with the poster's height fixed the picture gets what the texts leave, with it free it keeps 2:3
        addView(posterImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
        titleText = new FontTextView(context, null);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Single-line texts stay one row tall, however long the name.
        titleText.setSingleLine(true);
        addView(titleText);
        subtitleText = new FontTextView(context, null);
        subtitleText.setTextColor(Color.parseColor("#999999"));
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        subtitleText.setSingleLine(true);
        addView(subtitleText);
    }

    public void bindMovie(final Movie movie, final Navigator navigator) {
        if (movie == null) {
            // A null movie leaves the earlier picture, texts and click listener in place.
            return;
        }
        ImageLoader.loadImage(getContext(), movie.getCoverPath(), posterImage);
        titleText.setText(movie.getCname());
        subtitleText.setText(movie.getEname());
        // Each bind replaces the listener, so a reused card opens the movie bound last; the id is
        // turned into a string for the Navigator.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null navigator, taps do nothing.
                if (navigator == null) {
                    return;
                }
                if (movie.isSeries()) {
                    navigator.openSerialMovies(getContext(), String.valueOf(movie.getId()));
                } else {
                    navigator.openMovieDetail(getContext(), String.valueOf(movie.getId()));
                }
            }
        });
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    /** The look of the small posters beside a big one: smaller name, no subtitle. */
    public void applySmallStyle() {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // GONE takes its row out of the card; a later setSubtitle sets the text but does not show
        // it again.
        subtitleText.setVisibility(GONE);
    }
}
