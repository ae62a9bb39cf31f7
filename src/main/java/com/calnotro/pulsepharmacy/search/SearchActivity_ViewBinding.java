/*
 * Fills SearchActivity's four injected view fields by resource id, using ButterKnife's
 * required-view lookups, which fail when a view is absent. The one-argument constructor searches
 * from the window's decor view. unbind sets those fields to null and clears its own target, so a
 * second call throws IllegalStateException.
 */
package com.calnotro.pulsepharmacy.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.calnotro.pulsepharmacy.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llState = Utils.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.animationSearch = Utils.findRequiredViewAsType(source, R.id.animation_search, "field 'animationSearch'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llState = null;
    target.tvState = null;
    target.animationSearch = null;
  }
}
