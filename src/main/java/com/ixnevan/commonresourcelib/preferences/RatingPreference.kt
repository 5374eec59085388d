/*
 * A settings entry that opens a star-rating dialog when clicked, sending low ratings to a feedback
 * activity and higher ones to a URL made from a configured prefix plus the app's package name.
 * Construction reads the XML attributes and fetches the view model that rating and screen events
 * are reported through. Each click checks connectivity first, then inflates the dialog binding,
 * shows it, and wires the rating bar, submit and cancel buttons.
 */
package com.ixnevan.commonresourcelib.preferences

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.preference.Preference
import com.ixnevan.commonresourcelib.R
import com.ixnevan.commonresourcelib.swig.IRatingViewModel
import com.ixnevan.commonresourcelib.swig.RatingViewModelFactory
import core.ConnectionInfo
import core.DialogBuilder
import common.Logger as Logging
import core.RatingDialogBinding

/**
 * Must be created from preference XML: a null AttributeSet, or a missing feedback class name or
 * URL prefix attribute, throws UnsupportedOperationException.
 */
class RatingPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    private var feedbackClassName: String? = null
    private var urlPrefix: String? = null
    /**
     * Optional, and used only when no activity can handle the primary URL.
     */
    private var fallbackUrlPrefix: String? = null
    /**
     * Name of a drawable in the app's own package to show in the dialog; when it is absent or not
     * found, the application icon is shown.
     */
    private var iconName: String? = null

    /**
     * When this is null, the report methods log an error instead of reporting.
     */
    private var viewModel: IRatingViewModel? = null

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            throw UnsupportedOperationException("This class is supposed to be used in a Preference XML.")
        }

        viewModel = RatingViewModelFactory.GetRatingViewModel()

        isSelectable = false
        context.obtainStyledAttributes(attrs, R.styleable.RatingPreference, 0, 0).apply {
            feedbackClassName = getString(R.styleable.RatingPreference_feedback_class_name)
            if (feedbackClassName == null) {
                throw UnsupportedOperationException("This class is supposed to know which feedback class to use.")
            }
            urlPrefix = getString(R.styleable.RatingPreference_url_prefix)
            if (urlPrefix == null) {
                throw UnsupportedOperationException("This class is supposed to know where to redirect the user to.")
            }
            fallbackUrlPrefix = getString(R.styleable.RatingPreference_fallback_url_prefix)

            iconName = getString(R.styleable.RatingPreference_dialog_icon_name)
            recycle()
        }
    }

    override fun onClick() {
        super.onClick()

        // check if internet is available
        if (ConnectionInfo.connectionStatus != ConnectionInfo.ConnectionStatus.Online) {
            // Any status other than Online shows only this cancelable notice, whose button
            // listener does nothing itself, and the rating dialog is never built.
            DialogBuilder(context).apply {
                setCancelable(true)
                setTitle(context.getString(R.string.rating_no_connection_title))
                setPositiveButton(context.getString(R.string.rating_no_connection_button), DismissListener())
                setMessage(context.getString(R.string.rating_no_connection_message), false)
            }.also {
                it.create().show()
            }
            return
        }

        val binding: RatingDialogBinding =
            RatingDialogBinding.inflate(LayoutInflater.from(context))
        val alertBuilder = DialogBuilder(context).apply {
            setCancelable(true)
            setTitle(context.getString(R.string.rating_dialog_title))
            setView(binding.root, false)
        }

        // The dialog is shown before the icon and listeners are set; they act on the same inflated
        // views, so the changes still appear in the open dialog.
        val alertDialog: Dialog = alertBuilder.create().apply {
            show()
        }

        // One screen event is reported each time the rating dialog opens.
        reportRatingScreen()

        val packageName = context.packageName

        // load application icon from resources if iconName is given,
        // otherwise load application icon from app
        if (iconName != null) {
            val resources = context.applicationContext.resources
            // The drawable name is iconName, looked up in the app's
            // own package. A result of 0 means no drawable was found, so the app icon is used.
            val resId = resources.getIdentifier(iconName!!, "drawable", packageName)
            if (resId != 0) {
                binding.iconImage.setImageResource(resId)
            } else {
                binding.iconImage.setImageResource(context.applicationInfo.icon)
            }
        } else {
            binding.iconImage.setImageResource(context.applicationInfo.icon)
        }

        // Stays disabled until the rating bar listener sees a rating above 0.5, so a rating of 0
        // cannot be submitted.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener {
            alertDialog.dismiss()
            val ratingValue: Float = binding.ratingBar.rating
            // toInt truncates, so a rating of 2.5 is reported as 2.
            reportRatingAction(ratingValue.toInt())

            // For example, a rating of 3 opens the feedback activity, while 3.5 or 4 opens the
            // URL; a value of 5.5 or more matches neither branch and does nothing.
            if (ratingValue > 0.0f && ratingValue < 3.5f) {
                // low rating -> start feedback activity and use given rating value
                val intent = Intent()
                intent.setClassName(context, feedbackClassName!!)
                // Carries the truncated rating as an Int under the key "RatingValue".
                intent.putExtra("RatingValue", binding.ratingBar.rating.toInt())
                context.startActivity(intent)
            } else if (ratingValue < 5.5f) {
                // high rating -> redirect user to the configured url
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(urlPrefix + packageName)
                        )
                    )
                    // Returning here means the fallback URL is tried only when no activity handled
                    // the primary URL.
                    return@setOnClickListener
                } catch (e: ActivityNotFoundException) {
                    // ignore, try fallback url
                }
                try {
                    // A failure here is swallowed, so the user just sees the dialog close.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fallbackUrlPrefix + packageName)
                        )
                    )
                } catch (ignored: ActivityNotFoundException) {
                    // Ignore
                }
            }
        }
        // A half-star rating of exactly 0.5 keeps submit disabled.
        binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _: RatingBar?, rating: Float, _: Boolean ->
            binding.submitButton.isEnabled = rating > 0.5f
        }
        binding.cancelButton.setOnClickListener { alertDialog.cancel() }
    }

    private fun reportRatingAction(ratingValue: Int) {
        // When viewModel is null, the report is skipped and an error is logged instead.
        viewModel?.ReportActionEventRating(ratingValue)
            ?: Logging.error(TAG, "Sending GA statistics failed. ViewModel is null.")
    }

    private fun reportRatingScreen() {
        viewModel?.ReportScreenEvent(IRatingViewModel.RatingScreenEventType.RatingDialog)
            ?: Logging.error(TAG, "Sending GA statistics failed. ViewModel is null.")
    }

    /**
     * Passed as the notice's button listener; its empty onClick takes no action of its own.
     */
    private class DismissListener : DialogBuilder.ClickListener {
        override fun onClick() {}
    }

    companion object {
        private const val TAG = "RatingPreference"
    }
}
