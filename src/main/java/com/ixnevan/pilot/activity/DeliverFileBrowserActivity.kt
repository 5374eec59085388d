/*
 * Hosts one DeliverFileBrowserFragment in a single-fragment layout. It finishes when the fragment
 * reports it is unavailable and copies the fragment's titles into the activity. On first creation
 * it adds a new fragment under a fixed tag. After recreation it finds the existing fragment by
 * that tag. In both cases it attaches the handler again, since the handler object belongs to this
 * activity instance. Back presses and the toolbar home button first let the fragment navigate up,
 * and leave the activity only when it cannot.
 */
package com.ixnevan.pilot.activity

import android.os.Bundle
import android.view.MenuItem
import com.ixnevan.pilot.R
import com.ixnevan.pilot.fragment.DeliverFileBrowserFragment
import o.FragmentUtils
import shared.BaseActivity
import shared.WindowFlagsHelper

class DeliverFileBrowserActivity : BaseActivity() {

    /**
     * Assigned in onCreate on both paths; back handling depends on it being set.
     */
    lateinit var deliverFileBrowserFragment: DeliverFileBrowserFragment

    private val browserListener = object : DeliverFileBrowserFragment.Handler {
        override fun onUnavailable() {
            finish()
        }

        override fun onTitleChanged(title: String) {
            this@DeliverFileBrowserActivity.setTitle(title)
        }
    }

    override fun onBackPressed() {
        // False from navigateUp means the fragment has nothing left to go back to.
        if (!deliverFileBrowserFragment.navigateUp()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_fragment)

        getToolbarHelper().setupToolbar(R.id.toolbar, true)

        if(savedInstanceState == null) {
            deliverFileBrowserFragment = DeliverFileBrowserFragment()
            deliverFileBrowserFragment.setHandler(browserListener)

            val fm = supportFragmentManager
            FragmentUtils.addFragment(
                    deliverFileBrowserFragment,
                    R.id.fragment_container,
                    fm,
                    "DELIVER_FILE_BROWSER_FRAGMENT_TAG"
            )
        } else {
            val fm = supportFragmentManager

            // The tag must match the one used when adding; the cast throws if no fragment with
            // this tag exists.
            deliverFileBrowserFragment = fm.findFragmentByTag("DELIVER_FILE_BROWSER_FRAGMENT_TAG") as DeliverFileBrowserFragment
            deliverFileBrowserFragment.setHandler(browserListener)
        }

        WindowFlagsHelper.INSTANCE.applyFlags(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean

        if(item.itemId == android.R.id.home) {
            // Home goes through onBackPressed so the up arrow behaves like back, including
            // navigation inside the fragment.
            onBackPressed()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }
}
