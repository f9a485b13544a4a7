/*
 * Serves as the base for portrait activities: onCreate applies the custom density, locks portrait,
 * inflates the layout id that subclasses return from setContentView(), sets the status bar,
 * registers a weak reference with PublicApplication and only then calls init(), so subclass setup
 * finds its views ready. onDestroy hands that same reference back for removal. The rest are
 * helpers for subclasses: a login gate, toasts, soft-keyboard show and hide, vendor-specific light
 * status bar switching through reflection, popup background dimming, and two global-layout
 * listeners that scroll content clear of the keyboard.
 */
package com.quasarex.newkotlin.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.quasarex.R
import com.quasarex.newkotlin.util.CommonToast
import com.quasarex.newkotlin.util.Density
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity

import core.util.Constant
import core.util.LogUtil
import core.util.ScreenUtil
import core.util.StatusBarUtil
import core.util.permission.PermissionActivity

import java.lang.ref.WeakReference

import org.jetbrains.anko.startActivity

abstract class BaseActivity : PermissionActivity() {

    /**
     * Kept so that onDestroy passes PublicApplication the very object registered in onCreate.
     */
    private lateinit var weakReference: WeakReference<Activity>

    /**
     * Set true by controlKeyboardLayout's listener when the hidden bottom strip is between 1 px
     * and the navigation bar height; nothing here resets it, so once true it stays true for this
     * instance.
     */
    private var hadNavigation:Boolean = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before setContentView so the layout is inflated after any display-metric change
        // it makes; onResume applies it again each time.
        Density.setCustomDensity(this, PublicApplication.getInstance())
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//锁定竖屏
        // The no-argument abstract setContentView() returns a layout resource id, which goes to
        // the platform's int overload.
        setContentView(setContentView())
        setStatusBar()
        weakReference = WeakReference(this as Activity)
        PublicApplication.getInstance().addActivity(weakReference)
        // init() runs last, after the content view, status bar and registration are all in place.
        init()
    }

    override fun onResume() {
        super.onResume()
        Density.setCustomDensity(this, PublicApplication.getInstance())
    }

    abstract fun setContentView(): Int

    abstract fun init()

    /**
     * Unregisters the weak reference from onCreate; the cast of applicationContext throws
     * ClassCastException unless the application is a PublicApplication.
     */
    override fun onDestroy() {
        super.onDestroy()
        (applicationContext as PublicApplication).removeActivity(weakReference)
    }


    /**
     * Returns true after launching OnboardStepTwoActivity when the stored userId is null or empty,
     * which TextUtils.isEmpty treats alike; false means a user id is present and nothing was
     * started.
     */
    protected fun needLogin(): Boolean {
        val userEntity = Constant.getUserEntity()

        if (TextUtils.isEmpty(userEntity.userId)) {
            startActivity<OnboardStepTwoActivity>()
            return true
        }
        return false
    }

    protected fun showShortToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    protected fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    /**
     * Builds a CommonToast anchored to view with TOP position and CENTER alignment, hidden on
     * click or after duration, white text on the text_959595 colour, corner 12, and zero arrow
     * size, zero border width and no shadow.
     */
    protected fun showCustomToast(view: View, message: String, duration: Long) {
        CommonToast
                .on<Any>(this, view)
                .autoHide(true, duration)
                .clickToHide(true)
                .align(CommonToast.ALIGN.CENTER)
                .position(CommonToast.Position.TOP)
                .text(message)
                .textColor(ContextCompat.getColor(this, R.color.white))
                .padding(30, 30, 30, 30)
//                默认居中
                .setTextGravity(Gravity.CENTER)
                .color(ContextCompat.getColor(this, R.color.text_959595))
                .border(ContextCompat.getColor(this, R.color.text_959595), ScreenUtil.dip2px(this, 0f))
                .corner(12)
                .arrowWidth(0)
                .arrowHeight(0)
                .distanceWithView(0)
                .withShadow(false)
                .show()

    }

    /**
     * Overrides the parent's status-bar hook, which onCreate calls right after setting the content
     * view; null is passed as the second argument to StatusBarUtil.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this,null)

    }



    /**
     * 关闭虚拟键盘
     */
    public fun closeInput() {
        // The window token comes from the focused view, so nothing is hidden when no view holds
        // focus; HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null)
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    /**
     * 打开虚拟键盘
     */
    public fun openInput(view: View) {
        view.requestFocus()
        view.isFocusable = true
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput is skipped when the activity reports no focused view, for example when the
        // requestFocus call above did not take.
        if (currentFocus != null)
            imm.showSoftInput(view, 0)
    }
    /**
     * Walks the view tree depth first and gives every view that is not a TextView (EditText is
     * one) a touch listener that hides the keyboard, replacing any touch listener set before;
     * ViewGroups get it as well, before their children are visited.
     */
    fun setupUI(view: View) {
        if (view !is EditText &&
                view !is TextView) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    closeInput()
                    // Returning false leaves the touch unconsumed, so normal click and scroll
                    // handling still runs.
                    return false
                }
            })
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // The range is empty when childCount is 0, which ends the recursion at leaves and
            // empty containers.
            for (i in 0..view.childCount - 1) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }


    /**
     * 设置状态栏黑色字体图标，
     *
     * @return 1:MIUI 2:Flyme 3:android6.0
     */

    protected open fun statusBarLightMode(): Int {
        // Tries MIUI, then Flyme, then the Android M flag, stopping at the first that works; below
        // KitKat, or when none applies, it returns 0. Example: on API 23 without the vendor
        // classes both reflective calls return false and the result is 3.
        var result = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mIUISetStatusBarLightMode(window, true)) {
                result = 1
            } else if (flymeSetStatusBarLightMode(window, true)) {
                result = 2
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This assigns rather than ORs, so any systemUiVisibility flags set earlier are
                // replaced by these two.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                result = 3
            }
        }
        return result
    }
    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     */
    private fun flymeSetStatusBarLightMode(window: Window?, dark: Boolean): Boolean {
        // Reads the static bit from MEIZU_FLAG_DARK_STATUS_BAR_ICON and sets or clears it in the
        // params' meizuFlags field; where those fields do not exist the lookup throws, the
        // exception is swallowed and false is returned.
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (dark) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Reassigning the attributes is what makes the window apply the changed flags.
                window.attributes = lp
                result = true
            } catch (e: Exception) {

            }
        }
        return result
    }


    /**
     * Silences the lint warning for loading a hidden class by name.
     */
    @SuppressLint("PrivateApi")
    private fun mIUISetStatusBarLightMode(window: Window?, darkmode: Boolean): Boolean {
        // Reads EXTRA_FLAG_STATUS_BAR_DARK_MODE and calls the window's setExtraFlags(value, mask)
        // with that flag as mask: passing the flag as value sets it and passing 0 clears it. Any
        // missing class, field or method ends in the caught exception and a false result.
        var result = false
        if (window != null) {
            val clazz = window.javaClass
            try {
                var darkModeFlag = 0
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色字体
                }
                result = true
            } catch (e: Exception) {

            }
        }
        return result
    }

    /**
     * Halves the window's alpha and adds FLAG_DIM_BEHIND; when the popup is dismissed, dimAmount
     * and alpha go back to 1. The dismiss listener replaces any the popup already had, and with a
     * null popup nothing restores the window, so the caller has to.
     */
    fun setBgDarken(popWindow: PopupWindow?) {
        val lp = window.attributes
        lp.alpha = 0.5f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
        popWindow?.setOnDismissListener {
            val lp = window.attributes
            lp.dimAmount = 1f
            window.attributes = lp
            lp.alpha = 1f
            window.attributes = lp
        }
    }

    /**
     * 处理输入框位置跳动
     */
    open fun controlKeyboardLayout(root: View, needToScrollView: View) {
        // Each call adds another listener that is never removed, and the navigation bar height is
        // read only once, here. On each layout the strip hidden below the visible frame is
        // measured: a root view of 2000 px, frame bottom 1880 and bar 120 give 120, which marks
        // hadNavigation; with the keyboard up and bottom 1200 the strip is 800, and the content
        // scrolls 800 - 120 = 680.
        val navigationBarHeight: Int = ScreenUtil.getNavigationBarHeight(this)
        root.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    private val r = Rect()

                    override fun onGlobalLayout() {
                        //获取当前根视图在屏幕上显示的大小
                        window.decorView.getWindowVisibleDisplayFrame(r)
                        val height: Int = window.decorView.rootView.height - r.bottom;
                        LogUtil.i("height1:$height")
                        LogUtil.i("height2:$navigationBarHeight")
                        LogUtil.i("height3:${r.bottom}")
                        LogUtil.i("height4:${window.decorView.rootView.height}")
                        // A strip no taller than the bar is taken to be the bar itself; 0, meaning
                        // nothing is hidden, does not count.
                        if(1<=height&&navigationBarHeight>=height){
                            hadNavigation = true
                        }
                        //adjustResize下使用

                       needToScrollView.scrollTo(0,if(hadNavigation){height - navigationBarHeight}else{height})

                    }
                })

    }

    /**
     * Unlike the method above, this scrolls root itself and ignores the navigation bar; the 100
     * threshold is in raw pixels, and the listener is never removed. Example: scrollToView at y
     * 1500 in the window, 100 tall, with visible bottom 1200 gives a scroll of 1600 - 1200 = 400;
     * a view already above the visible bottom yields a negative scroll.
     */
    open fun controlKeyboardLayoutV2(root: View, scrollToView: View) {

        root.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        val rect: Rect = Rect();
                        root.getWindowVisibleDisplayFrame(rect);
                        //获取diff，即键盘高度
                        val rootInvisibleHeight = root.rootView.height - rect.bottom;

                        //如果大于100，说明软键盘弹出
                        if (rootInvisibleHeight > 100) {
                            val location = IntArray(2)
                            //获取需要布局的位置
                            scrollToView.getLocationInWindow(location);
                            //计算root滚动高度，使scrollToView在可见区域的可见位置
                            val srollHeight = (location[1] + scrollToView.height) - rect.bottom;
                            root.scrollTo(0, srollHeight);
                        } else {
                            //键盘收起，root恢复到初始状态
                            root.scrollTo(0, 0);
                        }
                    }
                });

    }
}
