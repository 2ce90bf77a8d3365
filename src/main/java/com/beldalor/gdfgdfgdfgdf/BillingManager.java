/*
 * Keeps the registered billing listeners, which subclasses walk to report setup, product, purchase
 * and restore results. Every listener method is a default no-op, so a listener overrides only the
 * events it needs.
 */
package com.beldalor.gdfgdfgdfgdf;

import com.renvozo.global.billing.product.data.Product;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The billing manager's listeners. Result codes: 1 success, 0 failure, 2 already owned or
 * restored, 3 cancelled, 4 nothing to restore, 6 network or store error.
 */
public abstract class BillingManager {

    public interface BillingListener {
        default void onSetupFailed() {
        }

        default void onStateChanged(int state) {
        }

        default void onProductsQueried(int resultCode, Map<String, Product> productMap) {
        }

        default void onProductIdsResult(int resultCode, List<String> productIds) {
        }

        default void onPurchasesQueried(int resultCode, List<String> productIds) {
        }

        default void onPurchaseFinished(int resultCode, int subResultCode) {
        }

        default void onPurchaseResult(int resultCode, int subResultCode) {
        }

        default void onRestoreFinished(int resultCode) {
        }
    }

    /**
     * The copy-on-write list lets a callback add or remove listeners while a subclass iterates,
     * without a ConcurrentModificationException.
     */
    protected final List<BillingListener> listeners = new CopyOnWriteArrayList<>();

    public void addIabListener(BillingListener listener) {
        // Null is ignored, and a listener equal to one already registered is added only once, so
        // it is never notified twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeIabListener(BillingListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }
}
