/*
 * Gives fragments the same injection scheme as BaseActivity. Each fragment gets an id that
 * survives in its saved state, and the id keys an InjectorFactory in a static map built from the
 * host activity's application component. In onCreate a new fragment injector from that factory
 * fills the protected fields. The factory is removed in onDestroy unless the host activity is
 * changing configuration, and the toast and image helpers rely on the injected fields.
 */
package cc.valtetix.app.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cc.valtetix.app.ValtetixApplication;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.di.component.DaggerAppComponent2;
import cc.valtetix.app.component.FragmentInjector;
import cc.valtetix.app.di.component.InjectorFactory;
import cc.valtetix.app.di.factory.FragmentModule;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {
    private static final String KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID";
    private static final AtomicLong nextId = new AtomicLong(0);
    /**
     * This map and counter are separate from BaseActivity's, so a fragment id and an activity id
     * with the same number never meet in one map.
     */
    private static final Map<Long, InjectorFactory> componentsMap = new HashMap<>();
    private FragmentInjector fragmentComponent;
    private long fragmentId;

    /**
     * Uses mContext, so it works only after onCreate has injected the fields. No-network and
     * timeout statuses become error toasts; other statuses become warnings.
     */
    public void toastError(Errors errors){
        if (errors.getStatus()== Errors.NO_NETWORK_CODE||errors.getStatus()==Errors.TIMEOUT_CODE){
            ToastUtils.showErrorToast(mContext,errors.getMessage());
        }else {
            ToastUtils.showWarningToast(mContext,errors.getMessage());
        }
    }

    @Inject
    protected Context mContext;
    @Inject
    protected Navigator mNavigator;
    @Inject
    protected Activity mActivity;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored fragments reuse their saved id; new ones take the next counter value.
        fragmentId = savedInstanceState != null ? savedInstanceState.getLong(KEY_FRAGMENT_ID) : nextId.getAndIncrement();
        if (!componentsMap.containsKey(fragmentId)) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", fragmentId);
            InjectorFactory injectorFactory = DaggerAppComponent2.builder()
                    .applicationModule(ValtetixApplication.from(getActivity()).getAppComponent())
                    .build();
            componentsMap.put(fragmentId, injectorFactory);
            fragmentComponent = injectorFactory.createFragmentInjector(new FragmentModule(this));
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", fragmentId);
            fragmentComponent = componentsMap.get(fragmentId)
                    .createFragmentInjector(new FragmentModule(this));
        }
        // After this call mContext, mNavigator and mActivity are set.
        fragmentComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        // Checks the host activity, since a configuration change recreates the fragment along with
        // it; only a destroy outside such a change drops the factory.
        if (!getActivity().isChangingConfigurations()) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", fragmentId);
            componentsMap.remove(fragmentId);
        }
        super.onDestroy();
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to find the same factory after recreation.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId);
    }

    public void displayImage(ImageView imageView, String image) {
        ImageLoader.loadImage(mActivity, image, imageView);
    }

    public FragmentInjector getFragmentComponent() {
        return fragmentComponent;
    }

    public void toast(String msg) {
        ToastUtils.showWarningToast(mContext, msg);
    }

}
