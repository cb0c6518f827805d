/*
 * Shows and saves the edge trigger for the external edge work mode. initData reads the stored edge
 * from MyJniTest and checks the matching box, checkedChange makes the two boxes exclusive, and
 * achieve sends the chosen edge back and shows a toast. rootClick hides the keyboard, and
 * onPressBack removes the fragment.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.util.ToastUtils;

public class YcfFragment extends LBaseFragment {

    @BindView(R.id.cb_up)
    CheckBox cbUp;
    @BindView(R.id.cb_down)
    CheckBox cbDown;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ycf;
    }

    @Override
    public LPresent newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int[] value = new int[1];
        // Only the int output is used; a stored rising edge checks cbUp and every other value
        // checks cbDown.
        MyJniTest.c5l_jnic_c5l_jnic_get_work_mode(MyJniTest.JNI_WORK_MODE_EXT_EDGE, new float[1], value, new int[1]);
        if (value[0] == MyJniTest.TRIGGER_MODE_RISE_EDGE) {
            cbUp.setChecked(true);
        } else {
            cbDown.setChecked(true);
        }

    }

    @OnCheckedChanged({R.id.cb_up, R.id.cb_down})
    public void checkedChange(CheckBox cb, boolean check) {
        // On a check, both boxes are cleared and the clicked one is rechecked, so selecting one
        // clears the other; unchecking is ignored, so both can end up unchecked.
        if (check) {
            cbDown.setChecked(false);
            cbUp.setChecked(false);
            if (cb.getId() == R.id.cb_up) {
                cbUp.setChecked(true);
            } else {
                cbDown.setChecked(true);
            }
        }
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        tvTitle.setText(getString(R.string.ycf_wb));
    }

    @OnClick(R.id.rootView)
    public void rootClick() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    @Override
    public void onPressBack() {
        super.onPressBack();
        // After the base back handling, the fragment removes itself with its own transaction.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @OnClick(R.id.btn_achieve)
    public void achieve() {
        int param;
        // Falling edge is sent only when cbDown is checked; if neither box is checked, rising edge
        // is sent.
        if (cbDown.isChecked()) {
            param = MyJniTest.TRIGGER_MODE_FALL_EDGE;
        } else {
            param = MyJniTest.TRIGGER_MODE_RISE_EDGE;
        }
        // The float and the last int are passed as fixed 1.0F and 1; only the edge varies.
        MyJniTest.c5l_jnic_set_work_mode(MyJniTest.JNI_WORK_MODE_EXT_EDGE, 1.0F, param, 1);

        ToastUtils.showView(getActivity(), getString(R.string.setting_success));

    }

    @Override
    public boolean canBack() {
        return true;
    }
}
