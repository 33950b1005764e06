/*
 * Builds the place item that shows a single description text, set with setRmmDesc. b(long),
 * b(boolean) and e() route to setId, setShown and hide, which call the superclass versions, and
 * d() returns a new PlaceHeadHolder. equals and hashCode add only description to the superclass result,
 * and toString prints it under the label rmmDesc.
 */
package cc.valtetix.app.module.route.models;

import com.airbnb.b.e;
import com.airbnb.b.f;

import cc.valtetix.app.R;

/**
 * Chainable setters, equality and hashing over the fields of {@link PlaceNoModel}.
 */
public class PlaceNoModelBuilder extends PlaceNoModel {

    /**
     * super.e() is named explicitly because e() is overridden to call hide.
     */
    public PlaceNoModelBuilder hide() {
        super.e();
        return this;
    }

    public PlaceNoModelBuilder setId(long id) {
        super.b(id);
        return this;
    }

    /**
     * Writes the description field, the only field this builder adds to equality.
     */
    public PlaceNoModelBuilder setRmmDesc(String desc) {
        this.description = desc;
        return this;
    }

    /**
     * super.b(shown) avoids looping back through the b(boolean) override.
     */
    public PlaceNoModelBuilder setShown(boolean shown) {
        super.b(shown);
        return this;
    }

    /**
     * The PlaceHeadHolder name is unqualified here and resolves to the holder type visible from
     * PlaceNoModel or this package.
     */
    protected PlaceHeadHolder createHolder() {
        return new PlaceHeadHolder();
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
        return R.layout.model_place_no;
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
            if (!(o instanceof PlaceNoModelBuilder)) {
                result = false;
            } else if (!super.equals(o)) {
                result = false;
            } else {
                PlaceNoModelBuilder other = (PlaceNoModelBuilder) o;
                // A null-safe string test: two nulls match, and one null against a value does not.
                if (this.description != null) {
                    if (!this.description.equals(other.description)) {
                        result = false;
                    }
                } else if (other.description != null) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // With a superclass hash of 4 and desc null, the result is 4*31 = 124.
        int result = super.hashCode();
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceNoModel_{rmmDesc=" + this.description + "}" + super.toString();
    }
}
