/*
 * Shows and edits the external PWM output settings. initData reads the stored pulse width and
 * duration from the native layer into the two fields. click trims the edited values and sends them
 * back. rootClick hides the keyboard, and back handling removes the fragment.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.util.ToastUtils;

/**
 * pwm输出
 */
public class PwmFragment extends LBaseFragment {

    @BindView(R.id.et_pulse_time)
    EditText etPulseTime;

    @BindView(R.id.et_duration_time)
    EditText etDurationTime;

    @BindView(R.id.btn_achieve)
    Button btnAchieve;

    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pwm;
    }

    @Override
    public LPresent newP() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // Each one-element array receives a native result in slot 0; only the pulse width and
        // duration are shown.
        float[] pulse_width = new float[1];
        int[] duration = new int[1];
        int[] level = new int[1];
        MyJniTest.c5l_jnic_c5l_jnic_get_work_mode(MyJniTest.JNI_WORK_MODE_EXT_PWM,pulse_width,duration,level);
        // Float concatenation always shows a decimal, so a whole width of 2 appears as "2.0".
        etPulseTime.setText(pulse_width[0]+"");
        etDurationTime.setText(duration[0]+"");
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        tvTitle.setText(getString(R.string.pwm_outer));
    }


    @OnClick(R.id.btn_achieve)
    public void click(){
        String pulse_str = etPulseTime.getText().toString();
        // Keeps one digit after the first dot, e.g. "2.75" sends 2.7 and "2." sends 2.
        if (pulse_str.contains(".")){
            pulse_str = pulse_str.substring(0,Math.min(pulse_str.indexOf(".")+2,pulse_str.length()));
        }
        String duration_str = etDurationTime.getText().toString();
        // Keeps only the digits before the first dot, so "30.8" sends 30.
        if (duration_str.contains(".")){
            duration_str = duration_str.substring(0,duration_str.indexOf("."));
        }

        try {
            // The last argument is fixed at 0 for the PWM mode.
            MyJniTest.c5l_jnic_set_work_mode(MyJniTest.JNI_WORK_MODE_EXT_PWM, Float.parseFloat(pulse_str), Integer.parseInt(duration_str), 0);
        } catch (NumberFormatException e) {
            // An empty field, a lone dot, or ".5" cut to "", is no number yet.
            ToastUtils.showView(getActivity(), getString(R.string.input_whole));
            return;
        }

        // Reached only when both fields parsed and the native call returned without throwing.
        ToastUtils.showView(getActivity(), getString(R.string.setting_success));

    }

    /**
     * 点击空余位置，隐藏键盘
     */
    @OnClick(R.id.rootView)
    public void rootClick(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }


    @Override
    public void onPressBack() {
        super.onPressBack();
        // After the base back handling, the fragment removes itself through the activity's
        // fragment manager.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public boolean canBack() {
        return true;
    }
}
