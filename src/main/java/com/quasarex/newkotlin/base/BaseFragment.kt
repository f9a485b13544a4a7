/*
 * Keeps the attached Context, applies the custom density to the host activity, inflates the layout
 * id returned by setContentView() and calls init() once the view exists, so subclasses set up
 * their views there. It also offers the same login gate and toasts as BaseActivity.
 */
package com.quasarex.newkotlin.base

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.newkotlin.util.Density
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity

import core.util.Constant

import org.jetbrains.anko.startActivity

@Instrumented
abstract class BaseFragment : Fragment() {

    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Density.setCustomDensity(activity, PublicApplication.getInstance())
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val rootView = inflater.inflate(setContentView(), container, false)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /** The view onCreateView made; subclasses reach it from init(), which runs once it exists. */
    fun requireView(): View = view!!

    abstract fun setContentView(): Int

    abstract fun init()

    protected fun needLogin(): Boolean {
        val userEntity = Constant.getUserEntity()
        if (TextUtils.isEmpty(userEntity.userId)) {
            // activity!! throws if the fragment is detached when this runs.
            activity!!.startActivity<OnboardStepTwoActivity>()
            return true
        }
        return false
    }

    protected fun showShortToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    protected fun showLongToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

}
