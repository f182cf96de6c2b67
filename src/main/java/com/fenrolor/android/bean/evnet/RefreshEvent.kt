/*
 * Event with no fields, so listeners act on its type alone.
 */
package com.fenrolor.android.bean.evnet

class RefreshEvent
