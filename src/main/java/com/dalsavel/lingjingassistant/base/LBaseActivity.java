/*
 * Base activity that sets the layout, binds views and wires the back control, then hands setup to
 * the subclass; it also creates a presenter on demand, attaching and detaching it. onCreate calls
 * initView only when getLayoutId is positive, so initData always runs, but view binding and the
 * title and back lookups are skipped when there is no layout.
 */
package com.dalsavel.lingjingassistant.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsavel.lingjingassistant.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class LBaseActivity<P extends LPresent> extends RxAppCompatActivity implements LView<P> {

    protected FrameLayout frameBack;

    P p;
    ImageView line_top;



    protected TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initView();
        }
        initData(savedInstanceState);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initActionBar();
    }

    @Override
    public void initActionBar() {
        tvTitle = findViewById(R.id.tv_title);
        frameBack = findViewById(R.id.frame_back);
        // The back frame is shown and made clickable only if the layout contains it and canBack
        // returns true; subclasses override canBack to turn it on.
        if (frameBack != null && canBack()) {
            frameBack.setVisibility(View.VISIBLE);
        }

        if (frameBack != null && canBack()) {
            frameBack.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else
            result = super.onOptionsItemSelected(item);

        return result;
    }

    public boolean canBack() {
        return false;
    }

    @Override
    public P getP() {
        // The presenter is built on the first request; if newP returns null, each later call runs
        // newP again.
        if (p == null) {
            p = newP();
            if (p != null)
                p.attachV(this);
        }

        return p;
    }

    @Override
    protected void onDestroy() {
        if (getP() != null) {
            getP().detachV();
            p = null;
        }
        super.onDestroy();

    }
}
