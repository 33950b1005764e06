/*
 * Finds the NearByMapActivity views annotated with BindView by id in a root view and assigns them
 * to its fields; unbind sets them back to null once.
 */
package cc.valtetix.app.module.place;

import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class NearByMapActivity_ViewBinding implements butterknife.Unbinder {
    private cc.valtetix.app.module.place.NearByMapActivity target;

    @androidx.annotation.UiThread
    public NearByMapActivity_ViewBinding(cc.valtetix.app.module.place.NearByMapActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public NearByMapActivity_ViewBinding(cc.valtetix.app.module.place.NearByMapActivity target, android.view.View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so the layout and the fields must agree. mBaiduMap and the other
        // unannotated fields are not set here.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", com.baidu.mapapi.map.MapView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", cc.valtetix.app.views.ValtetixTitleBar.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", android.widget.ImageView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", android.widget.TextView.class);
        target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", android.widget.TextView.class);
        target.ename = Utils.findRequiredViewAsType(source, R.id.ename, "field 'ename'", android.widget.TextView.class);
        target.filmed = Utils.findRequiredViewAsType(source, R.id.filmed, "field 'filmed'", android.widget.TextView.class);
        target.placell = Utils.findRequiredViewAsType(source, R.id.place_ll, "field 'placell'", android.widget.RelativeLayout.class);
        target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", android.widget.Button.class);
        target.locationLine = Utils.findRequiredViewAsType(source, R.id.location_line, "field 'locationLine'", android.widget.LinearLayout.class);
    }

    @Override
    public void unbind() {
        cc.valtetix.app.module.place.NearByMapActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null)
            throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.mTitleBar = null;
        target.image = null;
        target.distance = null;
        target.cname = null;
        target.ename = null;
        target.filmed = null;
        target.placell = null;
        target.nav = null;
        target.locationLine = null;
    }
}
