/*
 * Runs an onboarding carousel whose artwork is animated by hand as the user swipes, and ends it by
 * finishing the hosting activity. The fragment owns the ViewPager, an IntroPagerAdapter and the
 * inner IntroPageListener. Both are built in onViewCreated and kept in step through setPageCount.
 * An observed ArCoreState decides whether a fifth page offering ARCore installation is added. When
 * it is, the done button stays hidden and the flow ends either from the install button or, after
 * installation, from onResume. Pager position and page count are saved in onSaveInstanceState and
 * restored when the view is recreated.
 */
package com.ixnevan.pilot.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.ar.core.exceptions.FatalException
import com.google.ar.core.exceptions.UnavailableException
import com.ixnevan.commonresourcelib.gui.TVCustomPageIndicator
import com.ixnevan.pilot.R
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat as mm
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import com.ixnevan.pilot.R.id as ViewIds
import common.Logger
import core.ComponentRegistry
import o.ArCoreHelper
import o.ArCoreState
import o.IntroPagerAdapter

/**
 * Lifecycle order matters here: onResume and onSaveInstanceState read the pager or its listener,
 * so they rely on onViewCreated having run and, for onSaveInstanceState, on the view still
 * existing.
 */
class IntroFragment : Fragment() {
    /**
     * Queried on every resume, button click and state change, so the installed status is checked
     * afresh each time rather than stored in the fragment.
     */
    private val arCoreHelper = ArCoreHelper()
    /**
     * Stays null until onViewCreated; the null-safe calls in setPageCount and onResume make
     * earlier calls do nothing.
     */
    private var pageAdapter: IntroPagerAdapter? = null
    private var pageListener: IntroPageListener? = null
    /**
     * Either DEFAULT_PAGE_COUNT (4), or 5 when the ARCore page is shown; it is changed only
     * through setPageCount so the adapter and indicator stay in step.
     */
    private var pageCount = DEFAULT_PAGE_COUNT

    /**
     * Only inflates the layout; all wiring happens in onViewCreated, where the view is known to
     * exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_intro, container, false)

    /**
     * Handles the return from the ARCore install flow. If the user left from the install page
     * (position 4) and ARCore is now installed, the intro is complete and the activity is
     * finished.
     */
    override fun onResume() {
        super.onResume()

        val arCoreInstalled = arCoreHelper.isInstalled(requireContext())
        // Position 4 exists only when the page count is 5, so with four pages this is always
        // false.
        val arCoreInstallationDone =
            arCoreInstalled && pageListener?.getCurrentPage() == LAST_PAGE_POSITION

        if (arCoreInstallationDone) {
            finishIntro(this)
        }
    }

    /**
     * The !! means this must only run while the fragment view still exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val position = (view?.findViewById<ViewPager>(ViewIds.introViewPager))!!.currentItem
        outState.putInt(INTRO_POSITION_KEY, position)
        // Saving the count means a restored position of 4 has a page to land on before the ARCore
        // observer delivers a value again.
        outState.putInt(INTRO_PAGE_COUNT_KEY, pageCount)
    }

    /**
     * Adapter and listener are created with the current count before the saved count is applied.
     * setPageCount forwards to both, so applying it earlier would leave them unchanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ends the intro at once; whether this button can be seen is managed by IntroPageListener.
        view.findViewById<View>(R.id.intro_button_done)!!.setOnClickListener {
            finishIntro(this)
        }

        val fragmentView = this.view
        val introViewPager = (fragmentView?.findViewById<ViewPager>(ViewIds.introViewPager))!!
        // Defaults to 0 on first creation; the listener uses it only to draw the scene for that
        // page.
        var startPosition = savedInstanceState?.getInt(INTRO_POSITION_KEY) ?: 0

        pageAdapter = IntroPagerAdapter(view.context, pageCount).also {
            introViewPager.adapter = it
        }

        pageListener = IntroPageListener(view, startPosition).also {
            introViewPager.addOnPageChangeListener(it)
        }

        // A missing key reads as 0 and keeps the default; only a positive saved count replaces it.
        val pages = savedInstanceState?.getInt(INTRO_PAGE_COUNT_KEY) ?: 0
        if (pages > 0) setPageCount(pages)

        // Finishes at once if ARCore is already present, otherwise starts installation; onResume
        // then finishes once the user comes back with it installed.
        val installButton =
            view.findViewById<MaterialButton>(R.id.intro_arcore_installation_button)!!
        installButton.setOnClickListener {
            if (arCoreHelper.isInstalled(requireContext())) {
                finishIntro(this)
            } else installArCore()
        }

        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed; each
        // new state can change the page count and the done-button rule.
        ComponentRegistry.component.arCoreState().observe(viewLifecycleOwner,
            { ed -> onArCoreStateChanged(this, ed) })
    }

    /**
     * Asks ARCore to install through the activity. Every failure is logged, and only
     * FatalException also shows a dialog. The specific catches come before Exception so they are
     * matched first.
     */
    private fun installArCore() {
        try {
            arCoreHelper.requestInstall(requireActivity())
        } catch (e: UnavailableException) {
            Logger.error(LOG_TAG, "ARCore installation failed: $e")
            Logger.debug(
                LOG_TAG,
                "ARCore version currently installed: ${arCoreHelper.installedVersion(requireContext())}"
            )
        } catch (e: IllegalStateException) {
            Logger.error(LOG_TAG, "ARCore installation failed: $e")
        } catch (e: FatalException) {
            Logger.error(LOG_TAG, "ARCore installation failed: $e")
            showArCoreErrorDialog()
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "ARCore installation failed: $e")
        }
    }

    /**
     * Does nothing when the fragment has no context; the OK button only dismisses, which leaves
     * the user on the install page.
     */
    private fun showArCoreErrorDialog() {
        context?.let {
            val titleText = R.string.arcore_installation_error_title
            val message = R.string.arcore_installation_error_message
            val okay = R.string.tv_ok

            val dialog = AlertDialogBuilder(it)
                .setTitle(titleText)
                .setMessage(message)
                .setPositiveButton(okay) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
            dialog.show()
        }
    }

    /**
     * The single path for changing the count: it updates the field, the indicator dots and the
     * adapter together. Before onViewCreated only the field changes.
     */
    private fun setPageCount(count: Int) {
        pageCount = count

        pageListener?.setPageCount(pageCount)
        pageAdapter?.setPageCount(pageCount)
    }

    /**
     * Ending the intro finishes the whole hosting activity rather than removing just this
     * fragment.
     */
    private fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Drives the per-page animation. onPageScrolled blends page position into position+1, and
     * onPageSelected tracks the current page and the done button. All views are looked up once
     * here, so this must be built after the layout is inflated.
     */
    inner class IntroPageListener(view: View, initPage: Int) :
        ViewPager.SimpleOnPageChangeListener() {
        private val pageIndicator: TVCustomPageIndicator =
            view.findViewById(R.id.intro_page_indicator)!!
        private val doneButton: View = view.findViewById(R.id.intro_button_done)!!
        private val bottomWhiteFontMessage: TextView =
            view.findViewById(R.id.intro_textview_bottom_white_font_color)!!
        private val bottomBlackFontMessage: TextView =
            view.findViewById(R.id.intro_textview_bottom_black_font_color)!!
        private val technicianOneImage: ImageView = view.findViewById(R.id.intro_image_technician_one)!!
        private val technicianTwoImage: ImageView = view.findViewById(R.id.intro_image_technician_two)!!
        private val technicianThreeImage: ImageView =
            view.findViewById(R.id.intro_image_technician_three)!!
        private val expertOneImage: ImageView = view.findViewById(R.id.intro_image_expert_one)!!
        private val expertTwoImage: ImageView = view.findViewById(R.id.intro_image_expert_two)!!
        private val introGuidelineTop: Guideline = view.findViewById(R.id.intro_guideline_top)!!
        private val introGuidelineMid: Guideline = view.findViewById(R.id.intro_guideline_mid)!!
        private val introGuidelineBottom: Guideline = view.findViewById(R.id.intro_guideline_bottom)!!
        private val introGuidelineBottomArCoreInstallation: Guideline =
            view.findViewById(R.id.intro_guideline_bottom_arcore_installation)!!
        private val introGuidelineTechnicianThreeBottom: Guideline =
            view.findViewById(R.id.intro_guideline_bottom_technician_three)!!
        private val arCoreInstallationHeadline: TextView =
            view.findViewById(R.id.intro_arcore_installation_headline)!!
        private val arCoreInstallationMessage: TextView =
            view.findViewById(R.id.intro_arcore_installation_message)!!
        private val arCoreInstallationButton: MaterialButton =
            view.findViewById(R.id.intro_arcore_installation_button)!!

        private var currentPage = 0
        /**
         * Cleared while the ARCore page is offered; see setDoneVisible.
         */
        private var doneVisible = true

        /**
         * Draws the starting scene at offset 0, so a restored position shows the right artwork
         * before any scroll event, then registers the inset handler.
         */
        init {
            onPageScrolled(initPage, 0f, 0)
            setInsetsListener()
        }

        private fun onApplyInsets(
            v: View,
            windowInsets: mm
        ): mm {
            val insets = applyBottomInset(v, windowInsets)

            return insets
        }

        /**
         * Lifts the done button above the system bars by setting its bottom margin to their bottom
         * inset. The insets are returned unchanged.
         */
        private fun applyBottomInset(
            v: View,
            windowInsets: mm
        ): mm {
            val params = doneButton.layoutParams as ConstraintLayout.LayoutParams
            val insets = windowInsets.getInsets(mm.Type.systemBars())
            params.bottomMargin = insets.bottom
            doneButton.layoutParams = params

            return windowInsets
        }

        /**
         * While moving from page position toward position+1, positionOffset runs from 0 to just
         * under 1, so each branch blends the two pages. At offset 1 each branch reaches the values
         * the next page starts from. Example: on position 3 at offset 0.5, the ARCore guideline is
         * 1.8 - 0.5/1.25 = 1.4 and the technician-three guideline is 1.0 - 0.5/2.5 = 0.8. At
         * offset 1 these become 1.0 and 0.6, the fixed values of page 4.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Any position beyond LAST_PAGE_POSITION falls to the else branch, which finishes the
            // activity.
            when (position) {
                0 -> {
                    bottomWhiteFontMessage.visibility = View.VISIBLE
                    bottomWhiteFontMessage.text =
                        resources.getText(R.string.intro_page_one_bottom)
                    expertOneImage.visibility = View.VISIBLE
                    expertTwoImage.visibility = View.INVISIBLE
                    technicianOneImage.visibility = View.VISIBLE
                    // At offset 0.5 the technicians scale to 1.25 and technician two fades in to
                    // alpha 0.5, heading toward the 1.5 scale that page 1 fixes.
                    technicianOneImage.scaleX = 1 + positionOffset / 2
                    technicianOneImage.scaleY = 1 + positionOffset / 2
                    technicianTwoImage.visibility = View.VISIBLE
                    technicianTwoImage.alpha = 0.0f + positionOffset
                    technicianTwoImage.scaleX = 1 + positionOffset / 2
                    technicianTwoImage.scaleY = 1 + positionOffset / 2
                    // Percents outside 0..1 place a guideline beyond the parent's edges. Here top
                    // slides from 0 to -1 and mid from 0.5 to 0, which are page 1's starting
                    // values.
                    setGuidelinePercent(introGuidelineTop, 0.0f - positionOffset)
                    setGuidelinePercent(introGuidelineMid, 0.5f - positionOffset / 2)
                }

                1 -> {
                    bottomWhiteFontMessage.visibility = View.VISIBLE
                    bottomWhiteFontMessage.text = resources.getText(R.string.intro_page_two)
                    bottomBlackFontMessage.visibility = View.INVISIBLE
                    expertOneImage.visibility = View.INVISIBLE
                    expertTwoImage.visibility = View.VISIBLE
                    technicianOneImage.visibility = View.INVISIBLE
                    technicianTwoImage.visibility = View.VISIBLE
                    technicianTwoImage.scaleX = 1.5f
                    technicianTwoImage.scaleY = 1.5f
                    technicianThreeImage.visibility = View.INVISIBLE
                    // Every guideline moves by one full height over the swipe, ending at top 0,
                    // mid 1, bottom 2 and technician-three 2, where page 2 starts.
                    setGuidelinePercent(introGuidelineTop, -1.0f + positionOffset)
                    setGuidelinePercent(introGuidelineMid, 0.0f + positionOffset)
                    setGuidelinePercent(introGuidelineBottom, 1.0f + positionOffset)
                    setGuidelinePercent(introGuidelineTechnicianThreeBottom, 1.0f + positionOffset)
                }

                2 -> {
                    bottomWhiteFontMessage.visibility = View.INVISIBLE
                    bottomBlackFontMessage.visibility = View.VISIBLE
                    expertOneImage.visibility = View.INVISIBLE
                    expertTwoImage.visibility = View.VISIBLE
                    technicianOneImage.visibility = View.INVISIBLE
                    technicianTwoImage.visibility = View.INVISIBLE
                    technicianThreeImage.visibility = View.VISIBLE
                    arCoreInstallationHeadline.visibility = View.INVISIBLE
                    arCoreInstallationMessage.visibility = View.INVISIBLE
                    arCoreInstallationButton.visibility = View.INVISIBLE
                    // Expert two shrinks from 1.5 to 1.0 across the swipe, the scale that page 3
                    // then sets.
                    expertTwoImage.scaleX = 1.5f - (positionOffset / 2)
                    expertTwoImage.scaleY = 1.5f - (positionOffset / 2)
                    setGuidelinePercent(introGuidelineMid, 1.0f - (positionOffset / 2))
                    setGuidelinePercent(introGuidelineBottom, 2.0f - positionOffset)
                    setGuidelinePercent(introGuidelineTechnicianThreeBottom, 2.0f - positionOffset)
                    // Parks the installation guideline at 1.8, past the bottom edge, so page 3 can
                    // slide it up.
                    setGuidelinePercent(introGuidelineBottomArCoreInstallation, 1.8f)
                }

                3 -> {
                    expertOneImage.visibility = View.INVISIBLE
                    expertTwoImage.visibility = View.VISIBLE
                    expertTwoImage.scaleX = 1f
                    expertTwoImage.scaleY = 1f
                    technicianOneImage.visibility = View.INVISIBLE
                    technicianTwoImage.visibility = View.INVISIBLE
                    technicianThreeImage.visibility = View.VISIBLE
                    bottomBlackFontMessage.visibility = View.INVISIBLE
                    bottomWhiteFontMessage.visibility = View.VISIBLE
                    bottomWhiteFontMessage.text = resources.getText(R.string.intro_page_four_bottom)
                    arCoreInstallationHeadline.visibility = View.VISIBLE
                    arCoreInstallationMessage.visibility = View.VISIBLE
                    arCoreInstallationButton.visibility = View.VISIBLE
                    setGuidelinePercent(introGuidelineTop, 0.0f - positionOffset)
                    setGuidelinePercent(introGuidelineMid, 0.5f - positionOffset / 2)
                    setGuidelinePercent(introGuidelineBottomArCoreInstallation, 1.8f - positionOffset / 1.25f)
                    setGuidelinePercent(introGuidelineTechnicianThreeBottom, 1.0f - positionOffset / 2.5f)
                }

                // Reached only when five pages exist; it uses fixed values because there is no
                // following page to blend toward.
                LAST_PAGE_POSITION -> {
                    expertOneImage.visibility = View.INVISIBLE
                    expertTwoImage.visibility = View.INVISIBLE
                    technicianOneImage.visibility = View.INVISIBLE
                    technicianTwoImage.visibility = View.INVISIBLE
                    technicianThreeImage.visibility = View.VISIBLE
                    bottomBlackFontMessage.visibility = View.INVISIBLE
                    bottomWhiteFontMessage.visibility = View.INVISIBLE
                    arCoreInstallationHeadline.visibility = View.VISIBLE
                    arCoreInstallationMessage.visibility = View.VISIBLE
                    arCoreInstallationButton.visibility = View.VISIBLE
                    setGuidelinePercent(introGuidelineMid, 0.0f)
                    setGuidelinePercent(introGuidelineBottomArCoreInstallation, 1.0f)
                    setGuidelinePercent(introGuidelineTechnicianThreeBottom, 0.6f)
                }

                else -> finishIntro(this@IntroFragment)
            }

            // Hides both bottom texts during any swipe. At offset 0, the visibility chosen by the
            // branch stands.
            if (positionOffset != 0.0f) {
                bottomWhiteFontMessage.visibility = View.INVISIBLE
                bottomBlackFontMessage.visibility = View.INVISIBLE
            }
        }

        /**
         * Stores the page that onResume compares against position 4. The done button appears only
         * at position 3, and only while doneVisible is true.
         */
        override fun onPageSelected(position: Int) {
            currentPage = position

            pageIndicator.setSelectedPageIndex(position)
            doneButton.visibility =
                if (position == 3 && doneVisible) View.VISIBLE else View.INVISIBLE
        }

        fun getCurrentPage(): Int = currentPage

        private fun setInsetsListener() {
            // The !! requires the fragment view to exist, which holds when this listener is built
            // in onViewCreated.
            val introFragment = this@IntroFragment.view!!

            ViewCompat.setOnApplyWindowInsetsListener(introFragment) { v, insets ->
                onApplyInsets(v, insets)
            }
        }

        /**
         * Reassigning layoutParams makes the view request a new layout; changing guidePercent on
         * the params object alone does not request one.
         */
        private fun setGuidelinePercent(guideline: Guideline, percent: Float) {
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = percent
            guideline.layoutParams = params
        }

        fun setPageCount(pageCount: Int) {
            pageIndicator.setPageCount(pageCount)
        }

        /**
         * Hiding takes effect immediately, but showing waits for the next onPageSelected, which
         * applies the position-3 rule.
         */
        fun setDoneVisible(visible: Boolean) {
            doneVisible = visible
            if (!doneVisible) doneButton.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Bundle keys for the saved pager state.
         */
        private const val INTRO_POSITION_KEY = "IntroPosition"
        private const val INTRO_PAGE_COUNT_KEY = "IntroPageCount"
        private const val DEFAULT_PAGE_COUNT = 4
        /**
         * Equal to DEFAULT_PAGE_COUNT because the ARCore page is added after the four regular ones
         * (indices 0 to 3).
         */
        private const val LAST_PAGE_POSITION = 4
        private const val LOG_TAG = "IntroFragment"

        fun newInstance() = IntroFragment()

        private fun finishIntro(introFragment: IntroFragment) {
            introFragment.finishActivity()
        }

        /**
         * The installation page is shown only when ARCore is supported and not yet installed. In
         * that case the count becomes 5 and the done button is suppressed, so the user passes
         * through the install page. Otherwise there are 4 pages and done is allowed. Example:
         * supported and missing gives 5 pages; unsupported gives 4 whether or not ARCore is
         * installed.
         */
        private fun onArCoreStateChanged(introFragment: IntroFragment, ed: ArCoreState) {
            introFragment.run {
                val arCoreInstallationDone = arCoreHelper.isInstalled(requireContext())
                val showArCoreInstallationScreen = ed.isSupported && !arCoreInstallationDone

                setPageCount(if (showArCoreInstallationScreen) DEFAULT_PAGE_COUNT + 1 else DEFAULT_PAGE_COUNT)
                pageListener?.setDoneVisible(!showArCoreInstallationScreen)
            }
        }
    }
}
