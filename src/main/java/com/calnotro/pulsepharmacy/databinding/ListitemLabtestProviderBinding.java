/*
 * Declares the lab-provider row binding for listitem_labtest_provider: the card container,
 * provider image, content layout, selection radio button and provider-name text, plus bindable
 * Constants and ResLabProvider slots. Static inflate methods build a new row and bind methods
 * attach to an existing one, using DataBindingUtil's default component unless one is passed. The
 * concrete subclass implements the abstract setters and decides when a new value triggers a
 * rebind; the getters return the last stored values.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemLabtestProviderBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvContainer;
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RadioButton rbSelectLab;
    @NonNull
    public final TextView tvProviderName;
    @Bindable
    protected Constants mConstants;
    @Bindable
    protected ResLabProvider mViewModel;

    /**
     * llContent and rbSelectLab are exposed for use from code even though the subclass binds no
     * values to them; they arrive from the id-only slots 7 and 8.
     */
    protected ListitemLabtestProviderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvContainer, ImageView imgProduct, LinearLayout llContent,
            RadioButton rbSelectLab, TextView tvProviderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContainer = cvContainer;
        this.imgProduct = imgProduct;
        this.llContent = llContent;
        this.rbSelectLab = rbSelectLab;
        this.tvProviderName = tvProviderName;
    }

    public abstract void setConstants(@Nullable Constants constants);

    @Nullable
    public Constants getConstants() {
        return mConstants;
    }

    public abstract void setViewModel(@Nullable ResLabProvider viewModel);

    @Nullable
    public ResLabProvider getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the row to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static ListitemLabtestProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemLabtestProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemLabtestProviderBinding>inflateInternal(inflater, R.layout.listitem_labtest_provider, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemLabtestProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent-based layout parameters are applied.
     */
    @NonNull
    @Deprecated
    public static ListitemLabtestProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListitemLabtestProviderBinding>inflateInternal(inflater, R.layout.listitem_labtest_provider, null, false, component);
    }

    public static ListitemLabtestProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must be inflated from listitem_labtest_provider.
     */
    @Deprecated
    public static ListitemLabtestProviderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ListitemLabtestProviderBinding)bind(component, view, R.layout.listitem_labtest_provider);
    }
}
