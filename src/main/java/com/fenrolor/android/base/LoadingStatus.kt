/*
 * Two-state loading marker, the value type of BaseViewModel's loadingLiveData.
 */
package com.fenrolor.android.base

enum class LoadingStatus {
    START,
    COMPLETED
}
