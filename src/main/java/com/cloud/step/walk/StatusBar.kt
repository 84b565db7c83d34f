/*
 * Sets up the activity window so the screen draws behind a transparent status bar, and chooses
 * light or dark bar icons. with() wraps an Activity, or a Fragment's host activity. The setters
 * only record choices in fields, and nothing touches the window until init() reads them. The
 * StatusBarHelper methods, SystemBarHelper and the top-level extensions all end in
 * StatusBarHelper.setup, which builds one ImmersionBar and calls init. Bar heights come from the
 * platform's dimen resources and fall back to 0; the two edge-to-edge helpers pad a root view so
 * its content clears the bars.
 */
package com.cloud.step.walk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * The app's status-bar helper (under the names ImmersionBar and StatusBarHelper): draws the screen under a
 * transparent status bar, pads the title bar below it, and picks dark or light status-bar icons.
 */
class ImmersionBar private constructor(private val activity: Activity) {
    /**
     * Set by statusBarDarkFont and read only in init; true asks for dark icons, which the insets
     * controller calls a light-appearance status bar.
     */
    private var darkFont = false
    private var darkNavigationIcons = false
    /**
     * 0 means no title bar was chosen, so init pads nothing; any other value is a view id looked
     * up in the activity.
     */
    private var titleBarId = 0

    /** Transparent status bar. */
    fun transparentStatusBar(): ImmersionBar = this

    /** Transparent navigation bar. */
    fun transparentNavigationBar(): ImmersionBar = this

    /** The title bar to keep below the status bar. */
    fun titleBar(@IdRes viewId: Int): ImmersionBar = apply { titleBarId = viewId }

    /** Dark status-bar icons (for light screens). */
    fun statusBarDarkFont(dark: Boolean): ImmersionBar = apply { darkFont = dark }

    /** Dark navigation-bar icons. */
    fun navigationBarDarkIcon(dark: Boolean): ImmersionBar = apply { darkNavigationIcons = dark }

    /** Applies the settings to the activity's window. */
    fun init() {
        // An activity without a window has nothing to style, so init returns before any setting is
        // applied.
        val window = activity.window ?: return
        // With decor fitting off, the layout extends under the status and navigation bars, which
        // is why a title bar or root view needs extra top padding afterwards.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The window has to draw the system bar backgrounds itself, or the transparent
        // statusBarColor set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            // A light status-bar appearance means dark icons, so darkFont maps straight onto it;
            // setup(activity) with its default darkFont = true gives dark icons.
            isAppearanceLightStatusBars = darkFont
            isAppearanceLightNavigationBars = darkNavigationIcons
        }
        // The status-bar height is added on top of the view's current top padding, so each init
        // call for the same title bar adds it again.
        if (titleBarId != 0) activity.findViewById<View>(titleBarId)?.let { padBelowStatusBar(it) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ImmersionBar = ImmersionBar(activity)

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached, so this
         * works only once the fragment has a host.
         */
        @JvmStatic
        fun with(fragment: Fragment): ImmersionBar = ImmersionBar(fragment.requireActivity())

        /** The status bar's height in pixels. */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0
            // when no such resource exists, and the height then falls back to 0, so nothing is
            // padded.
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getStatusBarHeight(fragment: Fragment): Int = getStatusBarHeight(fragment.requireContext())

        /**
         * Adds to the existing top padding instead of replacing it; a title bar with 8px top
         * padding under a 63px status bar ends with 71px.
         */
        internal fun padBelowStatusBar(view: View) {
            val top = getStatusBarHeight(view.context)
            view.setPadding(view.paddingLeft, view.paddingTop + top, view.paddingRight, view.paddingBottom)
        }
    }
}

/**
 * Reads the platform's navigation_bar_height dimen the same way, 0 when it is absent; this is the
 * resource size, not a check of whether a navigation bar is on screen.
 */
object BarHelper {
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

/**
 * Delegates so the app has a single status-bar height lookup.
 */
object DisplayUtils {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ImmersionBar.getStatusBarHeight(context)
}

/**
 * Every method here ends in setup(activity, ...), so a change to what setup applies reaches every
 * screen that uses these helpers or the extensions below.
 */
object StatusBarHelper {
    /** Transparent status bar with dark ([darkFont]) or light icons. */
    @JvmStatic
    @JvmOverloads
    fun setup(activity: Activity, darkFont: Boolean = true, darkNavigationIcons: Boolean = false) =
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(darkFont).navigationBarDarkIcon(darkNavigationIcons).init()

    /**
     * Styles the host activity's window, so a fragment's choice replaces whatever the activity or
     * an earlier fragment applied.
     */
    @JvmStatic
    @JvmOverloads
    fun setup(fragment: Fragment, darkFont: Boolean = true, darkNavigationIcons: Boolean = false) =
        setup(fragment.requireActivity(), darkFont, darkNavigationIcons)

    /** White title text on the screen means light status-bar icons. */
    @JvmStatic
    @JvmOverloads
    fun setStatusBar(activity: Activity, isTitleWHITE: Boolean, darkNavigationIcons: Boolean = false) =
        setup(activity, !isTitleWHITE, darkNavigationIcons)

    /**
     * isTitleWHITE is inverted into darkFont: white title text sits on a dark screen, so the icons
     * become light (darkFont = false).
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBar(fragment: Fragment, isTitleWHITE: Boolean, darkNavigationIcons: Boolean = false) =
        setup(fragment, !isTitleWHITE, darkNavigationIcons)

    @JvmStatic
    fun setStatusBarStyle(activity: Activity, darkFont: Boolean) = setup(activity, darkFont)

    @JvmStatic
    fun setStatusBarMode(fragment: Fragment, darkFont: Boolean, darkNavigationIcons: Boolean) =
        setup(fragment, darkFont, darkNavigationIcons)

    @JvmStatic
    @JvmOverloads
    fun setupStatusBar(activity: Activity, darkFont: Boolean = true) = setup(activity, darkFont)

    @JvmStatic
    @JvmOverloads
    fun setupStatusBar(fragment: Fragment, darkFont: Boolean = true) = setup(fragment, darkFont)

    @JvmStatic
    fun setupFragmentStatusBar(fragment: Fragment, darkFont: Boolean) = setup(fragment, darkFont)

    /**
     * With no arguments the defaults apply: dark status-bar icons and light navigation-bar icons.
     */
    @JvmStatic
    fun initStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun initStatusBar(fragment: Fragment) = setup(fragment)

    @JvmStatic
    fun apply(fragment: Fragment) = setup(fragment)

    @JvmStatic
    fun apply(activity: Activity) = setup(activity)
}

typealias StatusBarUtils = StatusBarHelper

object SystemBarHelper {
    @JvmStatic
    fun setupSystemBars(activity: Activity) = StatusBarHelper.setup(activity)
}

/**
 * Each extension calls setup with the given darkFont and leaves the navigation-bar icons light.
 */
fun Activity.applyStatusBar(darkFont: Boolean) = StatusBarHelper.setup(this, darkFont)
fun Fragment.applyStatusBar(darkFont: Boolean) = StatusBarHelper.setup(this, darkFont)
fun Activity.initStatusBar(darkFont: Boolean) = StatusBarHelper.setup(this, darkFont)
fun Fragment.initStatusBar(darkFont: Boolean) = StatusBarHelper.setup(this, darkFont)
fun Activity.setStatusBar(darkFont: Boolean) = StatusBarHelper.setup(this, darkFont)
fun Activity.setStatusBarStyle(darkFont: Boolean) = StatusBarHelper.setup(this, darkFont)
fun Fragment.setupStatusBar() = StatusBarHelper.setup(this)
/**
 * Always passes darkFont = true, which gives dark status-bar icons.
 */
fun setupDarkText(activity: Activity) = StatusBarHelper.setup(activity, true)

/** Draws the screen under the system bars, keeping [root]'s content clear of them. */
fun Activity.enableEdgeToEdge(root: View) {
    // setup runs first, so the window already draws under the bars by the time the insets listener
    // pads root.
    StatusBarHelper.setup(this)
    // On each insets dispatch, root's padding is replaced by the system-bar insets, dropping any
    // padding from its layout; a 63px status bar and a 126px navigation bar give top 63 and bottom
    // 126.
    ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning the insets unconsumed lets child views still receive them.
        insets
    }
}

/** Draws the screen under the status bar, [root]'s content starting below it. */
fun Activity.immersiveStatusBar(root: View) {
    StatusBarHelper.setup(this)
    // Unlike enableEdgeToEdge, this pads once with the resource height and only at the top, so
    // nothing is added for the navigation bar and nothing is redone when the insets change.
    ImmersionBar.padBelowStatusBar(root)
}
