/*
 * Binds the carousel layout: a ConstraintLayout root holding a RecyclerView, an AndesTextView and
 * an AndesPagination. Either inflate overload creates the layout detached, optionally adds it to a
 * parent, and hands the new root to bind. bind looks up the three children by ID in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.pagination.AndesPagination;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesLayoutCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView andesCarouselRecyclerview;

  @NonNull
  public final AndesTextView andesTextview;

  /**
   * Same object as the private rootView: bind fills both from the view it was given.
   */
  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final AndesPagination pageIndicator;

  private AndesLayoutCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView andesCarouselRecyclerview, @NonNull AndesTextView andesTextview,
      @NonNull ConstraintLayout carouselContainer, @NonNull AndesPagination pageIndicator) {
    this.rootView = rootView;
    this.andesCarouselRecyclerview = andesCarouselRecyclerview;
    this.andesTextview = andesTextview;
    this.carouselContainer = carouselContainer;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then carries no parent layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params,
    // while the actual add is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.andes_layout_carousel, parent, false);
    if (attachToParent) {
      // addView with no index places the root after any children parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesLayoutCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; a missing RecyclerView is reported before the text view or pagination is even
    // checked.
    missingId: {
      id = R.id.andes_carousel_recyclerview;
      RecyclerView andesCarouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (andesCarouselRecyclerview == null) {
        break missingId;
      }

      id = R.id.andesTextview;
      AndesTextView andesTextview = ViewBindings.findChildViewById(rootView, id);
      if (andesTextview == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by a cast rather than a lookup. A root
      // that is not a ConstraintLayout throws ClassCastException here, but only after the first
      // two lookups have passed.
      ConstraintLayout carouselContainer = (ConstraintLayout) rootView;

      id = R.id.pageIndicator;
      AndesPagination pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new AndesLayoutCarouselBinding((ConstraintLayout) rootView, andesCarouselRecyclerview,
          andesTextview, carouselContainer, pageIndicator);
    }
    // id still holds the failing lookup's ID, rendered by getResourceName as package:type/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
