/*
 * Builds the collapsible header for a place's real-graphics section, with chainable setters for
 * the id, shown flag and toggle listener. b(long), b(boolean) and e() route to setId, setShown and
 * hide, which call the superclass, and d() returns a new PlaceMovieSencesHolder from createHolder.
 * equals and hashCode add only the expanded flag and the listener's presence to the superclass
 * result, and no constructor is declared, so the default one is used.
 */
package cc.valtetix.app.module.route.models;

import com.airbnb.b.e;
import com.airbnb.b.f;

import cc.valtetix.app.R;

/**
 * Chainable setters, equality and hashing over the fields of {@link PlaceNavRealGraphicsModel}.
 */
public class PlaceNavRealGraphicsModelBuilder extends PlaceNavRealGraphicsModel {
    /**
     * super.e() is named because e() is overridden to call hide, and an unqualified call would
     * loop.
     */
    public PlaceNavRealGraphicsModelBuilder hide() {
        super.e();
        return this;
    }

    public PlaceNavRealGraphicsModelBuilder setId(long id) {
        super.b(id);
        return this;
    }

    /**
     * Stores an OnGraphicsToggleListener; only whether it is null reaches equals and hashCode.
     */
    public PlaceNavRealGraphicsModelBuilder setClickListener(OnGraphicsToggleListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * super.b(shown) is named because the b(boolean) override calls this method.
     */
    public PlaceNavRealGraphicsModelBuilder setShown(boolean shown) {
        super.b(shown);
        return this;
    }

    protected PlaceNavRealGraphicsModel.PlaceMovieSencesHolder createHolder() {
        return new PlaceNavRealGraphicsModel.PlaceMovieSencesHolder();
    }

    @Override
    public f b(long id) {
        return this.setId(id);
    }

    @Override
    public f b(boolean shown) {
        return this.setShown(shown);
    }

    @Override
    protected int c() {
        return R.layout.model_nav_real_graphics;
    }

    @Override
    protected e d() {
        return this.createHolder();
    }

    @Override
    public f e() {
        return this.hide();
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof PlaceNavRealGraphicsModelBuilder)) {
                result = false;
            } else if (!super.equals(o)) {
                result = false;
            } else {
                PlaceNavRealGraphicsModelBuilder other = (PlaceNavRealGraphicsModelBuilder) o;
                // expanded has no setter here, so its value comes from code outside this builder.
                if (this.expanded != other.expanded) {
                    result = false;
                } else if (this.listener != null && other.listener == null || this.listener == null && other.listener != null) {
                    // listeners are compared by presence only
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Example: a superclass hash of 3, expanded false and a listener set give (3*31+0)*31+1 =
        // 2884.
        int result = super.hashCode();
        result = result * 31 + (this.expanded ? 1 : 0);
        result = result * 31 + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The expanded field is labelled isClose in the output.
        return "PlaceNavRealGraphicsModel_{isClose=" + this.expanded + ", clickListener=" + this.listener + "}" + super.toString();
    }
}
