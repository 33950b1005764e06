/*
 * Shows a scene card with an image, a title and a subtitle, in one of two layouts chosen at
 * construction by a boolean attribute. bind copies a Subjects item's cover path, title and
 * subtitle into the three views through the public setters, which can also be called on their own.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.subject.Subjects;
import cc.valtetix.app.image.ImageLoader;

public class MovieSenceView extends RelativeLayout {

    private Context context;
    private ImageView imageView;
    private FontTextView titleView;
    private FontTextView subtitleView;
    private boolean isReversed = false;

    public MovieSenceView(Context context) {
        this(context, null);
    }

    public MovieSenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovieSenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.MovieSenceViwe);
        // Index 0 of the MovieSenceViwe styleable picks the layout, defaulting to false; when
        // true, the right variant is inflated. Both layouts must provide the img, txt_title and
        // txt_subtitle ids read in initViews.
        isReversed = a.getBoolean(R.styleable.MovieSenceViwe_senceRight, false);
        a.recycle();

        if (isReversed) {
            LayoutInflater.from(this.context).inflate(R.layout.view_movie_sence_right, this);
        } else {
            LayoutInflater.from(this.context).inflate(R.layout.view_movie_sence, this);
        }

        initViews();
    }

    private void initViews() {
        imageView = (ImageView) findViewById(R.id.img);
        titleView = (FontTextView) findViewById(R.id.txt_title);
        subtitleView = (FontTextView) findViewById(R.id.txt_subtitle);
    }

    public void bind(Subjects subjects) {
        setImageView(subjects.getCoverPath());
        setTitle(subjects.getTitle());
        setSubtitle(subjects.getSubTitle());
    }

    public void setImageView(String imagePath) {
        // Each setter does nothing when its child was not found in the inflated layout.
        if (imageView != null) {
            ImageLoader.loadImage(context, imagePath, imageView);
        }
    }

    public void setSubtitle(String subtitle) {
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
            // The text is set first, then the view is hidden when the value is null or empty.
            // A later non-empty value makes it visible again.
            if (StringUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(GONE);
            } else {
                subtitleView.setVisibility(VISIBLE);
            }
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            // Same rule as setSubtitle: a null or empty title hides the view, and a later title
            // reveals it again.
            if (StringUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setVisibility(VISIBLE);
            }
        }
    }


}
