/*
 * Validates an email address and submits user feedback through ApiClient, reporting the outcome
 * via sendStatusEvent and toasts. On success the returned Chat goes to ChatSendTask for storage;
 * network and API errors each run the base callback first, then show their own toast.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvilin.palte.api.APIException
import com.jalvilin.palte.api.ApiClient
import com.jalvilin.palte.api.ProgressCallback
import com.jalvilin.palte.api.RequestParams
import com.drarerix.photomaker.camera.makeuplus.filter.advert.ErrorBean
import com.jalvilin.palte.bean.Screen
import com.jalvilin.palte.oauth.OAuthStore
import com.elrovio.util.ResUtil
import com.elrovio.util.ThreadExecutor as ThreadUtils
import com.renvozo.library.util.Debug.Debug
import com.drarerix.photomaker.camera.makeuplus.filter.R
import app.core.base.AppContext
import core.common.app.toast.ToastUtils
import java.util.regex.Pattern

class FeedbackViewModel: ViewModel() {

    /**
     * Only ever set to true; failures are reported by toast, not through this event.
     */
    val sendStatusEvent = MutableLiveData<Boolean>()


    fun isValidEmail(email: String):Boolean {
        if (!TextUtils.isEmpty(email)) {
            val regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
            val p = Pattern.compile(regex)
            val m = p.matcher(email)
            return m.matches()
        }
        return false
    }

    /**
     * 提交
     */
    fun sendMessage(editContent: String, contact: String, popupCount: Int, supportFragmentManager: FragmentManager) {
        val params = RequestParams()
        params.reset()
        // For example, popupCount 2 and text "slow" give "#" plus the complaint label, then " 2
        // slow".
        params.setContent("#" + ResUtil.getString(R.string.feed_back_complaint) + " " + popupCount + " " + editContent)
        if (!TextUtils.isEmpty(contact)) {
            params.setContact(contact)
        }
        val apiClient = ApiClient(OAuthStore.getAccessToken(AppContext.getContext()))
        apiClient.send(AppContext.getContext(), params, object : ProgressCallback<Screen>(
            ResUtil.getString(R.string.sending), supportFragmentManager) {
            override fun onSuccess(code: Int, bean: Screen) {
                // Set before the chat is read, so a failure in the try block does not undo it.
                sendStatusEvent.value = true
                try {
                    val chat = bean.chat
                    ThreadUtils.execute(ChatSendTask(chat, ""))
                } catch (e: Exception) {
                    Debug.c(e)
                }

            }

            override fun onError(error: ErrorBean) {
                super.onError(error)
                ToastUtils.showError(R.string.check_network)
            }

            override fun onApiError(apiE: APIException) {
                super.onApiError(apiE)
                if (!TextUtils.isEmpty(apiE.errorType)) {
                    ToastUtils.showError(apiE.errorType)
                }
            }
        })

    }

}
