/*
 * ButterKnife view binder for CartActivity. The constructor looks up the two cart RecyclerViews in
 * the source view and assigns them to the activity's fields, and unbind sets those fields back to
 * null.
 */
package com.calnotro.pulsepharmacy.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnotro.pulsepharmacy.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is of a different type.
    target.rvCartItems = Utils.findRequiredViewAsType(source, R.id.rv_cart_items, "field 'rvCartItems'", RecyclerView.class);
    target.rvCartLabTest = Utils.findRequiredViewAsType(source, R.id.rv_cart_lab_test, "field 'rvCartLabTest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCartItems = null;
    target.rvCartLabTest = null;
  }
}
