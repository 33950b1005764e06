/*
 * Binds a person, together with their professions, into a PeopleInfoView and routes that view's
 * three buttons to the Navigator. The "more" button opens the person's info page, the cover opens
 * the photo, and the route button opens a route list built from the professions. The operator
 * keeps the most recently bound view so its title height can be read later.
 */
package cc.valtetix.app.module.people.operator;

import android.content.Context;

import cc.valtetix.app.R;
import cc.valtetix.app.module.people.model.PeopleInfoData;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.PeopleInfoView;

import java.util.ArrayList;

public class PeopleOperator extends SimpleRecyclerItemOperator<PeopleInfoData> {

    private Context context;
    private Navigator navigator;
    /**
     * Replaced on every bind, so it always refers to the last view bound, not to any particular
     * item.
     */
    private PeopleInfoView infoView;

    public PeopleOperator(Context context, Navigator navigator) {
        super(PeopleInfoView.class);
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder viewHolder, final PeopleInfoData personWithProfessions) {
        final PeopleInfoView boundView = (PeopleInfoView) viewHolder.getCastView();
        infoView = boundView;
        infoView.display(personWithProfessions.getPerson());
        // The anonymous listener captures the bound item, so each button acts on that item's
        // person. onMoreClick also uses the view bound here for the shared image.
        infoView.setOnMoreClickListener(new PeopleInfoView.OnMoreBtnListener() {
            @Override
            public void onMoreClick() {
                navigator.openPeopleInfo(context, personWithProfessions.getPerson(),
                        boundView.findViewById(R.id.img_people), personWithProfessions.getPerson().getCoverPath());
            }

            @Override
            public void onCoverClick() {
                navigator.openPhoto(context, personWithProfessions.getPerson().getCoverPath());
            }

            @Override
            public void onRouteClick() {
                ArrayList<Integer> placeIds = new ArrayList<>();
                // The person's place ids are copied into a fresh list before being handed to
                // openRouteList.
                placeIds.addAll(personWithProfessions.getPlaceIds());
                navigator.openRouteList(context, placeIds, 6, personWithProfessions.getPerson().getCname(), "");
            }
        });
    }

    public int getTitleHeight() {
        // Returns 0 until the first bind has happened.
        return infoView == null ? 0 : infoView.getTitleHeight();
    }
}
