/*
 * Binds a profile-editing screen's views to one ProfileSeeMoreNewBean, in both directions, for
 * eight text fields. The public constructor collects the layout's views into a 75-slot array,
 * passes most of them to the superclass, keeps the unnamed container views locally, and then calls
 * invalidateAll to schedule the first bind. setSeeMoreBean stores the bean and marks it dirty;
 * executeBindings then copies the bean's strings into the text views. On a full invalidation it
 * also attaches text watchers whose InverseBindingListener objects write edited text back through
 * the bean's setters. mDirtyFlags is read and written only inside synchronized(this), and
 * mSeeMoreBean is shared by the bind pass and the listeners.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

import core.util.StringUtil;

/**
 * The superclass holds the named view references and the mSeeMoreBean field; this subclass adds
 * the id table, the container views that have no id, the dirty-flag logic and the reverse
 * listeners.
 */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    /**
     * Null because the layout includes no sub-layouts; the value is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 0 to 23 belong to the
     * views that bindings or containers reference, so id-only views continue from 24. The highest
     * slot here is 74, which is why the constructor asks mapBindings for 75 slots; adding a view
     * means raising both numbers together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so nothing is registered here.
        sIncludes = null;
        // The table is built once per class load and shared by every binding instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_profile_edit, 24);
        sViewsWithIds.put(R.id.vView_Profile, 25);
        sViewsWithIds.put(R.id.profileEditCancelTv, 26);
        sViewsWithIds.put(R.id.profileEditSaveTv, 27);
        sViewsWithIds.put(R.id.profileEditSv, 28);
        sViewsWithIds.put(R.id.dragSquare, 29);
        sViewsWithIds.put(R.id.profileEditSexMaleRb, 30);
        sViewsWithIds.put(R.id.profileEditSexFemaleRb, 31);
        sViewsWithIds.put(R.id.txvMeet, 32);
        sViewsWithIds.put(R.id.iv_new, 33);
        sViewsWithIds.put(R.id.switch_meet, 34);
        sViewsWithIds.put(R.id.switch_friends, 35);
        sViewsWithIds.put(R.id.profileEditIDTv, 36);
        sViewsWithIds.put(R.id.profileEditIDTestTv, 37);
        sViewsWithIds.put(R.id.iconProfileAddNationIv, 38);
        sViewsWithIds.put(R.id.iv_nation_new, 39);
        sViewsWithIds.put(R.id.iv_nation_right, 40);
        sViewsWithIds.put(R.id.txvAge, 41);
        sViewsWithIds.put(R.id.tv_hidden_age, 42);
        sViewsWithIds.put(R.id.switch_hidden_age, 43);
        sViewsWithIds.put(R.id.profileEditEmailTv, 44);
        sViewsWithIds.put(R.id.txvProfileStatu, 45);
        sViewsWithIds.put(R.id.edtProfileSchool, 46);
        sViewsWithIds.put(R.id.edtProfileEmployer, 47);
        sViewsWithIds.put(R.id.profileTxvJobTv, 48);
        sViewsWithIds.put(R.id.txvProfileIndustry, 49);
        sViewsWithIds.put(R.id.layoutAccount, 50);
        sViewsWithIds.put(R.id.txvLabelCountry, 51);
        sViewsWithIds.put(R.id.profileCountryRv, 52);
        sViewsWithIds.put(R.id.profileCountryLl, 53);
        sViewsWithIds.put(R.id.txvLabelInterest, 54);
        sViewsWithIds.put(R.id.profileInterestRv, 55);
        sViewsWithIds.put(R.id.profileInterestLl, 56);
        sViewsWithIds.put(R.id.txvLabelCuisine, 57);
        sViewsWithIds.put(R.id.profileEditFavoriteCuisineRv, 58);
        sViewsWithIds.put(R.id.profileEditCuisineLl, 59);
        sViewsWithIds.put(R.id.txvLabelWine, 60);
        sViewsWithIds.put(R.id.profileEditWineRv, 61);
        sViewsWithIds.put(R.id.profileEditWineLl, 62);
        sViewsWithIds.put(R.id.txvLabelPersonalityTranist, 63);
        sViewsWithIds.put(R.id.profilePersonalityRv, 64);
        sViewsWithIds.put(R.id.profileTraitsLl, 65);
        sViewsWithIds.put(R.id.txvLabelPersonalityLang, 66);
        sViewsWithIds.put(R.id.profileLangRv, 67);
        sViewsWithIds.put(R.id.profileLangLl, 68);
        sViewsWithIds.put(R.id.listLanguage, 69);
        sViewsWithIds.put(R.id.txvAddlanguage, 70);
        sViewsWithIds.put(R.id.fl_prompt_pop, 71);
        sViewsWithIds.put(R.id.iv_zz, 72);
        sViewsWithIds.put(R.id.tv_prompt, 73);
        // This is the last and highest index (74); the array size in the public constructor must
        // stay one above it.
        sViewsWithIds.put(R.id.tv_cancel_pop, 74);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field is the container at slot N. These views carry no id, so the only way
     * to reach them is through the constructor's bindings array; they are kept so their lookup
     * tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the tree under root and fills a 75-entry Object array, placing each view
     * at the slot given by its layout tag or by sViewsWithIds. The private constructor then casts
     * the slots.
     */
    public ActivityProfileEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a concrete widget type. If a view's type in the layout changes, the
     * matching cast here and in the superclass argument order must change too, or construction
     * fails with a ClassCastException.
     */
    private ActivityProfileEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange handling no
        // ids. The view arguments must follow the superclass constructor's parameter order
        // exactly, slot by slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[72]
            , (com.quasarex.newkotlin.widget.DragSquareCropView) bindings[29]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[46]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[50]
            , (android.support.v7.widget.RecyclerView) bindings[69]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[53]
            , (android.support.v7.widget.RecyclerView) bindings[52]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (com.quasarex.ui.widget.CustomRadioButton) bindings[31]
            , (com.quasarex.ui.widget.CustomRadioButton) bindings[30]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[62]
            , (android.support.v7.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[56]
            , (android.support.v7.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[68]
            , (android.support.v7.widget.RecyclerView) bindings[67]
            , (android.support.v7.widget.RecyclerView) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[43]
            , (android.widget.Switch) bindings[34]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            );
        // Each bound view's layout tag has done its job once the reference is held, so it is reset
        // to null. Only views that have tags are reset: the two named fields here, the containers
        // below and the eight text fields.
        this.blog.setTag(null);
        this.iconProfileAddNationLl.setTag(null);
        // Slot 0 is the FrameLayout at the top of the tree.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.profileEditAboutMe.setTag(null);
        this.profileEditFacebookTv.setTag(null);
        this.profileEditInstagramTv.setTag(null);
        this.profileEditLinkInTv.setTag(null);
        this.profileEditNameTv.setTag(null);
        this.profileEditPhoneTv.setTag(null);
        this.profileEditTwitterTv.setTag(null);
        this.profileEditWechatTv.setTag(null);
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones; this call narrows it to 0x2 and
        // schedules the first pass. That pass both fills the texts and installs the watchers.
        invalidateAll();
    }

    /**
     * Marks everything dirty for the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it drops any pending 0x1 bit. This is harmless
                // because 0x2 alone passes both the 0x3 text mask and the 0x2 watcher mask in
                // executeBindings (0x2 & 0x3 = 2, and 0x2 & 0x2 = 2).
                mDirtyFlags = 0x2L;
        }
        // Defers the work: executeBindings runs on a later frame, or when pending bindings are
        // executed explicitly, not inside this call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, so a caller can force a pending bind before reading view
     * text.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read is locked on the same monitor that invalidateAll, setSeeMoreBean and
        // executeBindings use, so it sees their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for setting a variable by BR id. Only BR.seeMoreBean is accepted; any other id
     * returns false and changes nothing. A value of the wrong type throws ClassCastException at
     * the cast, while null is passed through and clears the bound texts on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.quasarex.BR.seeMoreBean == variableId) {
            setSeeMoreBean((com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then sets bit 0x1 (the bean). On the next pass 0x1 & 0x3 = 1 rewrites
     * all eight texts, but 0x1 & 0x2 = 0, so the watchers installed earlier are kept rather than
     * attached again.
     */
    @Override
    public void setSeeMoreBean(@Nullable com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean SeeMoreBean) {
        // The field is written outside the lock. The pass and the listeners each copy it into a
        // local before use.
        this.mSeeMoreBean = SeeMoreBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the seeMoreBean property changed.
        notifyPropertyChanged(com.quasarex.BR.seeMoreBean);
        super.requestRebind();
    }

    /**
     * Returns false for every id because no observable fields were registered (the constructor
     * passed 0). Values changed inside the bean reach the views on the next pass after
     * setSeeMoreBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    /**
     * One bind pass. It turns the dirty bits into view updates, computes the bean-derived strings
     * first and writes all views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setSeeMoreBean call during this
        // pass sets fresh bits. Those bits lead to another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bean-derived string starts as null. With a null bean, every bound view therefore
        // receives null text.
        java.lang.String seeMoreBeanIntroduction = null;
        // The bean is read once so that the whole pass works from a single object, even if the
        // field is replaced while it runs.
        com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
        java.lang.String seeMoreBeanLinkinAccount = null;
        java.lang.String seeMoreBeanPhone = null;
        java.lang.String seeMoreBeanPhoneJavaLangStringEmpty = null;
        // seeMoreBeanPhoneEmpty defaults to false, but it is always recomputed inside the 0x3
        // block before it is used.
        boolean seeMoreBeanPhoneEmpty = false;
        java.lang.String seeMoreBeanInstagramAccount = null;
        java.lang.String seeMoreBeanTwitterAccount = null;
        java.lang.String seeMoreBeanBlogAccount = null;
        java.lang.String seeMoreBeanFaceBookAccount = null;
        java.lang.String seeMoreBeanUserName = null;
        java.lang.String seeMoreBeanWeChatAccount = null;

        // 0x3 combines bit 0x1 (bean replaced) and bit 0x2 (full invalidation); either one needs
        // the strings to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // Getters are called only on a non-null bean. Otherwise all nine locals stay null,
                // including the phone.
                if (seeMoreBean != null) {
                    // read seeMoreBean.introduction
                    seeMoreBeanIntroduction = seeMoreBean.getIntroduction();
                    // read seeMoreBean.linkinAccount
                    seeMoreBeanLinkinAccount = seeMoreBean.getLinkinAccount();
                    // read seeMoreBean.phone
                    seeMoreBeanPhone = seeMoreBean.getPhone();
                    // read seeMoreBean.instagramAccount
                    seeMoreBeanInstagramAccount = seeMoreBean.getInstagramAccount();
                    // read seeMoreBean.twitterAccount
                    seeMoreBeanTwitterAccount = seeMoreBean.getTwitterAccount();
                    // read seeMoreBean.blogAccount
                    seeMoreBeanBlogAccount = seeMoreBean.getBlogAccount();
                    // read seeMoreBean.faceBookAccount
                    seeMoreBeanFaceBookAccount = seeMoreBean.getFaceBookAccount();
                    // read seeMoreBean.userName
                    seeMoreBeanUserName = seeMoreBean.getUserName();
                    // read seeMoreBean.weChatAccount
                    seeMoreBeanWeChatAccount = seeMoreBean.getWeChatAccount();
                }


                // read StringUtil.isEmpty(seeMoreBean.phone)
                seeMoreBeanPhoneEmpty = StringUtil.isEmpty(seeMoreBeanPhone);
            // Records in the local flag copy which branch of the phone condition applies: 0x8 when
            // empty, 0x4 otherwise. This follows the flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(seeMoreBeanPhoneEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // If StringUtil.isEmpty reports the phone empty, the field receives "" instead of
                // the bean's value. Otherwise it receives the phone itself, so the phone field
                // never gets the raw null that the other fields can get.
                if (seeMoreBeanPhoneEmpty) {
                    seeMoreBeanPhoneJavaLangStringEmpty = "";
                }
                else {
                    seeMoreBeanPhoneJavaLangStringEmpty = seeMoreBeanPhone;
                }
        }
        // batch finished
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.blog, seeMoreBeanBlogAccount);
                // Each TextViewBindingAdapter.setText call sends one bean string to its view. The
                // adapter compares against the text already shown, so a rebind with unchanged
                // values does not disturb the user's cursor.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditAboutMe, seeMoreBeanIntroduction);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditFacebookTv, seeMoreBeanFaceBookAccount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditInstagramTv, seeMoreBeanInstagramAccount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditLinkInTv, seeMoreBeanLinkinAccount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditNameTv, seeMoreBeanUserName);
                // The phone field is bound one way only: it gets the derived value, and the 0x2
                // block attaches no watcher to it, so edits there never reach the bean.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditPhoneTv, seeMoreBeanPhoneJavaLangStringEmpty);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditTwitterTv, seeMoreBeanTwitterAccount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditWechatTv, seeMoreBeanWeChatAccount);
            }
            // Runs only when bit 0x2 is set, which means after invalidateAll, including the one in
            // the constructor. The watchers are attached once, and each listener looks up
            // mSeeMoreBean when it fires, so replacing the bean needs no re-attachment.
            if ((dirtyFlags & 0x2L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.blog, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, blogandroidTextAttrChanged);
                // Only the fourth slot, after-text-changed, is wired to an inverse listener; the
                // three other hooks get null.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditAboutMe, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditAboutMeandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditFacebookTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditFacebookTvandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditInstagramTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditInstagramTvandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditLinkInTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditLinkInTvandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditNameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditNameTvandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditTwitterTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditTwitterTvandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditWechatTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditWechatTvandroidTextAttrChanged);
            }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener blogandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires after the blog view's text changes. It reads the current text as a String and, if
        // a bean is set, stores it through setBlogAccount. With no bean the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.blogAccount
            //         is seeMoreBean.setBlogAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(blog);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            // The bean is copied to a local before the null check, so a concurrent
            // setSeeMoreBean(null) cannot make the setter call throw.
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                // This write does not set any dirty bit in this class, so the edit does not by
                // itself start another bind pass.
                seeMoreBean.setBlogAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached to profileEditAboutMe in the 0x2 pass. Edits there go to the bean's introduction,
     * the same value executeBindings reads back with getIntroduction.
     */
    private android.databinding.InverseBindingListener profileEditAboutMeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.introduction
            //         is seeMoreBean.setIntroduction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditAboutMe);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            // The null check runs on the local copy, as in the blog listener.
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                seeMoreBean.setIntroduction(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached to profileEditFacebookTv; an edit is dropped while mSeeMoreBean is null.
     */
    private android.databinding.InverseBindingListener profileEditFacebookTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.faceBookAccount
            //         is seeMoreBean.setFaceBookAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditFacebookTv);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            // The null check uses the copy taken just above, not the field.
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                seeMoreBean.setFaceBookAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached to profileEditInstagramTv and feeds the Instagram account setter in the same way.
     */
    private android.databinding.InverseBindingListener profileEditInstagramTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.instagramAccount
            //         is seeMoreBean.setInstagramAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditInstagramTv);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                seeMoreBean.setInstagramAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached to profileEditLinkInTv; it pairs with getLinkinAccount, which fills this view
     * during the 0x3 pass.
     */
    private android.databinding.InverseBindingListener profileEditLinkInTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.linkinAccount
            //         is seeMoreBean.setLinkinAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditLinkInTv);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                seeMoreBean.setLinkinAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached to profileEditNameTv. Each keystroke that changes the text replaces the bean's user
     * name with the view's full current text.
     */
    private android.databinding.InverseBindingListener profileEditNameTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.userName
            //         is seeMoreBean.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditNameTv);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                seeMoreBean.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached to profileEditTwitterTv; the same read-then-guard steps apply.
     */
    private android.databinding.InverseBindingListener profileEditTwitterTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.twitterAccount
            //         is seeMoreBean.setTwitterAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditTwitterTv);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                seeMoreBean.setTwitterAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached to profileEditWechatTv, the last of the seven inverse listeners. The blog and
     * WeChat fields are bound both ways, just like the five between them.
     */
    private android.databinding.InverseBindingListener profileEditWechatTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seeMoreBean.weChatAccount
            //         is seeMoreBean.setWeChatAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditWechatTv);
            // localize variables for thread safety
            com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
            boolean seeMoreBeanJavaLangObjectNull = false;
            // seeMoreBean != null
            seeMoreBeanJavaLangObjectNull = (seeMoreBean) != (null);
            if (seeMoreBeanJavaLangObjectNull) {


                // Nothing is written when the bean is null, so text typed before a bean is set is
                // not stored anywhere except the view.
                seeMoreBean.setWeChatAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seeMoreBean
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtil.isEmpty(seeMoreBean.phone) ? "" : seeMoreBean.phone
        flag 3 (0x8L): StringUtil.isEmpty(seeMoreBean.phone) ? "" : seeMoreBean.phone
    flag mapping end*/
}
