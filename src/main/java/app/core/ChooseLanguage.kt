package app.core

/** The session window's language choice route (serial name ...pilotpresenterlib.viewmodel.ChooseLanguage). */
object ChooseLanguage {
    override fun toString() = "ChooseLanguage"
}
