/*
 * Lets the user pick one of five automatic enable methods for the fixed-time auto work mode, view
 * and edit that method's setting, and save it together with a spacing value through static
 * MyJniTest calls. initData reads the current spacing and checks the box for the method passed in
 * the fragment arguments. CheckChange makes the five boxes act as a single choice, shows the panel
 * for the chosen method and calls c5l_jnic_get_auto_enable_method to load its stored parameter
 * into that panel. The field method is the shared state: it is set on load and on each selection,
 * and clickAchieve switches on it to decide which inputs to parse and what to send.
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

/**
 * 自动定时
 */
public class TimingFramgent extends LBaseFragment {

    /**
     * The bound fields are package-private so the binder in this package can assign and clear
     * them; they are null before bind and after unbind.
     */
    @BindView(R.id.rootView)
    FrameLayout rootView;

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

    /**
     * Last selected enable method, compared against the MyJniTest JNI_AUTO_ENABLE_METHOD_
     * constants; it is -1 until initData or a selection sets it, and clickAchieve sends nothing
     * for a value that matches no case.
     */
    int method = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_timing;
    }

    @Override
    public LPresent newP() {
        // No presenter is used; this fragment calls MyJniTest directly.
        return null;
    }

    @OnCheckedChanged({R.id.cb_qlj, R.id.cb_high, R.id.cb_shandian, R.id.cb_wbg, R.id.cb_shoudong})
    public void CheckChange(CheckBox cb, boolean check) {
        // Every panel is hidden first so that only the one shown by the matching case below stays
        // visible; lineYs serves both the power-on and the manual delay methods.
        if (check) {
            lineJh.setVisibility(View.GONE);
            lineYs.setVisibility(View.GONE);
            rbtGroup.setVisibility(View.GONE);
            cbQljTip.setVisibility(View.GONE);
            switch (cb.getId()) {
                case R.id.cb_wbg:
                    // The clicked box is confirmed checked before the others are cleared; clearing
                    // them can call back here with check false, and that branch then finds a box
                    // still checked and does nothing.
                    cbWbg.setChecked(true);
                    cbQlj.setChecked(false);
                    cbHigh.setChecked(false);
                    cbShanDian.setChecked(false);
                    cbShouDong.setChecked(false);
                    rbtGroup.setVisibility(View.VISIBLE);
                    // Records the method as current and loads its stored parameter into the panel
                    // just made visible.
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL);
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
                case R.id.cb_high:
                    cbHigh.setChecked(true);
                    cbQlj.setChecked(false);
                    cbShanDian.setChecked(false);
                    cbWbg.setChecked(false);
                    cbShouDong.setChecked(false);
                    lineJh.setVisibility(View.VISIBLE);
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER);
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
                case R.id.cb_qlj:
                    cbQlj.setChecked(true);
                    cbHigh.setChecked(false);
                    cbShanDian.setChecked(false);
                    cbWbg.setChecked(false);
                    cbShouDong.setChecked(false);
                    cbQljTip.setVisibility(View.VISIBLE);
                    c5l_jnic_get_auto_enable_method(MyJniTest.JNI_AUTO_ENABLE_METHOD_PWM);
                    break;
            }
        } else {
            // The user may not leave all five unchecked: unchecking the only checked box puts it
            // back, while unchecks caused by switching to another box pass through because the new
            // box is already checked.
            if (!cbQlj.isChecked() && !cbHigh.isChecked() && !cbShanDian.isChecked() && !cbWbg.isChecked() && !cbShouDong.isChecked()) {
                cb.setChecked(true);
            }
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        float[] floatSpaceTime = new float[1];
        // Only the float output is used here; the two int arrays only fill the call's parameters
        // and are discarded.
        MyJniTest.c5l_jnic_c5l_jnic_get_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXTIME, floatSpaceTime, new int[1], new int[1]);
        // Float-to-string concatenation, so a stored 2.5 shows as "2.5" and 3 shows as "3.0".
        etSpacingDistance.setText(floatSpaceTime[0] + "");

        // The fragment must be created with an arguments Bundle; getInt returns 0 when
        // Constants.METHOD is missing.
        method = getArguments().getInt(Constants.METHOD);
        // Checking the matching box runs its bound checked-change listener, which is how the
        // method's panel gets shown and loaded; a value matching no case leaves every box
        // unchecked.
        switch (method) {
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
            default:
                break;
        }
    }


    /**
     * 获取自动捕获具体配置
     */
    public void c5l_jnic_get_auto_enable_method(int method) {
        // Apart from initData, this is the only place that sets method, so the latest selection
        // decides what clickAchieve saves.
        this.method = method;

        int[] param = new int[1];
        // The old listener is removed before cbQljTip is set from the new value, so the setChecked
        // calls below do not run the guard or open its dialog.
        cbQljTip.setOnCheckedChangeListener(null);
        // The call is expected to write the method's parameter into param[0]; the switch reads
        // only that slot.
        MyJniTest.c5l_jnic_get_auto_enable_method(method, param);


        switch (method) {
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_PWM:
                // Zero shows the tip box unchecked; any other value shows it checked.
                if (param[0] == 0) {
                    cbQljTip.setChecked(false);
                } else {
                    cbQljTip.setChecked(true);
                }
                // The lambda captures this call's param array, so the check uses the value read at
                // selection time. If the user checks the box while that value is 0, it is
                // unchecked again and the dialog explains why; unchecking does nothing.
                cbQljTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (param[0] == 0) {
                            cbQljTip.setChecked(false);
                            showDialogFragment(getString(R.string.no_find_signal) + "\n" + getString(R.string.confirm_and_ql));
                        }
                    }
                });

                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL:
                // Only TRIGGER_MODE_LOW_LEVEL selects the low button; every other value shows
                // high.
                if (param[0] == MyJniTest.TRIGGER_MODE_LOW_LEVEL) {
                    rbtLow.setChecked(true);
                } else {
                    rbtHigh.setChecked(true);
                }
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY:
                // Both delay methods share etYs, so switching between them overwrites the field
                // with the newly read value.
                etYs.setText(param[0] + "");
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER:
                etJh.setText(param[0] + "");
                break;
            case MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY:
                etYs.setText(param[0] + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // tvTitle is not declared here and comes from the base class, whose initActionBar runs
        // first.
        tvTitle.setText(getString(R.string.ds_setting));
    }

    @OnClick(R.id.rootView)
    public void rootClick() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Clicks on empty parts of the root layout dismiss the soft keyboard opened by the
        // EditText fields; rootView's window token tells the manager which window to hide it from.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }


    @Override
    public void onPressBack() {
        super.onPressBack();
        // After the base handling, the fragment removes itself in its own transaction; commit is
        // asynchronous, so the removal happens on a later main-thread pass.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @OnClick(R.id.btn_achieve)
    public void clickAchieve() {
        // The spacing is parsed for every method, so text that is not a number blocks saving even
        // for PWM. Example: "12.345" becomes "12.3", while "12." stays "12." and parses as 12.0.
        String spaceStr = etSpacingDistance.getText().toString();
        if (spaceStr.contains(".")) {
            // keep at most one decimal place
            spaceStr = spaceStr.substring(0, Math.min(spaceStr.indexOf(".") + 2, spaceStr.length()));
        }
        try {
            float spacefloat = Float.parseFloat(spaceStr);
            switch (method) {
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_PWM:
                    // PWM sends nothing here: with the tip box unchecked a dialog asks to confirm,
                    // otherwise the success toast shows, and return skips the shared toast below
                    // either way.
                    if (!cbQljTip.isChecked()) {
                        showDialogFragment(getString(R.string.confirm_and_ql));
                    } else {
                        ToastUtils.showView(getActivity(), getString(R.string.setting_success));
                    }
                    return;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL:
                    // The radio group reduces to high when rbtHigh is checked and to low
                    // otherwise, including when neither button is checked.
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXTIME, spacefloat, MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL,
                            rbtHigh.isChecked() ? MyJniTest.TRIGGER_MODE_HIGH_LEVEL : MyJniTest.TRIGGER_MODE_LOW_LEVEL);
                    break;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY:
                    // Delays are whole numbers: the dot and the text after it are dropped, so
                    // "3.7" sends 3; a value too large for an int fails in parseInt and lands in
                    // the catch.
                    String yanshiStr = etYs.getText().toString();
                    if (yanshiStr.contains(".")) {
                        yanshiStr = yanshiStr.substring(0, yanshiStr.indexOf("."));
                    }
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXTIME, spacefloat, MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY, Integer.parseInt(yanshiStr));

                    break;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER:
                    // The ALT trigger reads its own field etJh and truncates it the same way.
                    String altTriggerStr = etJh.getText().toString();
                    if (altTriggerStr.contains(".")) {
                        altTriggerStr = altTriggerStr.substring(0, altTriggerStr.indexOf("."));
                    }
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXTIME, spacefloat, MyJniTest.JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER, Integer.parseInt(altTriggerStr));

                    break;
                case MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY:
                    // The manual delay reads the same etYs field as the power-on delay.
                    String manualDelayStr = etYs.getText().toString();
                    if (manualDelayStr.contains(".")) {
                        manualDelayStr = manualDelayStr.substring(0, manualDelayStr.indexOf("."));
                    }
                    MyJniTest.c5l_jnic_set_auto_work_mode(MyJniTest.JNI_WORK_MODE_AUTO_FIXTIME, spacefloat, MyJniTest.JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY, Integer.parseInt(manualDelayStr));

                    break;
                // A method matching no case sends nothing but still reaches the success toast.
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            // An empty field, a lone dot or a delay such as ".5" cut to "" is no number yet.
            ToastUtils.showView(getActivity(), getString(R.string.input_whole));
            return;
        }

        // Reached after the set call for the IO level, delay and ALT trigger methods, or when no
        // case matched.
        ToastUtils.showView(getActivity(), getString(R.string.setting_success));
    }


    @Override
    public boolean canBack() {
        // Back navigation is always allowed; onPressBack then removes the fragment.
        return true;
    }


    public void showDialogFragment(String msg) {
        // Shows QljWaringDialogFragment with msg passed under its KEY argument, using an empty
        // tag.
        QljWaringDialogFragment qljWaringDialogFragment = new QljWaringDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(QljWaringDialogFragment.KEY, msg);
        qljWaringDialogFragment.setArguments(bundle);
        qljWaringDialogFragment.show(getFragmentManager(), "");
    }
}
