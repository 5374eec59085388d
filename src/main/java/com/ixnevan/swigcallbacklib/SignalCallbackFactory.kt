/*
 * Adapts Kotlin lambdas to the signal callback types. Each factory method returns an anonymous
 * subclass of the matching Impl class whose OnCallback override passes its argument unchanged to
 * the lambda, so the lambda runs on whatever thread calls OnCallback. The constructor is private,
 * so callers reach the factory through the shared companion instance.
 */
package com.ixnevan.swigcallbacklib

class SignalCallbackFactory private constructor() {
    fun voidSignalCallback(callback: () -> Unit): VoidSignalCallback {
        return object : VoidSignalCallbackImpl() {
            override fun OnCallback() {
                callback()
            }
        }
    }

    fun boolSignalCallback(callback: (value: Boolean) -> Unit): BoolSignalCallback {
        return object : BoolSignalCallbackImpl() {
            override fun OnCallback(value: Boolean) {
                callback(value)
            }
        }
    }

    fun intSignalCallback(callback: (value: Int) -> Unit): IntSignalCallback {
        return object : IntSignalCallbackImpl() {
            override fun OnCallback(value: Int) {
                callback(value)
            }
        }
    }

    /**
     * The unsigned variant carries its value as a Long on both the lambda and OnCallback, which is
     * wide enough for the full unsigned 32-bit range.
     */
    fun unsignedIntSignalCallback(callback: (value: Long) -> Unit): UnsignedIntSignalCallback {
        return object : UnsignedIntSignalCallbackImpl() {
            override fun OnCallback(value: Long) {
                callback(value)
            }
        }
    }

    fun longSignalCallback(callback: (value: Long) -> Unit): LongSignalCallback {
        return object : LongSignalCallbackImpl() {
            override fun OnCallback(value: Long) {
                callback(value)
            }
        }
    }

    fun doubleSignalCallback(callback: (value: Double) -> Unit): DoubleSignalCallback {
        return object : DoubleSignalCallbackImpl() {
            override fun OnCallback(value: Double) {
                callback(value)
            }
        }
    }

    fun stringSignalCallback(callback: (value: String) -> Unit): StringSignalCallback {
        return object : StringSignalCallbackImpl() {
            override fun OnCallback(value: String) {
                callback(value)
            }
        }
    }

    companion object {
        /**
         * Declared as var, so any caller can replace the shared factory; since the class holds no
         * state, any instance builds the same callbacks.
         */
        var instance = SignalCallbackFactory()
    }
}
