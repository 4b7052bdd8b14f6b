/*
 * Binds the first date picker layout, a ConstraintLayout root holding an AndesButton and a
 * platform CalendarView. inflate builds it unattached, adds it to parent only when asked, and
 * calls bind on the new root. bind finds the button and the calendar by ID and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.button.AndesButton;

public final class AndesLayoutDatepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndesButton andesBtnSelectDate;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout andesDatepickerContainer;

  @NonNull
  public final CalendarView calendarView;

  private AndesLayoutDatepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesButton andesBtnSelectDate,
      @NonNull ConstraintLayout andesDatepickerContainer, @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.andesBtnSelectDate = andesBtnSelectDate;
    this.andesDatepickerContainer = andesDatepickerContainer;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesLayoutDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.andes_layout_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesLayoutDatepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.andesBtnSelectDate;
      AndesButton andesBtnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (andesBtnSelectDate == null) {
        break missingId;
      }

      // The cast sits after the button lookup, so a missing button is reported as a missing ID
      // even when the root is not a ConstraintLayout. With the button present, a wrong root type
      // throws ClassCastException here before calendarView is checked.
      ConstraintLayout andesDatepickerContainer = (ConstraintLayout) rootView;

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new AndesLayoutDatepickerBinding((ConstraintLayout) rootView, andesBtnSelectDate,
          andesDatepickerContainer, calendarView);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
