/*
 * Pairs a route with a list of image metadata and carries both through a Parcel. The route is
 * nested as a Parcelable and the images as a generic list, and they are read back in that same
 * order.
 */
package cc.valtetix.app.data.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteCoverModel implements Parcelable {

    private RouteBean route;
    private List<ImgInfosBean> imgInfos;

    public RouteCoverModel() {
    }

    public List<ImgInfosBean> getImgInfos() {
        return imgInfos;
    }

    public RouteBean getRoute() {
        return route;
    }

    public void setImgInfos(List<ImgInfosBean> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setRoute(RouteBean route) {
        this.route = route;
    }


    protected RouteCoverModel(Parcel in) {
        // readParcelable reads the class name that writeParcelable stored and finds RouteBean's
        // CREATOR through this loader. A route written as null comes back as null.
        route = in.readParcelable(RouteBean.class.getClassLoader());
        // Created first so that readList can fill it, which means imgInfos is never null after
        // unparceling.
        imgInfos = new ArrayList<ImgInfosBean>();
        in.readList(this.imgInfos, ImgInfosBean.class.getClassLoader());
    }

    public static final Creator<RouteCoverModel> CREATOR = new Creator<RouteCoverModel>() {
        @Override
        public RouteCoverModel createFromParcel(Parcel in) {
            return new RouteCoverModel(in);
        }

        @Override
        public RouteCoverModel[] newArray(int size) {
            return new RouteCoverModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(route, flags);
        dest.writeList(imgInfos);
    }

}
