/*
 * A fragment whose nested score-dialog listener calls its refresh, with flag left false, after a
 * submit or cancel; closing the dialog triggers nothing.
 */
package com.beldalor.camera.movie.cover.movieconfirm

import android.content.Context
import androidx.fragment.app.Fragment
import com.elrovio.widget.dialog.ScoreDialog

class MovieConfirmFragment : Fragment() {

    private fun refresh(flag: Boolean = false) {
    }

    class DialogListener(private val fragment: MovieConfirmFragment) : ScoreDialog.ScoreDialogListener {

        /**
         * The submitted score and context are ignored here.
         */
        override fun onSubmit(context: Context, score: Int) {
            fragment.refresh()
        }

        override fun onClose() {
        }

        override fun onCancel() {
            fragment.refresh()
        }
    }
}
