/*
 * Launches MainActivity through the package's launch intent and checks each page's title, row
 * count, row content and the intent a tapped row sends. The idle helper drains the main looper,
 * which runs the pager's layout and the first page selection that MainActivity posts. The page
 * helper picks the single resumed fragment, because the pager resumes only the current one.
 */
package com.valrinia.indianairlines

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun start(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher entry must be MainActivity.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Without idle, the posted first selection would not have run, and the title would still
        // be unset.
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page in view: the only one resumed. */
    private val MainActivity.page get() = supportFragmentManager.fragments.single { it.isResumed }.view as RecyclerView

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
     * fails the test.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun launcherShowsTheDomesticListing() {
        val activity = start()
        assertEquals("Domestic Airlines", activity.title)
        assertEquals(11, activity.page.adapter!!.itemCount)
    }

    @Test
    fun eachPageShowsItsListingWithLogosAndTitle() {
        val activity = start()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        // Changing currentItem fires onPageSelected. idle then lets the new page resume before the
        // checks run.
        pager.currentItem = 1
        idle()
        assertEquals("International Airlines", activity.title)
        assertEquals(21, activity.page.adapter!!.itemCount)
        pager.currentItem = 2
        idle()
        assertEquals("Online Booking", activity.title)
        assertEquals(31, activity.page.adapter!!.itemCount)
        val row = activity.page.row(1)
        assertEquals("MakeMyTrip", row.findViewById<TextView>(R.id.name)!!.text)
        assertEquals(R.mipmap.makemytrip, shadowOf(row.findViewById<ImageView>(R.id.logo)!!.drawable).createdFromResId)
    }

    @Test
    fun tappingAnEntryOpensItsSite() {
        val activity = start()
        // Row 2 of the domestic listing is expected to be Air India.
        activity.page.row(2).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, opened.component!!.className)
        assertEquals("Air India", opened.getStringExtra("title"))
        assertEquals("https://www.airindia.com/", opened.getStringExtra("url"))
    }

    @Test
    fun buildConfigAgreesWithTheManifest() {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        assertEquals(BuildConfig.APPLICATION_ID, app.packageName)
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode)
        assertEquals(BuildConfig.VERSION_NAME, info.versionName)
        // The committed R of RecyclerView, not one that aapt would number anew.
        assertEquals(2130903631, androidx.recyclerview.R.attr.layoutManager)
    }
}
