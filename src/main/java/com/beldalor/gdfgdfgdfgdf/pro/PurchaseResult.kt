package com.beldalor.gdfgdfgdfgdf.pro

import com.renvozo.global.billing.purchase.data.MTGPurchase

/** The end of a purchase flow: the store's result code and the purchase made, if any. */
class PurchaseResult(val resultCode: Int, val purchase: MTGPurchase?)
