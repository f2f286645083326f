package app.livedata

import android.os.Handler
import android.os.Looper

/**
 * A screen's states or events. Each value is handed to the observers once, on the main thread; a
 * value set while nobody observes waits for the next observer, unless reset() drops it.
 */
class StateHolder<T> {
    private val handler = Handler(Looper.getMainLooper())
    private val observers = mutableListOf<(T) -> Any?>()
    private var pending: T? = null
    private var hasPending = false

    fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) deliver(value) else handler.post { deliver(value) }
    }

    private fun deliver(value: T) {
        if (observers.isEmpty()) {
            pending = value
            hasPending = true
        } else {
            observers.toList().forEach { it(value) }
        }
    }

    fun observe(observer: (T) -> Any?) {
        observers += observer
        if (hasPending) {
            @Suppress("UNCHECKED_CAST")
            val value = pending as T
            reset()
            observer(value)
        }
    }

    fun removeObserver(observer: (T) -> Any?) {
        observers -= observer
    }

    fun reset() {
        pending = null
        hasPending = false
    }
}
