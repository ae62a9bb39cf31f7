/*
 * ButterKnife binding for PayumoneyWebviewActivity. It looks up the required WebView by id in the
 * window's decor view, or in a given root, and assigns it to the activity's webView field. unbind
 * clears that field and the target, and throws if called a second time.
 */
package com.calnotro.pulsepharmacy.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnotro.pulsepharmacy.R;

public class PayumoneyWebviewActivity_ViewBinding implements Unbinder {
  private PayumoneyWebviewActivity target;

  public PayumoneyWebviewActivity_ViewBinding(PayumoneyWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayumoneyWebviewActivity_ViewBinding(PayumoneyWebviewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PayumoneyWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
