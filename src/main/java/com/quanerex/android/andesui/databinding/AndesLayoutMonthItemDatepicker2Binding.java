/*
 * Wraps the andes_layout_month_item_datepicker2 layout, whose root is a LinearLayout with no
 * id-bound children, so the binding holds only that root. inflate builds the view detached and
 * optionally adds it to parent. bind only null-checks and casts.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.R;

public final class AndesLayoutMonthItemDatepicker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AndesLayoutMonthItemDatepicker2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutMonthItemDatepicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesLayoutMonthItemDatepicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.andes_layout_month_item_datepicker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesLayoutMonthItemDatepicker2Binding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. With no child lookups to fail, a null root
    // would otherwise be stored and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new AndesLayoutMonthItemDatepicker2Binding((LinearLayout) rootView);
  }
}
