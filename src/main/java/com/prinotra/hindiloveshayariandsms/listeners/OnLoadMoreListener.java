/*
 * Single callback with no arguments or result; the implementer decides what onLoadMore does.
 */
package com.prinotra.hindiloveshayariandsms.listeners;

public interface OnLoadMoreListener {
    void onLoadMore();
}
