/*
 * Keeps the profile edit form and a ProfileSeeMoreNewBean in two-way sync. executeBindings copies
 * the bean's school, introduction, email and user name into four EditTexts. It puts the phone into
 * a TextView, or a string resource when StringUtil reports the phone empty. Four
 * InverseBindingListeners write edited text back through the bean's setters. Dirty bits decide the
 * work: 0x1 (bean replaced) and 0x2 (full invalidate) both refresh the text, but only 0x2 attaches
 * the text watchers, so they are installed on the first pass and after each invalidateAll. The
 * flags are read and cleared under the object's lock.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean;

import core.util.StringUtil;

public class ActivityProfileConfirmEditBindingImpl extends ActivityProfileConfirmEditBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the five views with bound expressions, mapped without this table, so
        // ids here start at 6. Twenty views plus the root in slot 0 give the array size 21 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTransView, 6);
        sViewsWithIds.put(R.id.profileEditCancelTv, 7);
        sViewsWithIds.put(R.id.profileEditSaveTv, 8);
        sViewsWithIds.put(R.id.profileEditSv, 9);
        sViewsWithIds.put(R.id.txvIntroduceInfo, 10);
        sViewsWithIds.put(R.id.layoutCheckPermison, 11);
        sViewsWithIds.put(R.id.imgIcon, 12);
        sViewsWithIds.put(R.id.dragSquare, 13);
        sViewsWithIds.put(R.id.profileEditSexMaleRb, 14);
        sViewsWithIds.put(R.id.profileEditSexFemaleRb, 15);
        sViewsWithIds.put(R.id.profileTxvNationTv, 16);
        sViewsWithIds.put(R.id.txvEmialMark, 17);
        sViewsWithIds.put(R.id.profileTxvJobTv, 18);
        sViewsWithIds.put(R.id.txvProfileIndustry, 19);
        sViewsWithIds.put(R.id.txvConfirm, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtProfileSchoolandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.school
            //         is seeMoreBean.setSchool((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtProfileSchool);
            // localize variables for thread safety
            // seeMoreBean != null
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean
            ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;



            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {




                // The bean is not observed here (local field count 0, onFieldChange returns
                // false), so this write does not start a rebind that would push the text back and
                // loop.
                seeMoreBean.setSchool(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the school listener, for the about-me EditText into setIntroduction.
     */
    private android.databinding.InverseBindingListener profileEditAboutMeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.introduction
            //         is seeMoreBean.setIntroduction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditAboutMe);
            // localize variables for thread safety
            // seeMoreBean != null
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean
            ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;



            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {




                seeMoreBean.setIntroduction(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for the email EditText into setEmail.
     */
    private android.databinding.InverseBindingListener profileEditEmailTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.email
            //         is seeMoreBean.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditEmailTv);
            // localize variables for thread safety
            // seeMoreBean != null
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean
            ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;



            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {




                seeMoreBean.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for the name EditText into setUserName.
     */
    private android.databinding.InverseBindingListener profileEditNameTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.userName
            //         is seeMoreBean.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditNameTv);
            // localize variables for thread safety
            // seeMoreBean != null
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean
            ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;



            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {




                seeMoreBean.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityProfileConfirmEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityProfileConfirmEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow mapBindings: 1 name, 2 phone, 3 email, 4 school and 5 about me; each
        // id in the static table is cast from the slot it maps to.
        super(bindingComponent, root, 0
            , (com.quasarex.ui.widget.draggableSquareView.DraggableSquareView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.quasarex.ui.widget.CustomRadioButton) bindings[15]
            , (com.quasarex.ui.widget.CustomRadioButton) bindings[14]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            );
        // Tags on the root and the five bound views are cleared once mapBindings has resolved
        // them.
        this.edtProfileSchool.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileEditAboutMe.setTag(null);
        this.profileEditEmailTv.setTag(null);
        this.profileEditNameTv.setTag(null);
        this.profileEditPhoneTv.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2, so the first pass both fills the text (0x2 & 0x3 is nonzero) and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, and 0x2 alone already covers the text refresh that 0x1
                // would trigger, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.seeMoreBean makes this return false, which tells the caller that
        // this layout does not declare that variable.
        boolean variableSet = true;
        // 13 is the generated id of the seeMoreBean variable
        if (com.quasarex.BR.seeMoreBean == variableId) {
            setSeeMoreBean((ProfileSeeMoreNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeeMoreBean(@Nullable ProfileSeeMoreNewBean seeMoreBean) {
        // The field is stored before the dirty bit is set, so the pass this schedules reads the
        // new bean. Null is accepted: the four EditTexts then get null text and the phone view
        // falls to the empty-phone branch.
        this.mSeeMoreBean = seeMoreBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.seeMoreBean are told about the change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.quasarex.BR.seeMoreBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes other code makes inside the bean do not refresh the views; only setSeeMoreBean
        // or invalidateAll starts a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setSeeMoreBean during the pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seeMoreBeanIntroduction = null;
        java.lang.String stringUtilIsEmptySeeMorePhoneSeeMorePhoneProfileEditPhoneTvAndroidStringLoginStepOne022 = null;
        java.lang.String seeMoreBeanPhone = null;
        boolean stringUtilIsEmptySeeMoreBeanPhone = false;
        // seeMoreBean.email
        java.lang.String seeMoreBeanEmail = null;
        // seeMoreBean.userName
        java.lang.String seeMoreBeanUserName = null;
        java.lang.String seeMoreBeanSchool = null;
        // seeMoreBean
        com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;

        // True for 0x1, 0x2 or both. With a null bean all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (seeMoreBean != null) {
                seeMoreBeanIntroduction = seeMoreBean.getIntroduction();
                seeMoreBeanPhone = seeMoreBean.getPhone();
                seeMoreBeanUserName = seeMoreBean.getUserName();
                seeMoreBeanEmail = seeMoreBean.getEmail();
                seeMoreBeanSchool = seeMoreBean.getSchool();
            }
            // The outcome is kept in the local copy as 0x8 (empty) or 0x4 (not empty), as the flag
            // mapping below lists.
            stringUtilIsEmptySeeMoreBeanPhone = StringUtil.isEmpty(seeMoreBeanPhone);
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilIsEmptySeeMoreBeanPhone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read StringUtil.isEmpty(seeMoreBean.phone) ? profileEditPhoneTv.getResources().getString(R.string.LoginStepOne022) : seeMoreBean.phone
            stringUtilIsEmptySeeMorePhoneSeeMorePhoneProfileEditPhoneTvAndroidStringLoginStepOne022 = stringUtilIsEmptySeeMoreBeanPhone ? profileEditPhoneTv.getResources().getString(R.string.LoginStepOne022) : seeMoreBeanPhone;
        }
    // batch bind start
    if ((dirtyFlags & 0x3L) != 0) {
        // The library's setText skips the write when the text is unchanged, which leaves the
        // cursor alone and fires no watcher. Text is set before the watchers are attached, so on
        // the first pass these writes do not call the inverse listeners.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.edtProfileSchool, seeMoreBeanSchool);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditAboutMe, seeMoreBeanIntroduction);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditEmailTv, seeMoreBeanEmail);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditNameTv, seeMoreBeanUserName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditPhoneTv, stringUtilIsEmptySeeMorePhoneSeeMorePhoneProfileEditPhoneTvAndroidStringLoginStepOne022);
    }
        // batch bind end
        if ((dirtyFlags & 0x2L) != 0) {
            // Before, on and after callbacks are null, so the only work on a text change is the
            // inverse listener's onChange.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtProfileSchool, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.edtProfileSchoolandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditAboutMe, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.profileEditAboutMeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditEmailTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.profileEditEmailTvandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditNameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.profileEditNameTvandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): seeMoreBean
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtil.isEmpty(seeMoreBean.phone) is false
        flag 3 (0x8L): StringUtil.isEmpty(seeMoreBean.phone) is true
    flag mapping end*/
}
