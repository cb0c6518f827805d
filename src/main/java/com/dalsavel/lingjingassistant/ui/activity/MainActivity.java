/*
 * Runs the main screen, where four mutually exclusive check boxes switch the ViewPager among its
 * pages. Once initData has initialised the native library, it polls that library every 300 ms and
 * puts the GPS-sats value, the work-mode text and the picture id into three text views. Each
 * work-mode change is broadcast on RxBus, and the error bits go through changeCameraStatus, which
 * sets the camera icons and the fault message. The cached status string that method keeps also
 * drives a once-a-second blink of the top line. Holding the connection icon fills a percent view
 * over one second; onDestroy deinitialises the native library.
 */
package com.dalsavel.lingjingassistant.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseActivity;
import com.dalsavel.lingjingassistant.presenter.PMain;
import com.dalsavel.lingjingassistant.util.RxBus;
import com.dalsavel.lingjingassistant.widget.ShowPercentView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MainActivity extends LBaseActivity<PMain> {

    public static final String CAMERANOCONNECT = "cameranoconnect";
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.iv_connection)
    ImageView ivConnection;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_strategy)
    ImageView ivStrategy;
    @BindView(R.id.iv_plan)
    ImageView ivPlan;
    @BindView(R.id.iv_help)
    ImageView ivHelp;

    @BindView(R.id.cb_device)
    CheckBox cbDevice;
    @BindView(R.id.cb_strategy)
    CheckBox cbStrategy;
    @BindView(R.id.cb_plan)
    CheckBox cbPlan;
    @BindView(R.id.cb_help)
    CheckBox cbHelp;
    @BindView(R.id.rela_malfunction)
    RelativeLayout relaMalfunction;
    @BindView(R.id.iv_camera_top)
    ImageView ivCameraTop;
    @BindView(R.id.iv_camera_bottom)
    ImageView ivCameraBottom;
    @BindView(R.id.iv_camera_left)
    ImageView ivCameraLeft;
    @BindView(R.id.iv_camera_right)
    ImageView ivCameraRight;
    @BindView(R.id.iv_camera_center)
    ImageView ivCameraCenter;
    @BindView(R.id.tv_malfunction_message)
    TextView tvMalfunction;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.line_top)
    ImageView lineTop;
    @BindView(R.id.tv_distance)
    protected TextView tvDistance;

    @BindView(R.id.tv_fly)
    protected TextView tvFly;

    @BindView(R.id.tv_msg)
    protected TextView tvMsg;

    @BindView(R.id.myShowPercentView)
    ShowPercentView myShowPercentView;

    @BindView(R.id.frame_toast)
    FrameLayout frameToast;
    @BindView(R.id.tv_message_toast)
    TextView tvMessageToast;
    /**
     * Last work-mode code broadcast. Starting at -1 makes the first valid poll send its mode,
     * unless that mode is itself -1.
     */
    int workModeCodeLast = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public PMain newP() {
        return new PMain();
    }

    @Override
    public void initView() {
        super.initView();
        // A limit of 3 keeps up to three pages on each side of the current one alive, so pages 0
        // to 3, the ones Check selects, all stay built whichever is shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(getP().getMainAdapter());
        // One animator serves every press. It counts from 0 to 100 linearly over 1000 ms, so the
        // percent view gains about one step per 10 ms of holding.
        valueAnimator = ValueAnimator.ofInt(0, 100).setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                myShowPercentView.setPercent(animatedValue);
                // Reaching 100 means the hold lasted the full second; the later ACTION_UP then
                // reads 100 and skips "cameraclick", so a press sends only one of the two events.
                if (animatedValue == 100) {//完成一个rxbus

                    RxBus.getInstance().send("longclick");
                }
            }
        });
        // Returning true for every action consumes the whole gesture, so this view keeps receiving
        // the later UP or CANCEL that stops the animator.
        ivConnection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    myShowPercentView.setVisibility(View.VISIBLE);
                    valueAnimator.start();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Read before cancel() so the value shows how far the hold got. A release below
                    // 100 counts as a short press and sends "cameraclick"; a cancelled gesture
                    // sends nothing.
                    int animatedValue = (int) valueAnimator.getAnimatedValue();
                    myShowPercentView.setPercent(0);
                    myShowPercentView.setVisibility(View.GONE);
                    /**饼图隐藏,动画取消*/
                    valueAnimator.cancel();
                    if (animatedValue < 100 && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        RxBus.getInstance().send("cameraclick");
                    }
                }
                return true;
            }
        });
    }

    /**
     * Makes the four boxes act as one exclusive tab bar. When a box turns on, every box is
     * unchecked and every indicator hidden; then the chosen box is re-checked, its indicator shown
     * and the pager moved to its page (device 0, strategy 1, plan 2, help 3). A box turning off is
     * ignored, so the unchecked callbacks raised by the setChecked(false) calls here return at
     * once instead of re-entering the reset.
     */
    @OnCheckedChanged({R.id.cb_device, R.id.cb_strategy, R.id.cb_plan, R.id.cb_help})
    public void Check(CheckBox view, boolean checked) {
        if (checked) {
            ivDevice.setVisibility(View.GONE);
            ivHelp.setVisibility(View.GONE);
            ivStrategy.setVisibility(View.GONE);
            ivPlan.setVisibility(View.GONE);
            cbHelp.setChecked(false);
            cbDevice.setChecked(false);
            cbStrategy.setChecked(false);
            cbPlan.setChecked(false);
            switch (view.getId()) {
                case R.id.cb_device:
                    ivDevice.setVisibility(View.VISIBLE);
                    cbDevice.setChecked(true);
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.cb_strategy:
                    cbStrategy.setChecked(true);
                    ivStrategy.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.cb_plan:
                    cbPlan.setChecked(true);
                    ivPlan.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.cb_help:
                    ivHelp.setVisibility(View.VISIBLE);
                    cbHelp.setChecked(true);
                    viewPager.setCurrentItem(3);
                    break;
            }

        }
    }

    /**
     * Confirm only hides the fault panel, while the status view toggles it, opening and closing it
     * on alternate clicks.
     */
    @OnClick({R.id.line_statu, R.id.btn_confirm})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                relaMalfunction.setVisibility(View.GONE);
                break;
            case R.id.line_statu:

                if (relaMalfunction.getVisibility() == View.VISIBLE) {
                    relaMalfunction.setVisibility(View.GONE);
                } else {
                    relaMalfunction.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Initialised before either poller subscribes, because their first tick comes with zero
        // delay and reads from the library straight away.
        MyJniTest.c5l_jnic_init();

        // Ticks at once and then every 300 ms. observeOn moves each tick onto the main thread, so
        // the native reads and view updates below all run there.
        Observable.interval(0, 300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long observable) {

                        int valid = MyJniTest.c5l_jnic_get_valid();
                        // Only a valid flag of exactly 1 refreshes the readouts. Any other value
                        // leaves the texts as they were and resets the camera display to all clear
                        // through status "0".
                        if (valid == 1) {
                            tvFly.setText(MyJniTest.c5l_jnic_get_gps_sats() + "");

                            /**工作模式*/
                            int currentWorkMode = MyJniTest.c5l_jnic_get_current_work_mode();
                            if (workModeCodeLast != currentWorkMode) {
                                // Sent only on change, so subscribers see each mode switch once
                                // rather than every 300 ms.
                                RxBus.getInstance().send(currentWorkMode);
                                workModeCodeLast = currentWorkMode;
                            }
                            tvDistance.setText(MyJniTest.getWorkModeStrByCode(currentWorkMode));

                            // One-element arrays act as out-parameters that the native call fills.
                            int[] picId = new int[1];//照片ID
                            int[] pos_jmperr_reason_id = new int[1];//失败原因
                            MyJniTest.c5l_jnic_get_pic_pos_id(picId, pos_jmperr_reason_id);
                            tvMsg.setText(picId[0] + "");

                            int err_stat = MyJniTest.c5l_jnic_get_err_stat();
                            // Passed as a binary string so changeCameraStatus can read it digit by
                            // digit; for example, 5 becomes "101".
                            changeCameraStatus(Integer.toBinaryString(err_stat));

                        } else {
                            changeCameraStatus("0");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Blinks the top line while any fault is shown. With status not "0", even ticks show the
        // line and odd ticks hide it, giving one second on and one off. With status "0" the line
        // is forced visible, so a blink that has just ended never leaves it hidden.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!status.equals("0")) {
                            if (aLong % 2 == 0) {
                                lineTop.setVisibility(View.VISIBLE);
                            } else {
                                lineTop.setVisibility(View.GONE);
                            }
                        } else {
                            if (lineTop.getVisibility() == View.GONE) {
                                lineTop.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    /**
     * Last string passed to changeCameraStatus. "0" means no camera fault, and it is also the
     * value the blink timer tests.
     */
    String status = "0";
    /**
     * Created while the activity is constructed on the main thread, so runnable is posted back
     * there, where the toast views may be touched.
     */
    Handler toastHandler = new Handler();
    ValueAnimator valueAnimator;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideToastView();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and pairs with the init call in initData.
        MyJniTest.c5l_jnic_deinit();
    }

    /**
     * Redraws only when str differs from the cached status, so the 300 ms poll does no view work
     * while the error bits stay the same.
     */
    public void changeCameraStatus(String str) {
        if (!status.equals(str)) {
            status = str;

            lineTop.setImageResource(status.equals("0") ? R.mipmap.blue_line : R.mipmap.yello_line);
            StringBuilder sb = new StringBuilder();
            ///二进制形式时代表的状态，最高位在前，要倒序取
            String contentStatus = "0000000" + str;
            // Padding with seven zeros and then keeping the last eight characters yields exactly
            // the low eight bits. For example, "101" becomes "0000000101" and then "00000101"; a
            // negative value's 32 digits are cut to their last eight.
            contentStatus = contentStatus.substring(contentStatus.length() - 8, contentStatus.length());
            // i counts from the rightmost character, so i = 1 is bit 0. Bits 0 to 4 map to the
            // left, right, top, bottom and centre cameras, where a '1' adds the camera's number to
            // the message and shows the yellow icon. Bits 5 to 7 match no case and are skipped.
            // For 00000101, the left and top icons turn yellow and the message lists 1 and 3.
            for (int i = 1; i < contentStatus.length() + 1; i++) {
                char isOK = contentStatus.charAt(contentStatus.length() - i);
                switch (i) {
                    case 1://第一个
                        if (isOK == '1') {
                            sb.append("1号");
                        }
                        ivCameraLeft.setImageResource(isOK == '0' ? R.mipmap.blue_caream : R.mipmap.yellow_caream);
                        break;
                    case 2://第二个
                        if (isOK == '1') {
                            sb.append("2号");
                        }
                        ivCameraRight.setImageResource(isOK == '0' ? R.mipmap.blue_caream : R.mipmap.yellow_caream);
                        break;
                    case 3://第三个
                        if (isOK == '1') {
                            sb.append("3号");
                        }
                        ivCameraTop.setImageResource(isOK == '0' ? R.mipmap.blue_caream : R.mipmap.yellow_caream);
                        break;
                    case 4://第四个
                        if (isOK == '1') {
                            sb.append("4号");
                        }
                        ivCameraBottom.setImageResource(isOK == '0' ? R.mipmap.blue_caream : R.mipmap.yellow_caream);
                        break;
                    case 5://第五个
                        if (isOK == '1') {
                            sb.append("5号");
                        }
                        ivCameraCenter.setImageResource(isOK == '0' ? R.mipmap.big_caream : R.mipmap.big_yellow_camera);
                        break;
                }
            }
            // With no fault bit set, the text is only this suffix and is emptied below. With all
            // five bits set, it is replaced by the five_malfunction string resource.
            sb.append("相机发生故障");
            if (sb.toString().equals("1号2号3号4号5号相机发生故障")) {
                sb.delete(0, sb.length());
                sb.append(getString(R.string.five_malfunction));
            } else if (sb.toString().equals("相机发生故障")) {
                sb.delete(0, sb.length());
                sb.append("");
            }

            tvMalfunction.setText(sb.toString());
        }
    }

    public void showToastView(String str) {
        // Cancelling any pending hide first gives each new message a full 1000 ms on screen, even
        // when messages arrive in quick succession.
        toastHandler.removeCallbacks(runnable);

        frameToast.setVisibility(View.VISIBLE);
        tvMessageToast.setText(str);

        toastHandler.postDelayed(runnable, 1000);
    }

    public void hideToastView() {
        frameToast.setVisibility(View.GONE);
    }

    @Override
    public void initActionBar() {
        super.initActionBar();

    }
}
