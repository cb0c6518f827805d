/*
 * Settings screen for the automatic fixed-distance work mode, where five checkboxes act as a
 * single-choice set of trigger methods and each choice reveals its own parameter input. initData
 * reads the spacing from the native layer through MyJniTest and checks the box for the method
 * passed in the arguments, which fires CheckChange. CheckChange enforces the one-choice rule,
 * shows the matching row and calls c5l_jnic_get_auto_enable_method to store the method and load
 * its parameter. clickAchieve parses the inputs and, depending on the stored method, sends
 * spacing, method and parameter back through MyJniTest.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.util.Constants;
import com.dalsavel.lingjingassistant.util.ToastUtils;

public class DjAutpFragment extends LBaseFragment{
    @BindView(R.id.et_spacing_distance)
    EditText etSpacingDistance;
    @BindView(R.id.cb_qlj)
    CheckBox cbQlj;
    @BindView(R.id.cb_wbg)
    CheckBox cbWbg;
    @BindView(R.id.cb_shandian)
    CheckBox cbShanDian;
    @BindView(R.id.cb_shoudong)
    CheckBox cbShouDong;
    @BindView(R.id.cb_high)
    CheckBox cbHigh;
    @BindView(R.id.btn_achieve)
    Button btnAchieve;
    @BindView(R.id.rbt_group)
    RadioGroup rbtGroup;
    @BindView(R.id.rbt_high)
    RadioButton rbtHigh;
    @BindView(R.id.rbt_low)
    RadioButton rbtLow;
    @BindView(R.id.line_ystime)
    LinearLayout lineYs;
    @BindView(R.id.et_ys_time)
    EditText etYs;
    @BindView(R.id.line_jh_carema_high)
    LinearLayout lineJh;
    @BindView(R.id.et_jh_carame)
    EditText etJh;
    @BindView(R.id.cb_qlj_chose)
    CheckBox cbQljTip;
    @BindView(R.id.rootView)
    FrameLayout rootView;

    /**
     * Currently selected trigger method: -1 until initData reads it from the arguments, then
     * replaced on each new selection. clickAchieve decides what to send from this value, not from
     * the checkboxes.
     */
    int method = -1;

    @OnCheckedChanged({R.id.cb_high,R.id.cb_qlj,R.id.cb_wbg,R.id.cb_shandian,R.id.cb_shoudong})
    public void CheckChange(CheckBox cb,boolean check){
        // Unchecks come from the user and from the branches below clearing the other boxes. In the
        // second case the chosen box is already checked, so nothing happens; only when all five
        // end up clear is the box re-checked, which calls this method again with check true.
        if (!check){
            // keep at least one mode selected
            if (cbQlj.isChecked()|| cbHigh.isChecked() || cbShanDian.isChecked()||
                    cbWbg.isChecked() || cbShouDong.isChecked()){

            }else {
                cb.setChecked(true);
            }
        }else {
            // Every optional row is hidden first so that only the one matching the new choice is
            // visible afterwards.
            lineJh.setVisibility(View.GONE);
            lineYs.setVisibility(View.GONE);
            rbtGroup.setVisibility(View.GONE);
            cbQljTip.setVisibility(View.GONE);
            switch (cb.getId()){
                case R.id.cb_high:
                    // The chosen box is set before the others are cleared, so each nested
                    // CheckChange(..., false) sees one box still checked and does nothing.
                    cbHigh.setChecked(true);
                    cbQlj.setChecked(false);
                    cbShanDian.setChecked(false);
                    cbWbg.setChecked(false);
                    cbShouDong.setChecked(false);
                    lineJh.setVisibility(View.VISIBLE);
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER);
                    break;
                case R.id.cb_qlj:
                    cbQlj.setChecked(true);
                    cbHigh.setChecked(false);
                    cbShanDian.setChecked(false);
                    cbWbg.setChecked(false);
                    cbShouDong.setChecked(false);
                    cbQljTip.setVisibility(View.VISIBLE);
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_PWM);
                    break;
                case R.id.cb_shandian:
                    cbShanDian.setChecked(true);
                    cbQlj.setChecked(false);
                    cbHigh.setChecked(false);
                    cbWbg.setChecked(false);
                    cbShouDong.setChecked(false);
                    lineYs.setVisibility(View.VISIBLE);
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY);
                    break;
                case R.id.cb_shoudong:
                    cbShouDong.setChecked(true);
                    cbQlj.setChecked(false);
                    cbHigh.setChecked(false);
                    cbShanDian.setChecked(false);
                    cbWbg.setChecked(false);
                    lineYs.setVisibility(View.VISIBLE);
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY);
                    break;
                case R.id.cb_wbg:
                    cbWbg.setChecked(true);
                    cbQlj.setChecked(false);
                    cbHigh.setChecked(false);
                    cbShanDian.setChecked(false);
                    cbShouDong.setChecked(false);
                    rbtGroup.setVisibility(View.VISIBLE);
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dj_auto;
    }

    @Override
    public LPresent newP() {
        // No presenter object is created for this screen.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        float[] floatSpaceTime = new float[1];
        int[] triggerMode = new int[1];
        int[] pwmCodeId = new int[1];
        // Single-element arrays serve as out-parameters for the native call; only the spacing
        // float is shown, e.g. 2.5 gives "2.5" and 3 gives "3.0".
        MyJniTest.c5l_jnic_c5l_jnic_get_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXDIST,floatSpaceTime,triggerMode,pwmCodeId);
        etSpacingDistance.setText(""+floatSpaceTime[0]);

        // getInt returns 0 when the key is absent. A matching value checks its box, which runs
        // CheckChange and loads that method's parameter; any other value checks no box and is kept
        // as is in method.
        method = getArguments().getInt(Constants.METHOD);
        switch (method){
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_PWM:
                cbQlj.setChecked(true);
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL:
                cbWbg.setChecked(true);
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY:
                cbShanDian.setChecked(true);
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER:
                cbHigh.setChecked(true);
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY:
                cbShouDong.setChecked(true);
                break;
        }

    }

    /**
     * Besides reading, this stores method; it asks the native layer for that method's current
     * parameter in param[0] and shows it in the control that CheckChange made visible.
     */
    public void c5l_jnic_get_auto_enable_method(int method){
        this.method = method;
        int[] param = new int[1];
        // The previous listener is removed first so the setChecked calls below don't run it; it
        // also captured an older param array.
        cbQljTip.setOnCheckedChangeListener(null);
        MyJniTest.c5l_jnic_get_auto_enable_method(method, param);
        switch (method){
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_PWM:
                if (param[0] == 0){
                    cbQljTip.setChecked(false);
                }else {
                    cbQljTip.setChecked(true);
                }
                // The new listener reads this call's param: checking the tip box while the stored
                // value is 0 unchecks it again and shows the warning dialog. That nested
                // setChecked(false) reaches this listener with isChecked false and does nothing.
                cbQljTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked){
                        if (param[0] == 0){
                            cbQljTip.setChecked(false);
                            showDialogFragment(getString(R.string.no_find_signal)+"\n"+getString(R.string.confirm_and_ql));

                        }
                    }
                });
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL:
                // Any value other than the low-level constant selects the high button.
                if (param[0] == MyJniTest.TRIGGER_MODE_LOW_LEVEL){
                    rbtLow.setChecked(true);
                }else {
                    rbtHigh.setChecked(true);
                }
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY:
                // Shown as a plain integer, e.g. 150 becomes "150".
                etYs.setText(""+param[0]);
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER:
                etJh.setText(""+param[0]);
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY:
                etYs.setText(""+param[0]);
                break;
        }

    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        tvTitle.setText(getString(R.string.dj_setting));
    }

    @Override
    public void onPressBack() {
        super.onPressBack();
        // After the base handling, the fragment removes itself through the activity's support
        // fragment manager.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public boolean canBack() {
        return true;
    }

    @OnClick(R.id.btn_achieve)
    public void clickAchieve(){
        String spaceStr = etSpacingDistance.getText().toString();

        // keep at most one decimal place
        if (spaceStr.contains(".")){
            // "2.345" becomes "2.3". "2." stays "2." because the end index is capped at the
            // length. Empty or non-numeric text is rejected below.
            spaceStr = spaceStr.substring(0,Math.min(spaceStr.indexOf(".")+2,spaceStr.length()));
        }
        try {
            // Parsed before the mode switch, so an invalid spacing blocks saving for every method.
            float spacefloat = Float.parseFloat(spaceStr);
            switch (method){
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_PWM://强拉绳
                    // This branch sends nothing to the native layer. If the tip box is unchecked
                    // it shows the dialog and returns without a toast; otherwise it shows the
                    // success toast itself and returns.
                    if (cbQljTip.isChecked()){

                    }else {
                        showDialogFragment(getString(R.string.confirm_and_ql));
                        return;
                    }
                    ToastUtils.showView(getActivity(),getString(R.string.setting_success));
                    return;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL://误报过滤
                    // The level comes from the radio buttons: rbtHigh unchecked means the low
                    // level is sent.
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXDIST,spacefloat,MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL,rbtHigh.isChecked()?MyJniTest.TRIGGER_MODE_HIGH_LEVEL:MyJniTest.TRIGGER_MODE_LOW_LEVEL);
                    break;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY://闪电
                    String yanshiStr = etYs.getText().toString();
                    if (yanshiStr.contains(".")){
                        // Drops the fraction, e.g. "12.7" becomes "12". ".5" becomes "", which is
                        // rejected below.
                        yanshiStr = yanshiStr.substring(0,yanshiStr.indexOf("."));
                    }
                    // Integer.parseInt runs before the native call, so a bad delay reaches the
                    // catch below and nothing is sent.
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXDIST,spacefloat,MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY,Integer.parseInt(yanshiStr));
                    break;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER://拉高相机智能检测
                    String altTriggerStr = etJh.getText().toString();
                    if (altTriggerStr.contains(".")){
                        // Same integer truncation as the delay field: "30.9" is sent as 30.
                        altTriggerStr = altTriggerStr.substring(0,altTriggerStr.indexOf("."));
                    }
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXDIST,spacefloat,MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER,Integer.parseInt(altTriggerStr));
                    break;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY://手动延时
                    String manualDelayStr = etYs.getText().toString();
                    if (manualDelayStr.contains(".")){
                        manualDelayStr = manualDelayStr.substring(0,manualDelayStr.indexOf("."));
                    }
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXDIST,spacefloat,MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY,Integer.parseInt(manualDelayStr));
                    break;
            }
        } catch (NumberFormatException e) {
            // An empty field, a lone dot or a delay such as ".5" cut to "" is no number yet.
            ToastUtils.showView(getActivity(),getString(R.string.input_whole));
            return;
        }
        // Reached after the IO-level and delay branches, and also when method matches no case, in
        // which case nothing was sent.
        ToastUtils.showView(getActivity(),getString(R.string.setting_success));
    }

    @OnClick(R.id.rootView)
    public void rootClick(){
        // Hides the soft keyboard, for example after typing in one of the text fields; rootView's
        // window token identifies the window.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * The message travels in the dialog's arguments under its KEY, and the dialog is shown with an
     * empty tag.
     */
    public void showDialogFragment(String string){
        QljWaringDialogFragment qljWaringDialogFragment = new QljWaringDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(QljWaringDialogFragment.KEY,string);
        qljWaringDialogFragment.setArguments(bundle);
        qljWaringDialogFragment.show(getFragmentManager(),"");
    }


}
