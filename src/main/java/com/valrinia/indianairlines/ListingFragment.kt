/*
 * Shows one of three parallel tables, chosen by an int argument, as a scrolling list, and sets the
 * activity title when its page becomes current. newInstance stores the index in the arguments, and
 * listing reads it back. onCreateView takes the names, logos and URLs at that index and builds a
 * RecyclerView with an inline adapter. Tapping a row starts BrowserActivity with that row's title
 * and url extras.
 */
package com.valrinia.indianairlines

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One listing of MyListing (0 domestic, 1 international, 2 online): a row a name with its logo,
 * each opening its URL in BrowserActivity.
 */
class ListingFragment : Fragment(), FragmentLifecycle {

    /**
     * The getter reads the arguments again on every access. requireArguments throws if they were
     * never set, so create the fragment with newInstance. The index must be 0 to 2, or every table
     * lookup goes out of bounds.
     */
    private val listing get() = requireArguments().getInt(LISTING)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val names = NAMES[listing]
        val logos = LOGOS[listing]
        val urls = URLS[listing]
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // The count comes from names alone, so the logos and urls at the same index need
                // at least as many entries.
                override fun getItemCount() = names.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_listing, parent, false)) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.findViewById<ImageView>(R.id.logo)!!.setImageResource(logos[position])
                    holder.itemView.findViewById<TextView>(R.id.name)!!.text = names[position]
                    // The listener is set again on every bind, so a recycled row opens the entry
                    // it now shows.
                    holder.itemView.setOnClickListener {
                        startActivity(Intent(context, BrowserActivity::class.java)
                                .putExtra("title", names[position])
                                .putExtra("url", urls[position]))
                    }
                }
            }
        }
    }

    override fun onResumeFragment() {
        // MainActivity calls this when the page is selected, not on the fragment's own resume.
        requireActivity().setTitle(TITLES[listing])
    }

    companion object {
        private const val LISTING = "listing"
        /**
         * The size of this array also sets MainActivity's page count.
         */
        val TITLES = intArrayOf(R.string.domestic_airlines, R.string.international_airlines, R.string.online_booking)
        private val NAMES = arrayOf(MyListing.list_domestic_flights, MyListing.list_international_flights, MyListing.list_online)
        private val LOGOS = arrayOf(MyListing.logo_domestic, MyListing.logo_international, MyListing.logo_online)
        private val URLS = arrayOf(MyListing.list_domestic_urls, MyListing.list_international_urls, MyListing.list_online_urls)

        /**
         * For example, newInstance(1) shows the international names, logos and URLs under the
         * title at TITLES[1].
         */
        fun newInstance(listing: Int) = ListingFragment().apply { arguments = Bundle().apply { putInt(LISTING, listing) } }
    }
}
