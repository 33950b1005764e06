package cc.valtetix.app.module.route.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import cc.valtetix.app.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.b0;
import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;

import java.util.List;

/**
 * Generated Epoxy model for {@link PlaceNavMovieSencesModel}.
 */
public class PlaceNavMovieSencesModelBuilder extends PlaceNavMovieSencesModel
        implements r<PlaceNavMovieSencesModel.PlaceMovieSencesHolder> {
    private z<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onBindListener_epoxyGeneratedModel;
    private b0<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onBoundListener_epoxyGeneratedModel;
    private d0<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onVisibilityListener_epoxyGeneratedModel;
    private c0<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onVisibilityStateListener_epoxyGeneratedModel;

    public PlaceNavMovieSencesModelBuilder(List<PlaceMovieSencesModelBuilder> models) {
        super(models);
    }

    @Override
    public  PlaceNavMovieSencesModelBuilder s(long id) {
        super.s(id);
        return this;
    }

    public PlaceNavMovieSencesModelBuilder setClickListener(OnSenceToggleListener listener) {
        w();
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void b(final EpoxyViewHolder holder, final PlaceNavMovieSencesModel.PlaceMovieSencesHolder object,
            final int position) {
        D("The model was changed between being added to the controller and being bound.", position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(PlaceNavMovieSencesModel.PlaceMovieSencesHolder object, int position) {
        if(onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.a(this, object, position);
        }
        D("The model was changed during the bind call.", position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void C(PlaceNavMovieSencesModel.PlaceMovieSencesHolder object) {
        super.C(object);
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.a(this, object);
        }
    }

    @Override
    public PlaceNavMovieSencesModelBuilder A(boolean show) {
        super.A(show);
        return this;
    }

    @Override
    public void e(m modelCollector) {
        super.e(modelCollector);
        f(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceNavMovieSencesModelBuilder)) return false;
        if (!super.equals(o)) return false;

        PlaceNavMovieSencesModelBuilder that = (PlaceNavMovieSencesModelBuilder) o;

        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityListener_epoxyGeneratedModel == null) != (that.onVisibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateListener_epoxyGeneratedModel == null) != (that.onVisibilityStateListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (expanded != that.expanded) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceNavMovieSencesModel_{"
                + "isClose=" + expanded
                + ", clickListener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    protected int k() {
        return R.layout.model_nav_moives_sences;
    }

    @Override
    protected PlaceNavMovieSencesModel.PlaceMovieSencesHolder H(ViewParent parent) {
        return new PlaceNavMovieSencesModel.PlaceMovieSencesHolder();
    }
}
