/*
 * Binds the andes_layout_radiobutton layout, whose root is a ConstraintLayout. It exposes that
 * root, one TextView, and left and right groups of three FrameLayouts each. Both inflate overloads
 * build the tree detached, add it to parent on request, and hand the new root to bind. bind casts
 * the root, then resolves the seven child ids in a fixed order inside a labeled block. The binding
 * is built only when all are found; otherwise a NullPointerException names the first missing id.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

public final class AndesLayoutRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout andesRadioButton;

  @NonNull
  public final TextView checkboxText;

  /**
   * Six fields share the FrameLayout type, so the constructor's argument order is the only thing
   * mapping each id to its field.
   */
  @NonNull
  public final FrameLayout leftRadioButton;

  @NonNull
  public final FrameLayout leftRadioButtonBorder;

  @NonNull
  public final FrameLayout leftRadioButtonIcon;

  @NonNull
  public final FrameLayout rightRadioButton;

  @NonNull
  public final FrameLayout rightRadioButtonBorder;

  @NonNull
  public final FrameLayout rightRadioButtonIcon;

  private AndesLayoutRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout andesRadioButton, @NonNull TextView checkboxText,
      @NonNull FrameLayout leftRadioButton, @NonNull FrameLayout leftRadioButtonBorder,
      @NonNull FrameLayout leftRadioButtonIcon, @NonNull FrameLayout rightRadioButton,
      @NonNull FrameLayout rightRadioButtonBorder, @NonNull FrameLayout rightRadioButtonIcon) {
    this.rootView = rootView;
    this.andesRadioButton = andesRadioButton;
    this.checkboxText = checkboxText;
    this.leftRadioButton = leftRadioButton;
    this.leftRadioButtonBorder = leftRadioButtonBorder;
    this.leftRadioButtonIcon = leftRadioButtonIcon;
    this.rightRadioButton = rightRadioButton;
    this.rightRadioButtonBorder = rightRadioButtonBorder;
    this.rightRadioButtonIcon = rightRadioButtonIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, because there is
    // no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesLayoutRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. The explicit addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.andes_layout_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesLayoutRadiobuttonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout andesRadioButton = (ConstraintLayout) rootView;

      // The first lookup: if checkboxText is absent, the break fires with id equal to
      // R.id.checkboxText, and none of the six FrameLayouts are looked up.
      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.leftRadioButton;
      FrameLayout leftRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (leftRadioButton == null) {
        break missingId;
      }

      id = R.id.leftRadioButtonBorder;
      FrameLayout leftRadioButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftRadioButtonBorder == null) {
        break missingId;
      }

      id = R.id.leftRadioButtonIcon;
      FrameLayout leftRadioButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftRadioButtonIcon == null) {
        break missingId;
      }

      id = R.id.rightRadioButton;
      FrameLayout rightRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rightRadioButton == null) {
        break missingId;
      }

      id = R.id.rightRadioButtonBorder;
      FrameLayout rightRadioButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (rightRadioButtonBorder == null) {
        break missingId;
      }

      id = R.id.rightRadioButtonIcon;
      FrameLayout rightRadioButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightRadioButtonIcon == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and andesRadioButton end up as the same instance.
      return new AndesLayoutRadiobuttonBinding((ConstraintLayout) rootView, andesRadioButton,
          checkboxText, leftRadioButton, leftRadioButtonBorder, leftRadioButtonIcon,
          rightRadioButton, rightRadioButtonBorder, rightRadioButtonIcon);
    }
    // For example, with only rightRadioButtonIcon missing, the six earlier lookups succeed and the
    // name resolved here ends in id/rightRadioButtonIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
