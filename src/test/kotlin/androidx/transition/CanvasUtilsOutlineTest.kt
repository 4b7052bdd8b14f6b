/*
 * Robolectric test that calls the static helpers of the class imported as Outline and checks that
 * each result holds the arguments passed in, then that the seven-argument call hands its last six
 * arguments to a mocked ViewPager2.
 */
package androidx.transition

import android.app.slice.Slice
import android.app.slice.SliceSpec
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.transition.`CanvasUtils$$ExternalSyntheticApiModelOutline0` as Outline

@RunWith(RobolectricTestRunner::class)
class CanvasUtilsOutlineTest {

    @Test
    fun `each method builds its platform object or forwards to the view pager`() {
        // One Bundle and one Slice are reused so assertSame can check that the same instances come
        // back.
        val data = Bundle()
        val slice = Slice.Builder(Uri.parse("content://cards"), SliceSpec("entry", 1)).build()
        assertNotNull(Outline.m())
        assertSame(data, Outline.m(data).data)
        val credential = Outline.m("password", data)
        assertEquals("password", credential.type)
        assertSame(credential, Outline.m(credential).credential)
        // Compares package name, pid and uid in one list assertion.
        with(Outline.m("com.dralaria", 7, 9)) { assertEquals(listOf("com.dralaria", 7, 9), listOf(packageName, pid, uid)) }
        assertSame(slice, Outline.m(slice).slice)
        val caller = Outline.m("com.dralaria", SigningInfo(), "https://dralaria.com")
        assertEquals("https://dralaria.com", caller.origin)
        // The caller built above goes back in and must come out as the calling app info.
        assertSame(caller, Outline.m("password", data, caller).callingAppInfo)
        val option = Outline.m("id-1", "password", data)
        assertEquals("id-1", option.id)
        // The option's id must reappear as beginGetCredentialOptionId, next to the same slice.
        with(Outline.m(option, slice)) { assertEquals("id-1", beginGetCredentialOptionId); assertSame(slice, this.slice) }
        assertSame(slice, Outline.m_5(slice).slice)
        assertSame(slice, Outline.m_6(slice).slice)
        listOf(Outline.m_2(), Outline.m_3(), Outline.m_4()).forEach(::assertNotNull)
        // Called only to show they run without throwing; their results are not checked.
        Outline.m_7(); Outline.`m$1`(); Outline.`m$2`(); Outline.`m$3`(); Outline.`m$4`()
        Outline.`m$5`(); Outline.`m$6`(); Outline.`m$7`(); Outline.`m$8`()

        // A Mockito mock, so the forwarded call can be verified.
        val pager = mock(ViewPager2::class.java)
        val context = RuntimeEnvironment.getApplication()
        val attrs = intArrayOf(android.R.attr.orientation)
        val values = context.obtainStyledAttributes(attrs)
        Outline.m(pager, context, attrs, null, values, 1, 2)
        verify(pager).saveAttributeDataForStyleable(context, attrs, null, values, 1, 2)
    }
}
