/*
 * Binds HelpFragment's single PDFView field from the view with id pdfView, throwing if that view
 * is missing, and returns an unbinder that nulls the field. No listeners are attached, so the
 * unbinder keeps only the fragment.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;
import com.github.barteksc.pdfviewer.PDFView;

public class HelpFragment$$ViewBinder<T extends com.dalsavel.lingjingassistant.ui.fragment.HelpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.<PDFView>castView(view, R.id.pdfView, "field 'pdfView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalsavel.lingjingassistant.ui.fragment.HelpFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws here.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pdfView = null;
    }
  }
}
