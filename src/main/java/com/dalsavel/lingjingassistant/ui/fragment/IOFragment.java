/*
 * Shows and edits the external IO trigger settings. initData reads the stored mode from the native
 * layer, checks one level box and fills the duration field. The apply button sends the chosen
 * level and a whole-number duration back. CheckedChanged makes the two boxes act like radio
 * buttons, rootClick hides the keyboard, and back handling removes the fragment.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.util.ToastUtils;

/**
 * 外部IO
 */
public class IOFragment extends LBaseFragment {

    /**
     * Checked when the stored level is anything but 2.
     */
    @BindView(R.id.cb_low_level)
    CheckBox cbLow;

    @BindView(R.id.cb_high_level)
    CheckBox cbHigh;

    @BindView(R.id.et_duration_time)
    EditText etDurationTime;


    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_io;
    }

    @Override
    public LPresent newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each one-element array is an out parameter, and the native call writes its result into
        // slot 0.
        float[] pulse_width = new float[1];
        int[] duration = new int[1];
        int[] level = new int[1];
        MyJniTest.c5l_jnic_c5l_jnic_get_work_mode(MyJniTest.JNI_WORK_MODE_EXT_IO,pulse_width,level,duration);

        // Setting a box here also runs CheckedChanged through the bound listener, which clears the
        // other box.
        if (level[0] == MyJniTest.TRIGGER_MODE_HIGH_LEVEL){
            cbHigh.setChecked(true);
        }else {
            cbLow.setChecked(true);
        }
        etDurationTime.setText(duration[0]+"");

    }

    /**
     * checked改变事件，选中对应位置的 按钮状态变更，另一个按钮状态取反
     * @param checkbox
     * @param check
     */
    @OnCheckedChanged({R.id.cb_high_level,R.id.cb_low_level})
    public void CheckedChanged(CheckBox checkbox,boolean check){
        // Only a box that has just been checked is handled: both boxes are cleared, then the
        // tapped one is set again. Tapping a box to uncheck it is ignored, so both boxes can end
        // up clear, and click then sends the low level.
        if (check){
            cbHigh.setChecked(false);
            cbLow.setChecked(false);
            if (checkbox.getId() == R.id.cb_high_level){
                cbHigh.setChecked(true);
            }else {
                cbLow.setChecked(true);
            }
        }

    }


    @OnClick(R.id.btn_achieve)
    public void click(){

        int high_level;
        // Any state other than a checked high box counts as low level, including both boxes being
        // clear.
        if (cbHigh.isChecked()){
            high_level = MyJniTest.TRIGGER_MODE_HIGH_LEVEL;
        }else{
            high_level = MyJniTest.TRIGGER_MODE_LOW_LEVEL;
        }
        String duration_str = etDurationTime.getText().toString();
        // Keeps only the digits before the first dot, so "15.9" sends 15.
        if (duration_str.contains(".")){
            duration_str = duration_str.substring(0,duration_str.indexOf("."));
        }
        try {
            MyJniTest.c5l_jnic_set_work_mode(MyJniTest.JNI_WORK_MODE_EXT_IO, 1, high_level, Integer.parseInt(duration_str));
        } catch (NumberFormatException e) {
            // An empty field, or ".5" cut to "", is no number yet.
            ToastUtils.showView(getActivity(), getString(R.string.input_whole));
            return;
        }

        // Reached only when the duration parsed and the native call returned without throwing.
        ToastUtils.showView(getActivity(), getString(R.string.setting_success));

    }


    @Override
    public void initActionBar() {
        super.initActionBar();
        tvTitle.setText(getString(R.string.io_outer));
    }

    @Override
    public void onPressBack() {
        super.onPressBack();
        // After the base back handling, the fragment removes itself through the activity's
        // fragment manager.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * 点击空余位置，隐藏键盘
     */
    @OnClick(R.id.rootView)
    public void rootClick(){
        // Hides the soft keyboard using the root layout's window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    @Override
    public boolean canBack() {
        return true;
    }
}
