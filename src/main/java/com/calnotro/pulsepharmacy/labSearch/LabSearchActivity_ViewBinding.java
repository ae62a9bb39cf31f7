/*
 * Binds LabSearchActivity's view fields by looking up each id in a root view and casting the
 * result to the field's type, and clears them again in unbind. Every lookup is required, so
 * binding must run after the activity's content view is set or it fails on the first missing view.
 */
package com.calnotro.pulsepharmacy.labSearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnotro.pulsepharmacy.R;

public class LabSearchActivity_ViewBinding implements Unbinder {
  private LabSearchActivity target;

  @UiThread
  public LabSearchActivity_ViewBinding(LabSearchActivity target) {
    // With no root given, the search covers the window's decor view, which contains the layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabSearchActivity_ViewBinding(LabSearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.llDefaultView = Utils.findRequiredViewAsType(source, R.id.ll_default_view, "field 'llDefaultView'", ScrollView.class);
    target.llState = Utils.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rvRecomLabs = Utils.findRequiredViewAsType(source, R.id.rv_recom_labs, "field 'rvRecomLabs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabSearchActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws; target is nulled before the
    // fields so this object no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvSearchResult = null;
    target.llDefaultView = null;
    target.llState = null;
    target.tvState = null;
    target.rvRecomLabs = null;
  }
}
