/*
 * Builds a real-graphics item holding an image path, text, aspect ratio, alignment flag and click
 * listener, with each setter returning this for chaining. b(long), b(boolean) and e() route to
 * setId, setShown and hide, which call the superclass, and d() returns a new holder from
 * createHolder. equals checks the superclass and then the fields in the same order hashCode folds
 * them in, with the listener counted only by presence.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;

import com.airbnb.b.e;
import com.airbnb.b.f;

import cc.valtetix.app.R;

/**
 * Chainable setters, equality and hashing over the fields of {@link PlaceRealGraphicsModel}.
 */
public class PlaceRealGraphicsModelBuilder extends PlaceRealGraphicsModel {
    /**
     * The context goes unchanged to PlaceRealGraphicsModel's constructor.
     */
    public PlaceRealGraphicsModelBuilder(Context context) {
        super(context);
    }

    /**
     * super.e() is required because e() is overridden to call hide.
     */
    public PlaceRealGraphicsModelBuilder hide() {
        super.e();
        return this;
    }

    /**
     * The ratio is compared with Float.compare and hashed with floatToIntBits, except that zero of
     * either sign adds 0.
     */
    public PlaceRealGraphicsModelBuilder setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    /**
     * super.b(id) is named because the b(long) override calls setId.
     */
    public PlaceRealGraphicsModelBuilder setId(long id) {
        super.b(id);
        return this;
    }

    public PlaceRealGraphicsModelBuilder setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public PlaceRealGraphicsModelBuilder setLeft(boolean isLeft) {
        this.isLeft = isLeft;
        return this;
    }

    /**
     * Each call creates a new holder, which d() returns directly.
     */
    protected PlaceRealGraphicsModel.PlaceMovieSencesHolder createHolder() {
        return new PlaceRealGraphicsModel.PlaceMovieSencesHolder();
    }

    public PlaceRealGraphicsModelBuilder setText(String text) {
        this.text = text;
        return this;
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
        return R.layout.model_real_graphics;
    }

    /**
     * super.b(shown) is named because the b(boolean) override calls back here.
     */
    public PlaceRealGraphicsModelBuilder setShown(boolean shown) {
        super.b(shown);
        return this;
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
        // result starts true, so a self-comparison and a fully matching builder both return true.
        boolean result = true;
        if (o != this) {
            if (!(o instanceof PlaceRealGraphicsModelBuilder)) {
                result = false;
            } else if (!super.equals(o)) {
                result = false;
            } else {
                PlaceRealGraphicsModelBuilder other = (PlaceRealGraphicsModelBuilder) o;
                // isLeft is compared first because it is the first field hashCode folds in.
                if (this.isLeft != other.isLeft) {
                    result = false;
                } else {
                    // Breaks out when both paths are null or equal; otherwise it returns false at
                    // once.
                    checkImagePath:
                    {
                        if (this.imagePath != null) {
                            if (this.imagePath.equals(other.imagePath)) {
                                break checkImagePath;
                            }
                        } else if (other.imagePath == null) {
                            break checkImagePath;
                        }

                        result = false;
                        return result;
                    }

                    // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f.
                    if (Float.compare(other.aspectRatio, this.aspectRatio) != 0) {
                        result = false;
                    } else {
                        checkText:
                        {
                            if (this.text != null) {
                                if (this.text.equals(other.text)) {
                                    break checkText;
                                }
                            } else if (other.text == null) {
                                break checkText;
                            }

                            result = false;
                            return result;
                        }

                        // listeners are compared by presence only
                        if ((this.clickListener != null || other.clickListener == null) && (this.clickListener == null || other.clickListener != null)) {
                            // Reached only when both listeners are set or both are null; result is
                            // still true here, so this returns equal.
                            return result;
                        }

                        // Reached when exactly one builder has a listener.
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Example: a superclass hash of 2 with isLeft true gives 2*31+1 = 63 before imagePath
        // is added.
        int result = super.hashCode() * 31 + (this.isLeft ? 1 : 0);
        result = result * 31 + (this.imagePath != null ? this.imagePath.hashCode() : 0);
        result = result * 31 + (this.aspectRatio != 0.0F ? Float.floatToIntBits(this.aspectRatio) : 0);
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        // Written as == null ? 0 : 1, this adds the same weights as the != null ? 1 : 0 form,
        // matching the presence-only check in equals.
        result = result * 31 + (this.clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceRealGraphicsModel_{isLeft=" + this.isLeft + ", imagePath=" + this.imagePath + ", aspectRatio=" + this.aspectRatio + ", text=" + this.text + ", clickListener=" + this.clickListener + "}" + super.toString();
    }
}
