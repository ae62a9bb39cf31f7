/*
 * ButterKnife binding for RazorpayActivity. The constructor finds the status text, loading
 * animation and loading text by id in the window's decor view, or in a given root, and stores them
 * in the activity's fields; a required view missing from the layout fails at bind time. unbind
 * nulls the fields and the target, and a second call throws IllegalStateException.
 */
package com.calnotro.pulsepharmacy.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.calnotro.pulsepharmacy.R;

public class RazorpayActivity_ViewBinding implements Unbinder {
  private RazorpayActivity target;

  public RazorpayActivity_ViewBinding(RazorpayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RazorpayActivity_ViewBinding(RazorpayActivity target, View source) {
    this.target = target;

    target.tvStatusMsg = Utils.findRequiredViewAsType(source, R.id.tv_status_msg, "field 'tvStatusMsg'", TextView.class);
    target.animationLoading = Utils.findRequiredViewAsType(source, R.id.animation_loading, "field 'animationLoading'", LottieAnimationView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    RazorpayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusMsg = null;
    target.animationLoading = null;
    target.tvLoading = null;
  }
}
