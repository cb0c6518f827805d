/*
 * Help screen that renders help.pdf from the app's assets in a PDFView, using the fragment_help
 * layout and a PHelp presenter.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.presenter.PHelp;
import com.github.barteksc.pdfviewer.PDFView;

public class HelpFragment extends LBaseFragment<PHelp>{
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public PHelp newP() {
        return new PHelp();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // fromAsset reads the file from the assets folder; load() starts rendering it.
        pdfView.fromAsset("help.pdf")
                .load();
    }


}
