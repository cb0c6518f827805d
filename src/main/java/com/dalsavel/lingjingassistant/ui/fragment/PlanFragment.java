/*
 * Derives a flying height and two intervals from a GSD value and two overlap percentages. initView
 * links the GSD field and the scale spinner in both directions. As the user types, it trims GSD to
 * one decimal and clamps each overlap into 1..99. When calculate is tapped, click turns the inputs
 * into fractions, asks CalculationUtil for the three results and shows them. The copy button puts
 * the raw inputs on the clipboard.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.adapter.MySpinnerAdapter;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.presenter.PPlan;
import com.dalsavel.lingjingassistant.util.CalculationUtil;
import com.dalsavel.lingjingassistant.util.CopyUtil;
import com.dalsavel.lingjingassistant.util.StringUtil;
import com.dalsavel.lingjingassistant.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 航线规划
 */

public class PlanFragment extends LBaseFragment<PPlan> {


    @BindView(R.id.et_gsd)
    EditText etGsd;


    @BindView(R.id.sp_scale)
    Spinner spScale;

    @BindView(R.id.et_heading_overlap)
    EditText etHeadOverlap;

    @BindView(R.id.et_lateral_overlap)
    EditText etLateralOverlap;

    @BindView(R.id.btn_caculator)
    Button btnCalculator;

    @BindView(R.id.tv_fly_height)
    TextView tvFlyHeight;

    @BindView(R.id.tv_heading_interval)
    TextView tvHeadInterval;

    @BindView(R.id.tv_route_interval)
    TextView tvRouteInterval;

    @BindView(R.id.ibt_copy)
    ImageButton ibtnCopy;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * True by default. The GSD watcher sets it to false just before it moves the spinner, so the
     * next onItemSelected skips writing a GSD back and sets it to true again.
     */
    boolean change = true;

    /**
     * Maps scale strings to spinner positions through getPositionByStr.
     */
    MySpinnerAdapter spinnerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }


    @Override
    public void initView() {
        super.initView();

        spinnerAdapter = new MySpinnerAdapter(getContext());
        spScale.setAdapter(spinnerAdapter);

        // skip(500, MILLISECONDS) drops every change in the first 500 ms after subscribing,
        // including the current text that textChanges emits at once, so only later edits move the
        // spinner.
        RxTextView.textChanges(etGsd).skip(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                String inputStr = charSequence.toString();
                // A lone dot is no number yet; the next change is read instead.
                if (!StringUtil.isEmpty(charSequence.toString()) && !inputStr.equals(".")){
                    // With more than one digit after the last dot, the text is cut to one digit,
                    // so "3.456" becomes "3.4". That setText runs this watcher again, and "3.4"
                    // then goes to the scale lookup.
                    if (inputStr.contains(".") && inputStr.lastIndexOf(".")+2 < inputStr.length()){
                        etGsd.setText(inputStr.substring(0,inputStr.lastIndexOf(".")+2));
                    }else {
                        String scale = CalculationUtil.getScaleByGsd(Float.parseFloat(inputStr));
                        // The spinner moves only when the scale maps to a different position.
                        // change is cleared first, so the selection this causes does not rewrite
                        // etGsd.
                        if (spScale.getSelectedItemPosition() != spinnerAdapter.getPositionByStr(scale)){
                            change = false;
                            spScale.setSelection(spinnerAdapter.getPositionByStr(scale));
                        }
                    }

                }
            }
        });


        // Clamps the heading overlap into 1..99: "0" becomes "1", "150" becomes "99"; setText
        // fires this watcher again with the clamped value. A lone dot is left until it is a number.
        RxTextView.textChanges(etHeadOverlap).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                String inputStr = charSequence.toString();
                if (!StringUtil.isEmpty(inputStr) && !inputStr.equals(".")){
                    if (Double.parseDouble(inputStr) <= 0){
                        etHeadOverlap.setText("1");
                    }
                    if (Double.parseDouble(inputStr) >= 100){
                        etHeadOverlap.setText("99");
                    }
                }
            }
        });

        // Applies the same 1..99 clamp as the heading overlap watcher, here to the lateral
        // overlap.
        RxTextView.textChanges(etLateralOverlap).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                String inputStr = charSequence.toString();
                if (!StringUtil.isEmpty(inputStr) && !inputStr.equals(".")){
                    if (Double.parseDouble(inputStr) <= 0){
                        etLateralOverlap.setText("1");
                    }
                    if (Double.parseDouble(inputStr) >= 100){
                        etLateralOverlap.setText("99");
                    }
                }
            }
        });

        spScale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A selection made while change is true writes the scale's whole-number GSD into
                // etGsd, which in turn runs the GSD watcher. A selection caused by that watcher
                // only resets the flag.
                if (change){

                    String scale = (String) spScale.getSelectedItem();
                    int gsd = CalculationUtil.getGsdbyScale(scale);
                    etGsd.setText(gsd+"");
                }else {
                    change = true;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    @Override
    public PPlan newP() {
        return new PPlan();
    }


    @Override
    public void initActionBar() {
        super.initActionBar();
        tvTitle.setText(getString(R.string.plan));
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        
    }


    /*
        点击事件的处理。 根据id进行区分，实现不同的点击效果
     */
    @OnClick({R.id.btn_caculator,R.id.ibt_copy})
    public void click(View view){
        // Both buttons share this handler and are told apart by the id of the tapped view.
        switch (view.getId()){
            case R.id.btn_caculator:    //计算
                
                // All three fields must be filled, and none with a lone dot, before any value is
                // computed.
                if (!StringUtil.isEmpty(etHeadOverlap.getText().toString()) && !StringUtil.isEmpty(etLateralOverlap.getText().toString()) && !StringUtil.isEmpty(etGsd.getText().toString())
                        && !etHeadOverlap.getText().toString().equals(".") && !etLateralOverlap.getText().toString().equals(".") && !etGsd.getText().toString().equals(".")){

                    DecimalFormat df = new DecimalFormat("0.0");
                    DecimalFormat df1 = new DecimalFormat("0");
                    // Inputs are read as hundredths: a GSD of "5" becomes 0.05 and an overlap of
                    // "80" becomes 0.8 before the CalculationUtil calls.
                    float GSD = Float.parseFloat(etGsd.getText().toString())/100;

                    float flyHeight = CalculationUtil.calc_alt_by_GSD(GSD);

                    float headInterval = CalculationUtil.calc_baseline(GSD, Float.parseFloat(etHeadOverlap.getText().toString())/100);

                    float routeInterval = CalculationUtil.calc_sidelap(GSD, Float.parseFloat(etLateralOverlap.getText().toString())/100);

                    // The height is shown as a whole number and both intervals with one decimal,
                    // each followed by the R.string.m text, so 123.46 shows as "123" and 12.34 as
                    // "12.3".
                    tvFlyHeight.setText(df1.format(flyHeight)+getString(R.string.m));
                    tvHeadInterval.setText(df.format(headInterval)+getString(R.string.m));
                    tvRouteInterval.setText(df.format(routeInterval)+getString(R.string.m));

                }else {
                    // Shown when any of the three fields is empty or holds only a dot, and no
                    // result label changes.
                    ToastUtils.showLong(getContext(),getString(R.string.input_whole));
                }
                break;

            case R.id.ibt_copy:     //复制
                //获取控件里面的数据
                String gsd = etGsd.getText().toString();

                String head_overlap = etHeadOverlap.getText().toString();

                String lateral_overlap = etLateralOverlap.getText().toString();

                // Joins the raw field texts with two spaces, so "5  80  70". Nothing is checked
                // first, so an empty field copies as an empty part.
                String copyStr =  gsd + "  " + head_overlap + "  "  + lateral_overlap;
                CopyUtil.Copy(getContext(),copyStr);
                ToastUtils.showShort(getContext(),getString(R.string.content_ready_copy));
                break;
        }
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



}
