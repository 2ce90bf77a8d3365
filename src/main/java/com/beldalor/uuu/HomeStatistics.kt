package com.beldalor.uuu

import com.beldalor.uuu.entity.ContentModule
import com.beldalor.uuu.entity.MaterialContent
import com.elrovio.statistics.StatisticsAgent

/**
 * Reports what the home modules show and what is tapped in them: module, banner and material
 * events, each with the 1-based module position and the module id; a source tag ("HFI", "HAR",
 * "HBR") marks the second report of the same tap.
 */
class HomeStatistics {

    // ---- modules
    fun logModuleShow(position: Int, module: ContentModule?) = module("home_module_show", position, module)
    fun logModuleFullShow(position: Int, module: ContentModule?) = module("home_module_full_show", position, module)
    fun logModuleExposure(position: Int, module: ContentModule?) = module("home_module_exposure", position, module)
    fun logModuleOpen(position: Int, module: ContentModule?) = module("home_module_show", position, module)
    fun logModuleClose(position: Int, module: ContentModule?) = module("home_module_hide", position, module)
    fun reportModuleShow(position: Int, module: ContentModule?) = module("home_module_show", position, module)
    fun reportModuleHide(position: Int, module: ContentModule?) = module("home_module_hide", position, module)
    fun onModuleEnter(position: Int, module: ContentModule?) = module("home_module_enter", position, module)
    fun onModuleExit(position: Int, module: ContentModule?) = module("home_module_exit", position, module)
    fun trackClick(position: Int, module: ContentModule?) = module("home_module_click", position, module)
    fun trackExpose(position: Int, module: ContentModule?) = module("home_module_exposure", position, module)

    // ---- banners
    fun logBannerShow(position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?, label: String = "") =
        banner("home_banner_show", position, module, index, banner, label)
    fun logBannerHide(position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?, label: String = "") =
        banner("home_banner_hide", position, module, index, banner, label)
    fun logBannerExposure(position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?, label: String = "") =
        banner("home_banner_exposure", position, module, index, banner, label)
    fun logBannerClick(position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?, label: String = "") =
        banner("home_banner_click", position, module, index, banner, label)
    fun trackBannerExpose(position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?) =
        banner("home_banner_exposure", position, module, index, banner, "")
    fun trackBannerClick(position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?) =
        banner("home_banner_click", position, module, index, banner, "")
    fun trackBannerClick(source: String, position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?) =
        banner("home_content_click", position, module, index, banner, source)

    // ---- materials and content
    fun logMaterialShow(position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_material_show", "", position, module, index, material)
    fun reportMaterialShow(position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_material_show", "", position, module, index, material)
    fun reportModuleShow(position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_material_show", "", position, module, index, material)
    fun logMaterialClick(position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_material_click", "", position, module, index, material)
    fun reportMaterialClick(position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_material_click", "", position, module, index, material)
    fun reportModuleClick(position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_material_click", "", position, module, index, material)
    fun reportMaterialClick(source: String, position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_content_click", source, position, module, index, material)
    fun logMaterialClickEvent(source: String, position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_content_click", source, position, module, index, material)
    fun logSuperMaterialClick(source: String, position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_content_click", source, position, module, index, material)
    fun logContentClick(source: String, position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_content_click", source, position, module, index, material)
    fun logOutlink(source: String, position: Int, module: ContentModule?, index: Int, material: MaterialContent?) =
        material("home_outlink_click", source, position, module, index, material)

    private fun moduleParams(position: Int, module: ContentModule?): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["module_position"] = position.toString()
        params["module_id"] = (module?.id ?: 0L).toString()
        params["module_type"] = (module?.type ?: 0).toString()
        return params
    }

    private fun module(event: String, position: Int, module: ContentModule?) {
        StatisticsAgent.logEvent(event, moduleParams(position, module))
    }

    private fun banner(event: String, position: Int, module: ContentModule?, index: Int, banner: ContentModule.Banner?, label: String) {
        val params = moduleParams(position, module)
        params["banner_position"] = index.toString()
        params["banner_url"] = banner?.url ?: ""
        if (label.isNotEmpty()) params["label"] = label
        StatisticsAgent.logEvent(event, params)
    }

    private fun material(event: String, source: String, position: Int, module: ContentModule?, index: Int, material: MaterialContent?) {
        val params = moduleParams(position, module)
        params["material_position"] = index.toString()
        params["material_id"] = (material?.id ?: 0).toString()
        if (source.isNotEmpty()) params["source"] = source
        StatisticsAgent.logEvent(event, params)
    }
}
