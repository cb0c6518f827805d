/*
 * Contract a screen implements for its layout, setup steps and presenter creation.
 */
package com.dalsavel.lingjingassistant.base;

import android.os.Bundle;

public interface LView<P> {

    int getLayoutId();

    void initActionBar();

    void initData(Bundle savedInstanceState);

    void initView();

    P newP();

    P getP();
}
