package com.dalsavel.lingjingassistant.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The map scales that CalculationUtil converts to and from a GSD.
 */
public class MySpinnerAdapter extends ArrayAdapter<String> {

    public MySpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item, new String[]{"1:500", "1:1000", "1:2000", "1:5000"});
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public int getPositionByStr(String str) {
        return getPosition(str);
    }
}
