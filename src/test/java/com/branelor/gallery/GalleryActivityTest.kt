package com.branelor.gallery

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// J58: the gallery opens on the image it was sent to, counts the pages as they change, and its back button closes it.
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    @Test
    fun opensOnTheGivenImageAndCountsPages() {
        val images = arrayOf("file:///sdcard/news/1.jpg", "file:///sdcard/news/2.jpg", "file:///sdcard/news/3.jpg")
        val extras = Bundle().apply { putStringArray("images", images); putInt("position", 1) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(2131363357)!!
        val counter = activity.findViewById<TextView>(2131363202)!!
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertEquals("2 / 3", counter.text.toString())

        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3 / 3", counter.text.toString())

        activity.findViewById<android.view.View>(2131362386)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
