package com.valrinia.indianairlines

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The launcher: the three listings of MyListing as pages swiped between. The page that comes into
 * view, and the first one at start, gets onResumeFragment().
 */
class MainActivity : AppCompatActivity() {

    private val pages = arrayOfNulls<FragmentLifecycle>(ListingFragment.TITLES.size)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager>(R.id.pager)!!
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = ListingFragment.newInstance(position)
            // Also hands back the pages that the fragment manager restored, which getItem never sees.
            override fun instantiateItem(container: ViewGroup, position: Int) =
                    super.instantiateItem(container, position).also { pages[position] = it as FragmentLifecycle }
        }
        val onPage = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pages[position]!!.onResumeFragment()
            }
        }
        pager.addOnPageChangeListener(onPage)
        // The pages are added once the pager is first laid out.
        pager.post { onPage.onPageSelected(pager.currentItem) }
    }
}
