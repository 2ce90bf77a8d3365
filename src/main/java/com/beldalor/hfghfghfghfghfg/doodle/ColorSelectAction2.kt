/*
 * Handles a picked color: logs a click event, tagged with the selected doodle's IDs when one
 * exists, then queues an RGB color change on the fragment's processor.
 */
package com.beldalor.hfghfghfghfghfg.doodle

import android.graphics.Color
import com.jalvilin.palte.bean.Doodle
import com.elrovio.statistics.StatisticsAgent

class ColorSelectAction2(private val fragment: DoodleFragment) : Function1<Int, Unit> {
    override fun invoke(color: Int) {
        val map = HashMap<String, String>()
        val doodle: Doodle? = fragment.viewModel.selectedDoodle.value
        // With no selected doodle the event is still logged, with an empty map.
        if (doodle != null) {
            map["\u6d82\u9e26\u7b14\u5206\u7c7bID"] = doodle.categoryId.toString()
            map["\u6d82\u9e26\u7b14\u7d20\u6750ID"] = doodle.doodleId.toString()
        }
        StatisticsAgent.logEvent("beau_clk_doodle_colour", map)

        fragment.postAction {
            // Alpha is dropped, because only the red, green and blue channels of the packed int
            // reach setColor.
            fragment.processor?.setColor(Color.red(color), Color.green(color), Color.blue(color))
        }

    }


}
