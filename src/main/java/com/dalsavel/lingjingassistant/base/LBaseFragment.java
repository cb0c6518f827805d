/*
 * Base for the app's presenter-backed fragments: once the view exists it binds ButterKnife fields,
 * finds the optional title and back controls, and hands screen setup to subclass hooks. The
 * presenter is built lazily by getP and attached to this fragment. View bindings are released
 * along with the view, while the presenter is detached and dropped only when the fragment itself
 * is destroyed.
 */
package com.dalsavel.lingjingassistant.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsavel.lingjingassistant.R;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment twin of LBaseActivity: inflates getLayoutId, then runs initView and initData.
 */
public abstract class LBaseFragment<P extends LPresent> extends RxFragment implements LView<P> {

    protected FrameLayout frameBack;

    protected TextView tvTitle;

    P p;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void initView() {
        // getView is non-null here only because onViewCreated calls this after the view was
        // returned.
        unbinder = ButterKnife.bind(this, getView());
        initActionBar();
    }

    @Override
    public void initActionBar() {
        tvTitle = getView().findViewById(R.id.tv_title);
        frameBack = getView().findViewById(R.id.frame_back);
        // A layout without frame_back simply skips the back control.
        if (frameBack != null && canBack()) {
            frameBack.setVisibility(View.VISIBLE);
            frameBack.setOnClickListener(v -> onPressBack());
        }
    }

    /**
     * Called by the back control; screens that can go back extend it to leave.
     */
    public void onPressBack() {
    }

    /**
     * Defaults to false, so the back control stays hidden unless a subclass opts in.
     */
    public boolean canBack() {
        return false;
    }

    @Override
    public P getP() {
        // If newP returns null nothing is cached, so each later call tries again.
        if (p == null) {
            p = newP();
            if (p != null)
                p.attachV(this);
        }

        return p;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        if (getP() != null) {
            getP().detachV();
            // Clearing p means a later getP would build and attach a new presenter.
            p = null;
        }
        super.onDestroy();
    }
}
