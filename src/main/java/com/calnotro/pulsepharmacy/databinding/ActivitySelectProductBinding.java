/*
 * Connects the activity_select_product layout to Java code. It exposes the search field and the
 * product list view, and it holds two bindable variables: a Constants holder and a
 * SelectProductViewModel. An instance comes from a static inflate method, which builds a new view
 * tree, or from bind, which wraps a tree that already exists. Set the variables after that; the
 * getters return null until a setter has run.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.reminder.SelectProductViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivitySelectProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvProducts;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected SelectProductViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
   * objects. Both views must belong to the tree rooted at _root.
   */
  protected ActivitySelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvProducts = rvProducts;
  }

  /**
   * Abstract so that a subclass can store the value and update the views. getConstants only reads
   * back the protected field.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable SelectProductViewModel viewModel);

  @Nullable
  public SelectProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProductBinding>inflateInternal(inflater, R.layout.activity_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProductBinding>inflateInternal(inflater, R.layout.activity_select_product, null, false, component);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_select_product layout passed to
    // ViewDataBinding.bind.
    return (ActivitySelectProductBinding)bind(component, view, R.layout.activity_select_product);
  }
}
