package app.core

/** A screen of the session window's route back stack (SessionActivityViewModel.routes). */
interface ProfileChange {
    fun getTitle(): String
}

/** The route the back stack starts with; dropped once another route is pushed on it. */
data object InitialRoute : ProfileChange {
    override fun getTitle() = "Initial"
}

/** The route allowed from every other one. */
data object EntryRoute : ProfileChange {
    override fun getTitle() = "Entry"
}

/** The main session view. */
data object MainRoute : ProfileChange {
    override fun getTitle() = "Main"
}

/** The split view, shown only while the expert shares the screen (isLandscape). */
data object SplitRoute : ProfileChange {
    override fun getTitle() = "Split"
}

data object SecondaryRoute : ProfileChange {
    override fun getTitle() = "Secondary"
}

data object DetailRoute : ProfileChange {
    override fun getTitle() = "Detail"
}
