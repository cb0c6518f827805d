/*
 * Displays the connection state of a device and its serial number, firmware and hardware versions
 * and build date, all read through MyJniTest native calls. `initData` starts a poll that ticks
 * immediately and then once a second until the fragment is destroyed. On each tick a validity flag
 * decides between two branches. When connected, it hides the connection prompt, marks the status
 * as connected, reads the serial number and versions at once and reads the build date 300 ms
 * later. Otherwise it shows the prompt and resets every field to default text. Tapping the Wi-Fi
 * icon opens the system Wi-Fi settings.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.presenter.PDevice;
import com.dalsavel.lingjingassistant.util.LogUtils;
import com.dalsavel.lingjingassistant.util.StringUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DeviceFragment extends LBaseFragment<PDevice> {
    /**
     * This layout is hidden while the device reports valid and shown otherwise.
     */
    @BindView(R.id.rela_connection)
    RelativeLayout  relaConnection;
    //连接状态
    @BindView(R.id.tv_connection_status)
    TextView tvConnectionStatus;
    //发布时间
    @BindView(R.id.tv_release_date)
    TextView tvReleaseDate;
    //固件版本
    @BindView(R.id.tv_firmware_ver)
    TextView tvFirmWareVer;
    //硬件版本
    @BindView(R.id.tv_hardware_ver)
    TextView tvHardWareVer;
    //序列号
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    /**
     * Opens the system Wi-Fi settings screen; the generated binder invokes this through a
     * debounced listener.
     */
    @OnClick(R.id.iv_connect_wifi)
    public  void click(){
        Intent intent=new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    public PDevice newP() {
        return new PDevice();
    }

    /**
     * Holds the poll's subscription handle, assigned in `onSubscribe`.
     */
    Disposable disposable;
    @Override
    public void initData(Bundle savedInstanceState) {

            // An initial delay of 0 makes the first check run at once. Ticks are observed on the
            // main thread because `onNext` updates views. `bindUntilEvent(DESTROY)` ends the poll
            // when the fragment is destroyed.
            Observable.interval(0,1000,TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable=d;
                }

                @Override
                public void onNext(Long aLong) {
                    LogUtils.d("TAGb",""+MyJniTest.c5l_jnic_get_valid());
                    // Only a return value of 1 counts as connected; any other value takes the
                    // not-connected branch.
                    if(MyJniTest.c5l_jnic_get_valid()==1){
                        //已连接
                        relaConnection.setVisibility(View.GONE);
                        tvConnectionStatus.setTextColor(Color.rgb(53,184,249));
                        tvConnectionStatus.setText(getString(R.string.connected));
                        // Each tick while connected schedules a separate one-shot build-date read,
                        // bound to the fragment lifecycle.
                        Observable.timer(300,TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // The native call fills the 16-byte buffer, and all 16
                                        // bytes are decoded with the platform default charset.
                                        byte[] date = new byte[16];
                                        MyJniTest.c5l_jnic_get_builddate(date);
                                        tvReleaseDate.setText(new String(date));

                                    }
                                });
                        initViewInformation();
                    }else {
                        // Every info field is reset here, so values shown during an earlier
                        // connection are replaced by defaults.
                        relaConnection.setVisibility(View.VISIBLE);
                        tvConnectionStatus.setTextColor(Color.WHITE);
                        tvConnectionStatus.setText(getString(R.string.no_connected));
                        tvDeviceSn.setText(getString(R.string.no_connected));
                        tvFirmWareVer.setText(getString(R.string.default_gujian_ver));
                        tvHardWareVer.setText(getString(R.string.default_yingjian_ver));
                        tvReleaseDate.setText(getString(R.string.default_publish_date));
                    }

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

    }
    /**
     * Reads the serial number and versions natively on the calling thread, which is the main
     * thread when called from the poll.
     */
    public void initViewInformation(){
        byte[] b=new byte[16];
        MyJniTest.c5l_jnic_get_sn(b);
        String string
                = new String(b);
        // Falls back to the not-connected text when StringUtil judges the decoded serial empty.
        if (!StringUtil.isEmpty(string)){
            tvDeviceSn.setText(string);
        }else {
            tvDeviceSn.setText(getString(R.string.no_connected));
        }

        // Single-element arrays serve as out-parameters that the native call writes into.
        int[] softver = new int[1];
        int[] patchver = new int[1];
        int[] hwver = new int[1];
        MyJniTest.c5l_jnic_get_version(softver,patchver,hwver);
        // For example, softver 2 and patchver 5 display as "V2.5", and hwver 3 displays as "V3.0".
        tvFirmWareVer.setText("V"+softver[0]+"."+patchver[0]);
        tvHardWareVer.setText("V"+hwver[0]+".0");
        LogUtils.d("TAG","V"+softver[0]+"."+patchver[0]);

    }

}
