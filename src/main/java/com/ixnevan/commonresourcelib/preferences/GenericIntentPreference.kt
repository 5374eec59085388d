package com.ixnevan.commonresourcelib.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/** A settings row that starts the intent it is given (Preference's own intent, set in the XML or by code). */
class GenericIntentPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs)
