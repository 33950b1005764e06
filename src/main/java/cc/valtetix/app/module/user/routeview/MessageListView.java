/*
 * Callback that hands a loaded MessageModel to the view.
 */
package cc.valtetix.app.module.user.routeview;

import cc.valtetix.app.data.model.user.MessageModel;
import cc.valtetix.app.module.base.MvpView;

public interface MessageListView extends MvpView {
    void showMessages(MessageModel model);
}
