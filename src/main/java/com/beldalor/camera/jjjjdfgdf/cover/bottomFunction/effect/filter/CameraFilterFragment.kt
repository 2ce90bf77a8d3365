package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

/** The filter tab of the effect panel in its first form: the plain filter list. */
class CameraFilterFragment : NormalFilterFragment()
