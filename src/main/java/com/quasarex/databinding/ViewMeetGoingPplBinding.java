/*
 * Exposes the views of the view_meet_going_ppl layout as public final fields. These are one
 * TrendingNowView, six RoundImageView fields, five of them named meetGoingAvatar One to Five, two
 * LinearLayout fields and six TextView fields. Each avatar field has a TextView partner. A binding
 * comes either from the inflate overloads, which build a tree from R.layout.view_meet_going_ppl,
 * or from the bind overloads, which wrap an existing root. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.widget.TrendingNowView;
import com.quasarex.ui.widget.RoundImageView;

public abstract class ViewMeetGoingPplBinding extends ViewDataBinding {
    /**
     * The field name starts with a capital letter and is used as it stands by every caller.
     */
    @NonNull
    public final TrendingNowView InterestFilterTrending;
    @NonNull
    public final RoundImageView bgAlpha;
    /**
     * A LinearLayout from the layout, held alongside the separate meetgoingLL field.
     */
    @NonNull
    public final LinearLayout feedItemLikerAvatarGv;
    @NonNull
    public final TextView meetBrowseGoingPplTv;
    @NonNull
    public final RoundImageView meetGoingAvatarFive;
    /**
     * This avatar's TextView partner is named meetGoingAvatarFiveTv, while the other four partners
     * end in PlusTv.
     */
    @NonNull
    public final TextView meetGoingAvatarFiveTv;
    @NonNull
    public final RoundImageView meetGoingAvatarFour;
    @NonNull
    public final TextView meetGoingAvatarFourPlusTv;
    @NonNull
    public final RoundImageView meetGoingAvatarOne;
    @NonNull
    public final TextView meetGoingAvatarOnePlusTv;
    @NonNull
    public final RoundImageView meetGoingAvatarThree;
    @NonNull
    public final TextView meetGoingAvatarThreePlusTv;
    @NonNull
    public final RoundImageView meetGoingAvatarTwo;
    @NonNull
    public final TextView meetGoingAvatarTwoPlusTv;
    @NonNull
    public final LinearLayout meetgoingLL;
    /**
     * Parameters follow the field order, which is plain ASCII order of the names:
     * InterestFilterTrending, with its capital letter, comes first and meetgoingLL, with its
     * lowercase g, comes last. Many neighbours share a type, such as meetGoingAvatarFive and
     * meetGoingAvatarFour, both RoundImageView. A caller that swaps two of them still compiles but
     * binds each field to the other's view.
     */
    protected ViewMeetGoingPplBinding(Object _bindingComponent, View _root, int _localFieldCount, TrendingNowView InterestFilterTrending,
            RoundImageView bgAlpha, LinearLayout feedItemLikerAvatarGv, TextView meetBrowseGoingPplTv, RoundImageView meetGoingAvatarFive,
            TextView meetGoingAvatarFiveTv, RoundImageView meetGoingAvatarFour, TextView meetGoingAvatarFourPlusTv,
            RoundImageView meetGoingAvatarOne, TextView meetGoingAvatarOnePlusTv, RoundImageView meetGoingAvatarThree,
            TextView meetGoingAvatarThreePlusTv, RoundImageView meetGoingAvatarTwo, TextView meetGoingAvatarTwoPlusTv,
            LinearLayout meetgoingLL) {
        // The base class must be set up with the component, the root and the tracked field count
        // before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.InterestFilterTrending = InterestFilterTrending;
        this.bgAlpha = bgAlpha;
        this.feedItemLikerAvatarGv = feedItemLikerAvatarGv;
        this.meetBrowseGoingPplTv = meetBrowseGoingPplTv;
        this.meetGoingAvatarFive = meetGoingAvatarFive;
        this.meetGoingAvatarFiveTv = meetGoingAvatarFiveTv;
        this.meetGoingAvatarFour = meetGoingAvatarFour;
        this.meetGoingAvatarFourPlusTv = meetGoingAvatarFourPlusTv;
        this.meetGoingAvatarOne = meetGoingAvatarOne;
        this.meetGoingAvatarOnePlusTv = meetGoingAvatarOnePlusTv;
        this.meetGoingAvatarThree = meetGoingAvatarThree;
        this.meetGoingAvatarThreePlusTv = meetGoingAvatarThreePlusTv;
        this.meetGoingAvatarTwo = meetGoingAvatarTwo;
        this.meetGoingAvatarTwoPlusTv = meetGoingAvatarTwoPlusTv;
        this.meetgoingLL = meetgoingLL;
    }
    @NonNull
    public static ViewMeetGoingPplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetGoingPplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.view_meet_going_ppl and returns the binding typed by
        // the explicit type argument.
        return ViewDataBinding.<ViewMeetGoingPplBinding>inflateInternal(inflater, R.layout.view_meet_going_ppl, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetGoingPplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetGoingPplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With null root and false, the tree stays detached and gets no parent layout parameters,
        // so the caller must place it in a container.
        return ViewDataBinding.<ViewMeetGoingPplBinding>inflateInternal(inflater, R.layout.view_meet_going_ppl, null, false, component);
    }
    /**
     * The view has to be the root of a view_meet_going_ppl tree inflated through data binding; the
     * lookup uses the default component.
     */
    public static ViewMeetGoingPplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetGoingPplBinding bind(@NonNull View view, @Nullable Object component) {
        // The general ViewDataBinding returned by the base bind is cast to this type because the
        // layout id is view_meet_going_ppl.
        return (ViewMeetGoingPplBinding)bind(component, view, R.layout.view_meet_going_ppl);
    }
}
