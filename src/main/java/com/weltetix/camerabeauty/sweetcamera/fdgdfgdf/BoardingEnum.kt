package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf

import com.drarerix.photomaker.camera.makeuplus.filter.R

/**
 * The onboarding pages in their order: title, text and picture of each. The last one is the
 * subscription page.
 */
enum class BoardingEnum(val title: Int, val content: Int, val drawableId: Int) {
    BodyShape(R.string.onboarding_body_shape_title, R.string.onboarding_body_shape_content, R.drawable.onboarding_body_shape),
    EliminationPen(R.string.onboarding_elimination_pen_title, R.string.onboarding_elimination_pen_content, R.drawable.onboarding_elimination_pen),
    FantasySky(R.string.onboarding_fantasy_sky_title, R.string.onboarding_fantasy_sky_content, R.drawable.onboarding_fantasy_sky),
    Subscribe(R.string.onboarding_subscribe_title, R.string.onboarding_subscribe_content, R.drawable.onboarding_subscribe)
}
