package com.jalvilin.palte.confirm

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.base.AppContext

/**
 * Feedback settings in the "feedback_config" preferences: whether the help page opens the native
 * feedback chat (default yes), and the time up to which the support replies were read.
 * feedbackEnabled tells the settings screen whether the feedback entry is shown.
 */
class FeedbackConfigRepository private constructor() {

    companion object {
        private const val PREFS = "feedback_config"
        private const val KEY_NATIVE_FEEDBACK = "native_feedback"
        private const val KEY_LAST_READ_TIME = "last_read_time"

        @JvmField
        val INSTANCE = FeedbackConfigRepository()

        private val feedbackEnabled = MutableLiveData<Boolean>()

        fun getFeedbackEnabled(): LiveData<Boolean> {
            if (feedbackEnabled.value == null) {
                feedbackEnabled.postValue(INSTANCE.useNativeFeedback())
            }
            return feedbackEnabled
        }
    }

    private fun prefs(): SharedPreferences =
        AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun useNativeFeedback(): Boolean = prefs().getBoolean(KEY_NATIVE_FEEDBACK, true)

    /** Replies up to now count as read when the chat is opened. */
    fun getLatestTime(): Long = System.currentTimeMillis()

    fun getLastReadTime(): Long = prefs().getLong(KEY_LAST_READ_TIME, 0L)

    fun setLastReadTime(time: Long) {
        prefs().edit().putLong(KEY_LAST_READ_TIME, time).apply()
    }
}
