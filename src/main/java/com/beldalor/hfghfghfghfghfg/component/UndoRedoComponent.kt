/*
 * Keeps edit states in a list with a cursor index. push and reset move the cursor and refresh the
 * buttons; undo and redo do the same and also report the newly current state to
 * stateChangeListener. Without a reset, the first pushed state becomes the one undo stops at.
 */
package com.beldalor.hfghfghfghfghfg.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drarerix.photomaker.camera.makeuplus.filter.binding.UndoRedoBinding

/**
 * Undo and redo buttons over a history of edit states: [push] records a new state (and drops what
 * could be redone), undo steps back to the previous state and redo forward again.
 */
class UndoRedoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    interface OnStateChangeListener {
        fun onStateChange(state: Any?)
    }

    val viewBinding: UndoRedoBinding = UndoRedoBinding.inflate(LayoutInflater.from(context))

    private val states = ArrayList<Any?>()
    /**
     * -1 means an empty history, where current() returns null and both buttons are disabled.
     */
    private var index = -1

    var stateChangeListener: OnStateChangeListener? = null

    init {
        addView(viewBinding.root)
        viewBinding.undoButton.setOnClickListener { undo() }
        viewBinding.redoButton.setOnClickListener { redo() }
        updateButtons()
    }

    /** Starts the history over with the unedited state. */
    fun reset(origin: Any?) {
        states.clear()
        states.add(origin)
        index = 0
        updateButtons()
    }

    fun push(state: Any?) {
        // Drops every state after the cursor. For example, with 4 states and index 1, states 3 and
        // 2 are removed before the new one is added, so redo is no longer possible.
        while (states.size > index + 1) states.removeAt(states.size - 1)
        states.add(state)
        index = states.size - 1
        updateButtons()
    }

    fun canUndo() = index > 0

    fun canRedo() = index >= 0 && index < states.size - 1

    fun current(): Any? = if (index >= 0) states[index] else null

    fun undo(): Any? {
        // At the start of the history nothing moves and the listener is not called; the current
        // state is still returned.
        if (!canUndo()) return current()
        index--
        return changed()
    }

    fun redo(): Any? {
        if (!canRedo()) return current()
        index++
        return changed()
    }

    private fun changed(): Any? {
        updateButtons()
        val state = current()
        stateChangeListener?.onStateChange(state)
        return state
    }

    private fun updateButtons() {
        viewBinding.undoButton.isEnabled = canUndo()
        // Disabled buttons are dimmed to 40% opacity.
        viewBinding.undoButton.alpha = if (canUndo()) 1f else 0.4f
        viewBinding.redoButton.isEnabled = canRedo()
        viewBinding.redoButton.alpha = if (canRedo()) 1f else 0.4f
    }
}
