/*
 * Wraps the andes_calendar_month_item layout, whose root is a single RecyclerView exposed as
 * recyclerCalendarMonth. There are no child IDs to resolve, so bind only null-checks and casts the
 * given view. Both inflate overloads route through bind.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.R;

public final class AndesCalendarMonthItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerCalendarMonth;

  private AndesCalendarMonthItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerCalendarMonth) {
    this.rootView = rootView;
    this.recyclerCalendarMonth = recyclerCalendarMonth;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.andes_calendar_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesCalendarMonthItemBinding bind(@NonNull View rootView) {
    // No child lookup runs here to reject a null view. Casting null succeeds, so without this
    // check a binding holding null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a view that is not a RecyclerView throws ClassCastException.
    RecyclerView recyclerCalendarMonth = (RecyclerView) rootView;

    return new AndesCalendarMonthItemBinding((RecyclerView) rootView, recyclerCalendarMonth);
  }
}
