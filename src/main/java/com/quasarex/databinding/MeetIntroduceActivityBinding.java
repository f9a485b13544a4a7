package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class MeetIntroduceActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final android.view.View titleTransView;

    @NonNull
    public final android.widget.TextView txvMeet;

    protected MeetIntroduceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.view.View titleTransView
        , android.widget.TextView txvMeet
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.titleTransView = titleTransView;
        this.txvMeet = txvMeet;
    }

    @NonNull
    public static MeetIntroduceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetIntroduceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeetIntroduceActivityBinding>inflateInternal(inflater, com.quasarex.R.layout.meet_introduce_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MeetIntroduceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetIntroduceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeetIntroduceActivityBinding>inflateInternal(inflater, com.quasarex.R.layout.meet_introduce_activity, null, false, component);
    }

    public static MeetIntroduceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeetIntroduceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeetIntroduceActivityBinding)bind(component, view, com.quasarex.R.layout.meet_introduce_activity);
    }
}
