/*
 * Shows the five strategy rows and highlights the one matching the native layer's current
 * substrategy, polling it every 500 ms while the fragment's lifecycle allows. String events from
 * RxBus switch test mode or fire the shutter, while Integer events report the work mode and hide
 * or show relaLongClick. Tapping a row reads the setting again and replaces R.id.frame with that
 * row's fragment. It passes the method value only to DjAutpFragment and TimingFramgent.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.presenter.PStrategy;
import com.dalsavel.lingjingassistant.util.RxBus;
import com.dalsavel.lingjingassistant.util.Constants;
import com.dalsavel.lingjingassistant.util.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StrategyFragment extends LBaseFragment<PStrategy> {

    @BindView(R.id.line_dj_auto)
    LinearLayout lineDjAuto;

    @BindView(R.id.line_ds_auto)
    LinearLayout lineDsAuto;

    @BindView(R.id.line_ycf)
    LinearLayout lineYcf;

    @BindView(R.id.line_io)
    LinearLayout lineIO;

    @BindView(R.id.line_pwm)
    LinearLayout linePwm;

    @BindView(R.id.rela_long_click)
    AutoRelativeLayout relaLongClick;

    @BindView(R.id.iv_dj_auto)
    ImageView ivDjAuto;

    @BindView(R.id.iv_ds_auto)
    ImageView ivDsAuto;

    @BindView(R.id.iv_ycf)
    ImageView ivYcf;

    @BindView(R.id.iv_io)
    ImageView ivIO;

    @BindView(R.id.iv_pwm)
    ImageView ivPwm;

    @BindView(R.id.tv_dj_auto)
    TextView tvDjAuto;

    @BindView(R.id.tv_ds_auto)
    TextView tvDsAuto;

    @BindView(R.id.tv_ycf)
    TextView tvYcf;

    @BindView(R.id.tv_io)
    TextView tvIO;

    @BindView(R.id.tv_pwm)
    TextView tvPwm;

    /**
     * Starts false, so the first Integer event after subscribing only sets it and shows no toast;
     * each later event shows mode_already_change.
     */
    boolean isTip = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_strategy;
    }

    @Override
    public void initView() {
        super.initView();

        // bindToLifecycle ends this subscription along with the fragment's lifecycle, and the two
        // subscriptions below are handled the same way.
        RxBus.getInstance().toObservable(String.class).compose(bindToLifecycle()).subscribe(s -> {
            if (s.equals("longclick")) {

                // Any other current mode asks for test mode 1; in mode 1, 0 goes back to the set
                // mode.
                if (MyJniTest.c5l_jnic_get_current_work_mode() != MyJniTest.JNI_WORK_MODE_TEST)
                    MyJniTest.c5l_jnic_change_work_mode(MyJniTest.JNI_WORK_MODE_TEST);
                else
                    MyJniTest.c5l_jnic_change_work_mode(0);

            } else if (s.equals("cameraclick")) {

                // The shutter is triggered only in test mode; in any other mode a toast asks the
                // user to switch mode first.
                if (MyJniTest.c5l_jnic_get_current_work_mode() == MyJniTest.JNI_WORK_MODE_TEST) {
                    MyJniTest.c5l_jnic_shutter();
                } else {
                    ToastUtils.showView(getActivity(), getString(R.string.if_need_test_change_mode));
                }

            }
        });

        // Each Integer is read as a work mode: relaLongClick is hidden for JNI_WORK_MODE_TEST and
        // shown for any other value.
        RxBus.getInstance().toObservable(Integer.class).compose(bindToLifecycle()).subscribe(value -> {
            if (value == MyJniTest.JNI_WORK_MODE_TEST)
                relaLongClick.setVisibility(View.GONE);
            else
                relaLongClick.setVisibility(View.VISIBLE);

            if (isTip) {
                ToastUtils.showView(getActivity(), getString(R.string.mode_already_change));
            } else {
                isTip = true;
            }

        });

        // Emits at once and then every 500 ms, so rows are highlighted on entry; observeOn moves
        // each tick to the main thread where the views may be changed.
        Observable.interval(0, 500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // One-element arrays serve as out parameters that the native call fills; only
                // substrategy is used in this poll.
                int[] substrategy = new int[1];
                int[] method = new int[1];
                MyJniTest.c5l_jnic_get_setting_work_enable_method(substrategy, method);

                // Every row is reset to the plain background first so only the current
                // substrategy's row stays blue; an unmatched value leaves none highlighted.
                lineDjAuto.setBackgroundResource(R.drawable.line_press);
                lineDsAuto.setBackgroundResource(R.drawable.line_press);
                lineYcf.setBackgroundResource(R.drawable.line_press);
                lineIO.setBackgroundResource(R.drawable.line_press);
                linePwm.setBackgroundResource(R.drawable.line_press);

                // For example, if substrategy[0] equals JNI_WORK_MODE_EXT_PWM, linePwm turns
                // blue_jx and the other four keep line_press.
                switch (substrategy[0]) {
                    case MyJniTest.JNI_WORK_MODE_AUTO_FIXTIME://定时
                        lineDsAuto.setBackgroundResource(R.drawable.blue_jx);
                        break;
                    case MyJniTest.JNI_WORK_MODE_AUTO_FIXDIST:
                        //自动
                        lineDjAuto.setBackgroundResource(R.drawable.blue_jx);
                        break;
                    case MyJniTest.JNI_WORK_MODE_EXT_PWM:
                        linePwm.setBackgroundResource(R.drawable.blue_jx);
                        break;
                    case MyJniTest.JNI_WORK_MODE_EXT_IO:
                        lineIO.setBackgroundResource(R.drawable.blue_jx);
                        break;
                    case MyJniTest.JNI_WORK_MODE_EXT_EDGE:
                        //延迟
                        lineYcf.setBackgroundResource(R.drawable.blue_jx);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PStrategy newP() {
        // Supplies the PStrategy presenter that the base fragment is typed on.
        return new PStrategy();
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // tvTitle is inherited from the base fragment and is set only after super.initActionBar
        // has run.
        tvTitle.setText(getString(R.string.strategy));
    }

    /**
     * Reads the native setting fresh on each tap instead of reusing the last poll's result.
     */
    @OnClick({R.id.line_pwm, R.id.line_io, R.id.line_ds_auto, R.id.line_ycf, R.id.line_dj_auto})
    public void Click(View view) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        int[] substrategy = new int[1];
        int[] method = new int[1];
        MyJniTest.c5l_jnic_get_setting_work_enable_method(substrategy, method);

        switch (view.getId()) {
            case R.id.line_dj_auto:
                //自动
                fragment = new DjAutpFragment();
                // method[0] goes to the opened fragment under Constants.METHOD, and TimingFramgent
                // below gets the same key.
                bundle.putInt(Constants.METHOD, method[0]);
                fragment.setArguments(bundle);

                break;
            case R.id.line_ds_auto:
                fragment = new TimingFramgent();
                bundle.putInt(Constants.METHOD, method[0]);
                fragment.setArguments(bundle);
                break;
            // The IO, PWM and Ycf fragments get no arguments, so the bundle filled above is not
            // used for them.
            case R.id.line_io:
                fragment = new IOFragment();
                break;

            case R.id.line_pwm:
                fragment = new PwmFragment();
                break;
            case R.id.line_ycf:
                fragment = new YcfFragment();
                break;
            default:
                break;
        }

        // addToBackStack lets Back return to this list, and replace swaps out whatever fragment
        // currently fills R.id.frame.
        getFragmentManager().beginTransaction().addToBackStack("").replace(R.id.frame, fragment).commit();
    }
}
