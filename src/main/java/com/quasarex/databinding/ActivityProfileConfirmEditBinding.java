/*
 * Gives typed access to the twenty views of the activity_profile_confirm_edit layout and holds a
 * bindable ProfileSeeMoreNewBean. A concrete subclass sets the bean through the abstract
 * setSeeMoreBean, and getSeeMoreBean reads it back. The static inflate and bind factories work as
 * in the other binding types here: the short overloads add DataBindingUtil's default component and
 * delegate, and the long ones cast the binding the library builds for this layout. View fields are
 * final and filled once by the protected constructor, whose parameter order a subclass must follow
 * when it casts its mapped views.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean;
import com.quasarex.ui.widget.CustomRadioButton;
import com.quasarex.ui.widget.draggableSquareView.DraggableSquareView;

public abstract class ActivityProfileConfirmEditBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final DraggableSquareView dragSquare;
    @NonNull
    public final EditText edtProfileSchool;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout layoutCheckPermison;
    @NonNull
    public final EditText profileEditAboutMe;
    @NonNull
    public final TextView profileEditCancelTv;
    @NonNull
    public final EditText profileEditEmailTv;
    @NonNull
    public final EditText profileEditNameTv;
    @NonNull
    public final TextView profileEditPhoneTv;
    @NonNull
    public final TextView profileEditSaveTv;
    @NonNull
    public final CustomRadioButton profileEditSexFemaleRb;
    @NonNull
    public final CustomRadioButton profileEditSexMaleRb;
    @NonNull
    public final ScrollView profileEditSv;
    @NonNull
    public final TextView profileTxvJobTv;
    @NonNull
    public final TextView profileTxvNationTv;
    @NonNull
    public final View titleTransView;
    @NonNull
    public final TextView txvConfirm;
    @NonNull
    public final TextView txvEmialMark;
    @NonNull
    public final TextView txvIntroduceInfo;
    @NonNull
    public final TextView txvProfileIndustry;
    @Bindable
    protected ProfileSeeMoreNewBean mSeeMoreBean;
    /**
     * A subclass supplies the views in this exact order; passing two views of the same type in
     * swapped positions would compile but wire the wrong fields.
     */
    protected ActivityProfileConfirmEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DraggableSquareView dragSquare
        , EditText edtProfileSchool
        , ImageView imgIcon
        , LinearLayout layoutCheckPermison
        , EditText profileEditAboutMe
        , TextView profileEditCancelTv
        , EditText profileEditEmailTv
        , EditText profileEditNameTv
        , TextView profileEditPhoneTv
        , TextView profileEditSaveTv
        , CustomRadioButton profileEditSexFemaleRb
        , CustomRadioButton profileEditSexMaleRb
        , ScrollView profileEditSv
        , TextView profileTxvJobTv
        , TextView profileTxvNationTv
        , View titleTransView
        , TextView txvConfirm
        , TextView txvEmialMark
        , TextView txvIntroduceInfo
        , TextView txvProfileIndustry
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragSquare = dragSquare;
        this.edtProfileSchool = edtProfileSchool;
        this.imgIcon = imgIcon;
        this.layoutCheckPermison = layoutCheckPermison;
        this.profileEditAboutMe = profileEditAboutMe;
        this.profileEditCancelTv = profileEditCancelTv;
        this.profileEditEmailTv = profileEditEmailTv;
        this.profileEditNameTv = profileEditNameTv;
        this.profileEditPhoneTv = profileEditPhoneTv;
        this.profileEditSaveTv = profileEditSaveTv;
        this.profileEditSexFemaleRb = profileEditSexFemaleRb;
        this.profileEditSexMaleRb = profileEditSexMaleRb;
        this.profileEditSv = profileEditSv;
        this.profileTxvJobTv = profileTxvJobTv;
        this.profileTxvNationTv = profileTxvNationTv;
        this.titleTransView = titleTransView;
        this.txvConfirm = txvConfirm;
        this.txvEmialMark = txvEmialMark;
        this.txvIntroduceInfo = txvIntroduceInfo;
        this.txvProfileIndustry = txvProfileIndustry;
    }
    /**
     * Abstract because storing the bean alone is not enough: the implementation must also mark the
     * binding dirty and request a rebind, or the views keep their old text.
     */
    public abstract void setSeeMoreBean(@Nullable ProfileSeeMoreNewBean seeMoreBean);

    @Nullable
    public ProfileSeeMoreNewBean getSeeMoreBean() {
        // Returns the bean last set, or null if none has been set; the base class never assigns
        // it.
        return mSeeMoreBean;
    }
    @NonNull
    public static ActivityProfileConfirmEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileConfirmEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the library builds a binding of another type
        // for this layout id.
        return (ActivityProfileConfirmEditBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_confirm_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileConfirmEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileConfirmEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the view is left unattached and gets no parent layout params.
        return (ActivityProfileConfirmEditBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_confirm_edit, null, false, bindingComponent);
    }
    public static ActivityProfileConfirmEditBinding bind(@NonNull android.view.View view) {
        // Expects a view already inflated from this layout; the result is not annotated NonNull.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileConfirmEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding's static bind which binding to build for view.
        return (ActivityProfileConfirmEditBinding)bind(bindingComponent, view, R.layout.activity_profile_confirm_edit);
    }
}
