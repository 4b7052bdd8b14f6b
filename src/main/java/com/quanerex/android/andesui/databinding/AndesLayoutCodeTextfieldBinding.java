/*
 * Binds the code text field layout by inflating its views directly into a caller-supplied parent
 * and then binding from that parent, so getRoot returns the parent rather than a view created by
 * the layout. bind looks up four children by ID in order (the box container, the helper text, the
 * SimpleDraweeView icon and the label) and throws a NullPointerException naming the first one not
 * found.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.andesui.R;

public final class AndesLayoutCodeTextfieldBinding implements ViewBinding {
  /**
   * Holds the view given to bind; through inflate this is the caller's parent, which may contain
   * views beyond this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout andesTextfieldBoxCodeContainer;

  @NonNull
  public final TextView andesTextfieldCodeHelper;

  @NonNull
  public final SimpleDraweeView andesTextfieldCodeIcon;

  @NonNull
  public final TextView andesTextfieldCodeLabel;

  /**
   * Private, so instances are only produced by bind once all four views are found.
   */
  private AndesLayoutCodeTextfieldBinding(@NonNull View rootView,
      @NonNull LinearLayout andesTextfieldBoxCodeContainer,
      @NonNull TextView andesTextfieldCodeHelper,
      @NonNull SimpleDraweeView andesTextfieldCodeIcon,
      @NonNull TextView andesTextfieldCodeLabel) {
    this.rootView = rootView;
    this.andesTextfieldBoxCodeContainer = andesTextfieldBoxCodeContainer;
    this.andesTextfieldCodeHelper = andesTextfieldCodeHelper;
    this.andesTextfieldCodeIcon = andesTextfieldCodeIcon;
    this.andesTextfieldCodeLabel = andesTextfieldCodeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutCodeTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the view that gets bound, so a null is rejected with
    // message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attachToRoot argument this inflate attaches to parent; its return value is
    // ignored because lookups start from parent.
    inflater.inflate(R.layout.andes_layout_code_textfield, parent);
    return bind(parent);
  }

  @NonNull
  public static AndesLayoutCodeTextfieldBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control jumps past the return with id still set to the ID just tried; the
    // first absent view in the written order is the one reported.
    missingId: {
      id = R.id.andes_textfield_box_code_container;
      LinearLayout andesTextfieldBoxCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (andesTextfieldBoxCodeContainer == null) {
        break missingId;
      }

      id = R.id.andes_textfield_code_helper;
      TextView andesTextfieldCodeHelper = ViewBindings.findChildViewById(rootView, id);
      if (andesTextfieldCodeHelper == null) {
        break missingId;
      }

      id = R.id.andes_textfield_code_icon;
      SimpleDraweeView andesTextfieldCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (andesTextfieldCodeIcon == null) {
        break missingId;
      }

      id = R.id.andes_textfield_code_label;
      TextView andesTextfieldCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (andesTextfieldCodeLabel == null) {
        break missingId;
      }

      return new AndesLayoutCodeTextfieldBinding(rootView, andesTextfieldBoxCodeContainer,
          andesTextfieldCodeHelper, andesTextfieldCodeIcon, andesTextfieldCodeLabel);
    }
    // Converts that ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
