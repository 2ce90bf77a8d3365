package com.beldalor.uuu

import android.net.Uri
import com.renvozo.library.util.Debug.Debug

/**
 * The deep link that brought the user to a function from home, e.g.
 * "scheme://filter?id=12&source=push": the function id (query "id"), a filter target
 * (host or first path segment "filter") with its source label, and which steps of it were reached:
 * 1 the function page shown, 2 the task done (saved), 3 the share page shown. Each step is
 * reported once per deep link.
 */
class HomeDeepLinkAnalyze private constructor() {

    companion object {
        const val STEP_OPENED = 1
        const val STEP_DONE = 2
        const val STEP_SHARE = 3

        private val instance = HomeDeepLinkAnalyze()

        fun getInstance(): HomeDeepLinkAnalyze = instance
    }

    private var goFunctionId = 0
    private var filterSource: String? = null
    private var pending = false
    private val reportedSteps = LinkedHashSet<Int>()

    /** Takes a new deep link; false (and nothing kept) when it names no function id. */
    @Synchronized
    fun analyze(link: String?): Boolean {
        clear()
        if (link.isNullOrEmpty()) return false
        val uri = Uri.parse(link)
        val id = uri.getQueryParameter("id")?.toIntOrNull() ?: return false
        if (id <= 0) return false
        goFunctionId = id
        val target = uri.host ?: uri.pathSegments.firstOrNull()
        if (target == "filter") {
            filterSource = uri.getQueryParameter("source") ?: "deeplink"
        }
        pending = true
        return true
    }

    fun getGoFunctionId(): Int = goFunctionId

    /** The deep link's filter id and source label, or null when the link targets no filter. */
    fun getDeepLinkFilter(): Pair<Int, String>? {
        val source = filterSource ?: return null
        return Pair(goFunctionId, source)
    }

    @Synchronized
    fun report(functionId: Int, step: Int) {
        if (functionId == 0 || functionId != goFunctionId || !reportedSteps.add(step)) return
        Debug.b("deeplink function $functionId step $step")
    }

    /** The function page is shown; counts only while the deep link is pending. */
    fun check() {
        if (pending) report(goFunctionId, STEP_OPENED)
    }

    fun markTaskDone() {
        report(goFunctionId, STEP_DONE)
    }

    fun onSharePageShown() {
        report(goFunctionId, STEP_SHARE)
    }

    /** The task finished: the link is no longer pending, its id stays for the later steps. */
    fun clearPending() {
        pending = false
    }

    @Synchronized
    fun clear() {
        goFunctionId = 0
        filterSource = null
        pending = false
        reportedSteps.clear()
    }
}
