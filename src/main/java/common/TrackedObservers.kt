package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The LiveData observers that a toolbar view adds while it binds, so that its next bind removes them first. */
class TrackedObservers {
    private val removals = ArrayList<() -> Unit>()

    fun <T> observe(data: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        data.observe(lifecycleOwner, observer)
        removals.add { data.removeObserver(observer) }
    }

    fun removeAll() {
        removals.forEach { it() }
        removals.clear()
    }
}
