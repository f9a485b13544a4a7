/*
 * Typed handle for the activity_binding_test layout: it holds eight views as final fields and two
 * ChooseCityBean layout variables, bindingTestWokao and bindingTestWokaoTwo. The setters are
 * abstract, so a subclass stores the value and schedules the view update, while the getters here
 * only return the stored field. The inflate and bind methods without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.ChooseCityBean;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

public abstract class ActivityBindingTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindTestThreeTv;
    @NonNull
    public final TextView bindTestTv;
    @NonNull
    public final TextView bindTestTwoTv;
    @NonNull
    public final MentionEditText caixiEt;
    @NonNull
    public final ListView discoveryLv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar testPb;
    @NonNull
    public final ListView testProgressLv;
    /**
     * Backing field for the bindingTestWokao variable; it holds the last value given to
     * setBindingTestWokao, null included, and the subclass reads it only when the bindings run.
     */
    @Bindable
    protected ChooseCityBean mBindingTestWokao;
    /**
     * Same role for bindingTestWokaoTwo; in the subclass it has its own dirty bit and updates only
     * its own TextView.
     */
    @Bindable
    protected ChooseCityBean mBindingTestWokaoTwo;

    /**
     * The views arrive already cast, in this fixed parameter order, which must match the order the
     * subclass passes them. Views of the same type (three TextViews, two ListViews) would be
     * swapped without any error if the order were changed.
     */
    protected ActivityBindingTestBinding(Object bindingComponent, View root_, int localFieldCount,
                                         TextView bindTestThreeTv, TextView bindTestTv, TextView bindTestTwoTv, MentionEditText caixiEt, ListView discoveryLv, RecyclerView recyclerView, ProgressBar testPb, ListView testProgressLv) {
        super(bindingComponent, root_, localFieldCount);
        this.bindTestThreeTv = bindTestThreeTv;
        this.bindTestTv = bindTestTv;
        this.bindTestTwoTv = bindTestTwoTv;
        this.caixiEt = caixiEt;
        this.discoveryLv = discoveryLv;
        this.recyclerView = recyclerView;
        this.testPb = testPb;
        this.testProgressLv = testProgressLv;
    }

    /**
     * An implementation must store the value in mBindingTestWokao and request a rebind, because
     * the getter below only reads that field.
     */
    public abstract void setBindingTestWokao(@Nullable ChooseCityBean bindingTestWokao);

    @Nullable
    public ChooseCityBean getBindingTestWokao() {
        return mBindingTestWokao;
    }

    public abstract void setBindingTestWokaoTwo(@Nullable ChooseCityBean bindingTestWokaoTwo);

    @Nullable
    public ChooseCityBean getBindingTestWokaoTwo() {
        return mBindingTestWokaoTwo;
    }

    @NonNull
    public static ActivityBindingTestBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingTestBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_binding_test and adds it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityBindingTestBinding>inflateInternal(inflater, R.layout.activity_binding_test,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindingTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindingTestBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBindingTestBinding>inflateInternal(inflater, R.layout.activity_binding_test,
                null, false, bindingComponent);
    }

    public static ActivityBindingTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for view under the activity_binding_test layout id.
        return (ActivityBindingTestBinding) bind(bindingComponent, view, R.layout.activity_binding_test);
    }
}
