/*
 * Shows a file browser fragment under a toolbar and connects it to an inner listener that finishes
 * the activity when the fragment reports it is unavailable and copies the fragment's titles to the
 * activity. Back presses, including the toolbar's up arrow, go to the fragment first. The activity
 * closes only when the fragment cannot navigate up. The fragment is created once and found again
 * by tag after recreation, and the listener is set on it in both cases.
 */
package com.ixnevan.assistarlib.sessionlib.activity

import android.os.Bundle
import android.view.MenuItem
import com.ixnevan.pilot.R
import com.ixnevan.pilot.fragment.DeliverFileBrowserFragment
import o.ActivityDeliverFileBrowserBinding
import shared.BaseActivity
import shared.WindowFlagsHelper

class DeliverFileBrowserActivity : BaseActivity() {

    private lateinit var deliverFileBrowserFragment: DeliverFileBrowserFragment

    private val browserListener = DeliverFileBrowserListener()

    override fun onBackPressed() {
        // The fragment may consume the back press itself
        if (!deliverFileBrowserFragment.navigateUp()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDeliverFileBrowserBinding.inflate(layoutInflater)

        setContentView(binding.root)

        toolbarHelper.setupToolbar(R.id.toolbar, true)

        // Only a fresh start creates the fragment, because after recreation the fragment manager
        // restores the old instance, which is looked up by tag instead.
        if (savedInstanceState == null) {
            deliverFileBrowserFragment = DeliverFileBrowserFragment()

            deliverFileBrowserFragment.setHandler(browserListener)

            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, deliverFileBrowserFragment, DELIVER_FILE_BROWSER_FRAGMENT_TAG)
                    .commit()
        } else {
            // The tag must match the one used in the replace call above, and a missing fragment
            // makes this cast throw.
            deliverFileBrowserFragment = supportFragmentManager.findFragmentByTag(DELIVER_FILE_BROWSER_FRAGMENT_TAG) as DeliverFileBrowserFragment
            deliverFileBrowserFragment.setHandler(browserListener)
        }

        val window = window
        WindowFlagsHelper.INSTANCE.applyFlags(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through the same fragment-first back handling.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private val DELIVER_FILE_BROWSER_FRAGMENT_TAG = "DELIVER_FILE_BROWSER_FRAGMENT_TAG"
    }

    private inner class DeliverFileBrowserListener : DeliverFileBrowserFragment.Handler {

        override fun onUnavailable() {
            finish()
        }

        override fun onTitleChanged(title: String) {
            setTitle(title)

        }
    }
}
