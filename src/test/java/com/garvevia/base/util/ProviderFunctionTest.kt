/*
 * Robolectric tests of ProviderFunction by kind. Kinds 2 and 3 give live data that follow the
 * auditing and forceNoAd preferences. Kind 13 gives the shared preferences named after the
 * package, and throws IllegalStateException when LibContext has no context.
 */
package com.garvevia.base.util

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dalrotix.viewx.storage.SpMutableLiveData
import lib.LibContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProviderFunctionTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun settingsLiveDataFollowsThePreferences() {
        val auditing = ProviderFunction(2).invoke() as LiveData<Any>
        val forceNoAd = ProviderFunction(3).invoke() as LiveData<Any>
        // Active observers are needed for the live data to receive preference changes.
        auditing.observeForever { }
        forceNoAd.observeForever { }
        SpMutableLiveData.sharedPreferences.value.edit().putInt("auditing", 0).putBoolean("forceNoAd", false).commit()
        // Lets posted updates reach the live data before its value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, auditing.value)
        assertEquals(false, forceNoAd.value)
        SpMutableLiveData.sharedPreferences.value.edit().putInt("auditing", 2).putBoolean("forceNoAd", true).commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, auditing.value)
        assertEquals(true, forceNoAd.value)
    }

    @Test
    fun preferencesNamedAfterPackageOrNotInitialised() {
        val app = RuntimeEnvironment.getApplication()
        (ProviderFunction(13).invoke() as SharedPreferences).edit().putString("k", "v").commit()
        assertEquals("v", app.getSharedPreferences(app.packageName, 0).getString("k", null))
        // Clears the library context to reach the not-initialised path.
        LibContext.context = null
        try {
            ProviderFunction(13).invoke()
            fail()
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.startsWith("ViewX Library"))
        } finally {
            // Restores the context so later tests in the same process still find it.
            LibContext.context = app
        }
    }
}
