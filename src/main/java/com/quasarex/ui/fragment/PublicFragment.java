/*
 * Base fragment offering toast and soft-keyboard helpers and a shared SPUtil instance. It applies
 * a custom density in onCreate and forwards lifecycle and visibility changes to the GrowingIO
 * agent. When its view is destroyed, it walks the view tree to detach background drawables and
 * empty view groups.
 */
package com.quasarex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.Density;
import com.quasarex.ui.activity.PublicApplication;

@Instrumented
public class PublicFragment extends Fragment {

    /**
     * Obtained from the application instance, so it is ready as soon as the fragment is
     * constructed, before it is attached.
     */
    public SPUtil mLsm = SPUtil.getInstance(PublicApplication.getInstance());

    public void showToast(String text) {
        // Any exception is swallowed, so a toast that cannot be made is skipped silently.
        try {
            Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the view is created, so layouts inflated later use the
        // adjusted density.
        Density.setCustomDensity(getActivity(), PublicApplication.getInstance());
    }

    /**
     * Same as the String version, but takes a string resource id.
     */
    public void showToast(int text) {
        try {
            Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
        }
    }

    public void closeInput() {
        // Needs an attached activity, and acts only when some view has focus, because the window
        // token is taken from that view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getActivity().getCurrentFocus() != null) {
            // Flag 0 asks for the keyboard with no extra show flags.
            imm.showSoftInput(getActivity().getCurrentFocus(), 0);
        }
    }

    /*
     * 回收资源
     */
    private void unbindDrawables(View view) {
        // Clearing the callback stops the background drawable from keeping a reference to this
        // view.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException.
        // Children are unbound before their parent group is emptied.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, while getView() still returns the view being torn down.
        unbindDrawables(getView());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This override and the three after it forward the same event to VdsAgent for GrowingIO
        // tracking.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
