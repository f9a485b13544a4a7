/*
 * Concrete binding for the meet-details screen. It locates the root, one container and twelve
 * id-tagged views, creates eleven nested bindings for the included sections, and keeps those
 * nested bindings in step with this parent. Changes of lifecycle owner, full invalidation,
 * pending-binding checks and binding passes are all forwarded to the eleven includes. Each include
 * is watched as a local field whose id, 0 to 10, selects one bit of mDirtyFlags, and that bit is
 * set only when the include reports a whole-object change; bit 12 is the full-invalidate bit.
 * executeBindings takes and clears the flags under the instance lock, then runs each include's
 * pending bindings.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class ActivityMeetDetailsBindingImpl extends ActivityMeetDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: root 0, container 1, includes 2 to 12, and id-tagged views 13 to 24.
        // setIncludes places the eleven layouts inside the view in slot 1. Each name is matched to
        // the slot and layout id at the same position, so view_meet_top, the third name, goes to
        // slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"view_meet_browse_head_details", "view_meet_going_ppl", "view_meet_top", "view_meet_event", "view_meet_host", "view_meet_menu", "view_meet_vendors", "view_meet_menu_details", "view_meet_address", "view_meet_terms", "view_meet_upcoming_meet"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.quasarex.R.layout.view_meet_browse_head_details, com.quasarex.R.layout.view_meet_going_ppl, com.quasarex.R.layout.view_meet_top, com.quasarex.R.layout.view_meet_event, com.quasarex.R.layout.view_meet_host, com.quasarex.R.layout.view_meet_menu, com.quasarex.R.layout.view_meet_vendors, com.quasarex.R.layout.view_meet_menu_details, com.quasarex.R.layout.view_meet_address, com.quasarex.R.layout.view_meet_terms, com.quasarex.R.layout.view_meet_upcoming_meet});
        // Id-tagged views with no bound expressions take slots 13 to 24, after the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resDetailsSv, 13);
        sViewsWithIds.put(R.id.resDetailTopYellow, 14);
        sViewsWithIds.put(R.id.titleBack, 15);
        sViewsWithIds.put(R.id.resDetailNameTv, 16);
        sViewsWithIds.put(R.id.layouBottomBar, 17);
        sViewsWithIds.put(R.id.meet_details_save_ll, 18);
        sViewsWithIds.put(R.id.meet_details_save_iv, 19);
        sViewsWithIds.put(R.id.meet_details_save_tv, 20);
        sViewsWithIds.put(R.id.meet_details_invite_ll, 21);
        sViewsWithIds.put(R.id.res_details_check_in_iv, 22);
        sViewsWithIds.put(R.id.meet_details_buy_ll, 23);
        sViewsWithIds.put(R.id.txvJoin, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This container holds the included sections; here it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMeetDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and uses the two static tables to fill all 25
        // slots, including a nested binding object for each include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMeetDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields, one per include, with the same numbering as onFieldChange. The
        // arguments follow the superclass parameter order, not slot order, so each cast must name
        // the slot its view was given above; the address include, for example, comes from slot 10.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[17]
            , (com.quasarex.databinding.ViewMeetAddressBinding) bindings[10]
            , (com.quasarex.databinding.ViewMeetBrowseHeadDetailsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.quasarex.databinding.ViewMeetEventBinding) bindings[5]
            , (com.quasarex.databinding.ViewMeetGoingPplBinding) bindings[3]
            , (com.quasarex.databinding.ViewMeetHostBinding) bindings[6]
            , (com.quasarex.databinding.ViewMeetMenuBinding) bindings[7]
            , (com.quasarex.databinding.ViewMeetTermsBinding) bindings[11]
            , (com.quasarex.databinding.ViewMeetTopBinding) bindings[4]
            , (com.quasarex.databinding.ViewMeetUpcomingMeetBinding) bindings[12]
            , (com.quasarex.databinding.ViewMeetVendorsBinding) bindings[8]
            , (com.quasarex.databinding.ViewMeetMenuDetailsBinding) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (com.quasarex.ui.widget.horizonwidget.HorizonViewInsideNestedScrollView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        // The root RelativeLayout is in slot 0, as mapBindings always places it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Queues the first full bind; until then mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 (0x1000) marks a full rebind. The plain assignment also clears any
                // include bits 0 to 10 left over from earlier.
                mDirtyFlags = 0x1000L;
        }
        // Each include is invalidated as well, so its own views refresh. requestRebind on the
        // parent comes last, after every include is marked.
        meetBrowseHeadDetailsInclude.invalidateAll();
        meetGoingPplInclude.invalidateAll();
        meetTopInclude.invalidateAll();
        meetEventInclude.invalidateAll();
        meetHostInclude.invalidateAll();
        meetMenuInclude.invalidateAll();
        meetVendorsInclude.invalidateAll();
        meetVenueDetail.invalidateAll();
        meetAddressInclude.invalidateAll();
        meetTermsInclude.invalidateAll();
        meetUpcomingMeetInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include in turn. The first one with pending
            // work returns true, and later includes are not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meetBrowseHeadDetailsInclude.hasPendingBindings()) {
            return true;
        }
        if (meetGoingPplInclude.hasPendingBindings()) {
            return true;
        }
        if (meetTopInclude.hasPendingBindings()) {
            return true;
        }
        if (meetEventInclude.hasPendingBindings()) {
            return true;
        }
        if (meetHostInclude.hasPendingBindings()) {
            return true;
        }
        if (meetMenuInclude.hasPendingBindings()) {
            return true;
        }
        if (meetVendorsInclude.hasPendingBindings()) {
            return true;
        }
        if (meetVenueDetail.hasPendingBindings()) {
            return true;
        }
        if (meetAddressInclude.hasPendingBindings()) {
            return true;
        }
        if (meetTermsInclude.hasPendingBindings()) {
            return true;
        }
        if (meetUpcomingMeetInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the meetDetailBean id is accepted; any other id returns false and changes nothing.
        if (com.quasarex.BR.meetDetailBean == variableId) {
            setMeetDetailBean((com.quasarex.model.BonappEventDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetDetailBean(@Nullable com.quasarex.model.BonappEventDetailVo MeetDetailBean) {
        // Only stores the value: no dirty bit is set and no rebind is requested here.
        this.mMeetDetailBean = MeetDetailBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every include after the parent's own call, so each section
        // observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        meetBrowseHeadDetailsInclude.setLifecycleOwner(lifecycleOwner);
        meetGoingPplInclude.setLifecycleOwner(lifecycleOwner);
        meetTopInclude.setLifecycleOwner(lifecycleOwner);
        meetEventInclude.setLifecycleOwner(lifecycleOwner);
        meetHostInclude.setLifecycleOwner(lifecycleOwner);
        meetMenuInclude.setLifecycleOwner(lifecycleOwner);
        meetVendorsInclude.setLifecycleOwner(lifecycleOwner);
        meetVenueDetail.setLifecycleOwner(lifecycleOwner);
        meetAddressInclude.setLifecycleOwner(lifecycleOwner);
        meetTermsInclude.setLifecycleOwner(lifecycleOwner);
        meetUpcomingMeetInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed, and its bit is 1 shifted left by that id: case
        // 3 is the top include and sets 0x8. Ids outside 0 to 10 fall through to false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMeetVenueDetail((com.quasarex.databinding.ViewMeetMenuDetailsBinding) object, fieldId);
            case 1 :
                return onChangeMeetTermsInclude((com.quasarex.databinding.ViewMeetTermsBinding) object, fieldId);
            case 2 :
                return onChangeMeetAddressInclude((com.quasarex.databinding.ViewMeetAddressBinding) object, fieldId);
            case 3 :
                return onChangeMeetTopInclude((com.quasarex.databinding.ViewMeetTopBinding) object, fieldId);
            case 4 :
                return onChangeMeetEventInclude((com.quasarex.databinding.ViewMeetEventBinding) object, fieldId);
            case 5 :
                return onChangeMeetVendorsInclude((com.quasarex.databinding.ViewMeetVendorsBinding) object, fieldId);
            case 6 :
                return onChangeMeetMenuInclude((com.quasarex.databinding.ViewMeetMenuBinding) object, fieldId);
            case 7 :
                return onChangeMeetBrowseHeadDetailsInclude((com.quasarex.databinding.ViewMeetBrowseHeadDetailsBinding) object, fieldId);
            case 8 :
                return onChangeMeetHostInclude((com.quasarex.databinding.ViewMeetHostBinding) object, fieldId);
            case 9 :
                return onChangeMeetGoingPplInclude((com.quasarex.databinding.ViewMeetGoingPplBinding) object, fieldId);
            case 10 :
                return onChangeMeetUpcomingMeetInclude((com.quasarex.databinding.ViewMeetUpcomingMeetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetVenueDetail(com.quasarex.databinding.ViewMeetMenuDetailsBinding MeetVenueDetail, int fieldId) {
        // Only BR._all, a whole-object change, sets the bit. Any single-property id returns false
        // and requests no rebind.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    // The OR keeps bits already set by other includes or by invalidateAll until
                    // executeBindings clears them all.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetTermsInclude(com.quasarex.databinding.ViewMeetTermsBinding MeetTermsInclude, int fieldId) {
        // Bit 1 (0x2) is for the terms include, under the same whole-object rule.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetAddressInclude(com.quasarex.databinding.ViewMeetAddressBinding MeetAddressInclude, int fieldId) {
        // Bit 2 (0x4) is for the address include, with slot 10 and local field 2.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetTopInclude(com.quasarex.databinding.ViewMeetTopBinding MeetTopInclude, int fieldId) {
        // Bit 3 (0x8) is for the top include; single-property changes are ignored.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetEventInclude(com.quasarex.databinding.ViewMeetEventBinding MeetEventInclude, int fieldId) {
        // Bit 4 (0x10) is for the event include.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetVendorsInclude(com.quasarex.databinding.ViewMeetVendorsBinding MeetVendorsInclude, int fieldId) {
        // Bit 5 (0x20) is for the vendors include.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetMenuInclude(com.quasarex.databinding.ViewMeetMenuBinding MeetMenuInclude, int fieldId) {
        // Bit 6 (0x40) is for the menu include.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetBrowseHeadDetailsInclude(com.quasarex.databinding.ViewMeetBrowseHeadDetailsBinding MeetBrowseHeadDetailsInclude, int fieldId) {
        // Bit 7 (0x80) is for the browse-head include, the first entry in the includes table.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetHostInclude(com.quasarex.databinding.ViewMeetHostBinding MeetHostInclude, int fieldId) {
        // Bit 8 (0x100) is for the host include.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetGoingPplInclude(com.quasarex.databinding.ViewMeetGoingPplBinding MeetGoingPplInclude, int fieldId) {
        // Bit 9 (0x200) is for the going-people include.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetUpcomingMeetInclude(com.quasarex.databinding.ViewMeetUpcomingMeetBinding MeetUpcomingMeetInclude, int fieldId) {
        // Bit 10 (0x400) is the highest include bit, for the upcoming-meet include.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change flagged during this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include then binds its own views, in the same order invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(meetBrowseHeadDetailsInclude);
        executeBindingsOn(meetGoingPplInclude);
        executeBindingsOn(meetTopInclude);
        executeBindingsOn(meetEventInclude);
        executeBindingsOn(meetHostInclude);
        executeBindingsOn(meetMenuInclude);
        executeBindingsOn(meetVendorsInclude);
        executeBindingsOn(meetVenueDetail);
        executeBindingsOn(meetAddressInclude);
        executeBindingsOn(meetTermsInclude);
        executeBindingsOn(meetUpcomingMeetInclude);
    }



    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetVenueDetail
        flag 1 (0x2L): meetTermsInclude
        flag 2 (0x4L): meetAddressInclude
        flag 3 (0x8L): meetTopInclude
        flag 4 (0x10L): meetEventInclude
        flag 5 (0x20L): meetVendorsInclude
        flag 6 (0x40L): meetMenuInclude
        flag 7 (0x80L): meetBrowseHeadDetailsInclude
        flag 8 (0x100L): meetHostInclude
        flag 9 (0x200L): meetGoingPplInclude
        flag 10 (0x400L): meetUpcomingMeetInclude
        flag 12 (0x1000L): null
    flag mapping end*/
}
