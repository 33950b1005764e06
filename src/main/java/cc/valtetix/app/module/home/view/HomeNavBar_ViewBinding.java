/*
 * Connects the five tab views inside a HomeNavBar layout to its click handlers, and later removes
 * those connections. The constructor finds each view by id, keeps a reference to it, and installs
 * a debouncing listener that passes the click on to the target. unbind must then run exactly once
 * to clear the listeners and references; a second call throws because target is already null.
 */
package cc.valtetix.app.module.home.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

/**
 * 导航栏视图绑定类
 */
public class HomeNavBar_ViewBinding implements Unbinder {
    /**
     * 目标视图
     */
    private HomeNavBar target;

    /**
     * 首页按钮
     */
    private View homeTextView;

    /**
     * 电影按钮
     */
    private View movieTextView;

    /**
     * 城市按钮
     */
    private View cityTextView;

    /**
     * 地点按钮
     */
    private View addressTextView;

    /**
     * 个人按钮
     */
    private View personTextView;

    /**
     * 构造方法
     *
     * @param target   目标视图
     * @param resource 源视图
     */
    @UiThread
    public HomeNavBar_ViewBinding(final HomeNavBar target, View resource) {
        // Kept so that unbind can tell whether it has already run; the listeners below use the
        // final constructor parameter, which hides this field.
        this.target = target;

        // findRequiredView throws an exception naming the click method if the layout has no view
        // with this id, so every id below must exist in the bound layout.
        homeTextView = Utils.findRequiredView(resource, R.id.txt_home, "method 'homeClick'");
        // The debouncing listener ignores further clicks until its re-enable, posted to the main
        // thread, has run, so a fast double tap calls the handler only once.
        homeTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View resource) {
                // Only the home handler receives the clicked view; the other four handlers take no
                // arguments.
                target.homeClick(resource);
            }
        });

        movieTextView = Utils.findRequiredView(resource, R.id.txt_movie, "method 'movieClick'");
        movieTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View resource) {
                target.movieClick();
            }
        });

        cityTextView = Utils.findRequiredView(resource, R.id.txt_city, "method 'cityClick'");
        cityTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View resource) {
                target.cityClick();
            }
        });

        addressTextView = Utils.findRequiredView(resource, R.id.txt_address, "method 'addressClick'");
        addressTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View resource) {
                target.addressClick();
            }
        });

        personTextView = Utils.findRequiredView(resource, R.id.txt_person, "method 'personClick'");
        personTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View resource) {
                target.personClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Setting target to null here marks the binding as used, so any later unbind call fails at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into a target that has been unbound.
        homeTextView.setOnClickListener(null);
        homeTextView = null;
        movieTextView.setOnClickListener(null);
        movieTextView = null;
        cityTextView.setOnClickListener(null);
        cityTextView = null;
        addressTextView.setOnClickListener(null);
        addressTextView = null;
        personTextView.setOnClickListener(null);
        personTextView = null;
    }
}
