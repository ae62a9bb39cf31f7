/*
 * Declares the views and bindable variables of the category-product row layout,
 * listitem_category_product, and the static entry points that create a binding for it. inflate
 * builds a new view tree from the layout, while bind attaches to a view already inflated from it;
 * the overloads without a component argument pass DataBindingUtil's default component. The setters
 * are abstract, so the concrete subclass decides when a new Constants or ResProductBrief triggers
 * a rebind, while the getters return whatever was last stored in mConstants and mViewModel.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemCategoryProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvMfgName;
    @NonNull
    public final TextView tvMrp;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSalePrice;
    @Bindable
    protected Constants mConstants;
    @Bindable
    protected ResProductBrief mViewModel;

    /**
     * Receives the root and six view references already located by the subclass; _localFieldCount
     * is the number of observable slots the base class reserves.
     */
    protected ListitemCategoryProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgProduct, RelativeLayout rlContainer,
            TextView tvMfgName, TextView tvMrp, TextView tvName, TextView tvSalePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.rlContainer = rlContainer;
        this.tvMfgName = tvMfgName;
        this.tvMrp = tvMrp;
        this.tvName = tvName;
        this.tvSalePrice = tvSalePrice;
    }

    public abstract void setConstants(@Nullable Constants constants);

    @Nullable
    public Constants getConstants() {
        return mConstants;
    }

    public abstract void setViewModel(@Nullable ResProductBrief viewModel);

    @Nullable
    public ResProductBrief getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated row is added to root; when false, root only supplies
     * layout parameters, which suits rows handed to an adapter.
     */
    @NonNull
    public static ListitemCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ListitemCategoryProductBinding>inflateInternal(inflater, R.layout.listitem_category_product, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row gets no parent-derived layout parameters until it is
     * added somewhere.
     */
    @NonNull
    @Deprecated
    public static ListitemCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListitemCategoryProductBinding>inflateInternal(inflater, R.layout.listitem_category_product, null, false, component);
    }

    /**
     * The view must come from listitem_category_product, since the result is cast to this type.
     */
    public static ListitemCategoryProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemCategoryProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemCategoryProductBinding)bind(component, view, R.layout.listitem_category_product);
    }
}
