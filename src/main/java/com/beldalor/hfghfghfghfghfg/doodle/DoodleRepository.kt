package com.beldalor.hfghfghfghfghfg.doodle

import com.google.gson.Gson
import com.jalvilin.palte.bean.Doodle
import com.jalvilin.palte.bean.DoodleCategory
import java.io.File

/**
 * The doodle categories and doodles, kept in memory and saved as one JSON file in the material
 * folder. prepare() loads that file once, on a background thread; update() replaces a doodle by id
 * and saves the file again.
 */
class DoodleRepository {

    private class Data {
        var categories: MutableList<DoodleCategory> = ArrayList()
        var doodles: MutableList<Doodle> = ArrayList()
    }

    companion object {
        private const val FILE_NAME = "doodles.json"

        private val lock = Any()

        @Volatile
        private var data: Data? = null

        private fun file() = File(DoodleConfig.getMaterialDir(), FILE_NAME)

        @JvmStatic
        fun prepare() {
            if (data != null) return
            Thread({ load() }, "doodle-repository").start()
        }

        private fun load() {
            synchronized(lock) {
                if (data != null) return
                val f = file()
                data = if (f.isFile) {
                    Gson().fromJson(f.readText(), Data::class.java) ?: Data()
                } else Data()
            }
        }

        @JvmStatic
        fun isDataLoaded(): Boolean = data != null

        @JvmStatic
        fun getCategories(): List<DoodleCategory> = synchronized(lock) { ArrayList(data?.categories ?: emptyList()) }

        /** The doodles of one category, in their stored order. */
        @JvmStatic
        fun getDoodles(categoryId: Int): List<Doodle> = synchronized(lock) {
            data?.doodles?.filter { it.categoryId == categoryId } ?: emptyList()
        }

        @JvmStatic
        fun getById(doodleId: Int): Doodle? = synchronized(lock) {
            data?.doodles?.firstOrNull { it.doodleId == doodleId }
        }

        @JvmStatic
        fun update(doodle: Doodle) {
            synchronized(lock) {
                val d = data ?: return
                val index = d.doodles.indexOfFirst { it.doodleId == doodle.doodleId }
                if (index < 0) return
                d.doodles[index] = doodle
                val f = file()
                f.parentFile?.mkdirs()
                f.writeText(Gson().toJson(d))
            }
        }
    }
}
