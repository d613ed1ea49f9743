/*
 * Holds three catalogs of booking destinations (domestic, international and online), each kept as
 * three parallel static arrays: display names, mipmap image resource ids, and web addresses.
 * Position i in the name, logo and address arrays of one catalog describes the same entry, so code
 * reading them must use one index across all three. Every array is public, static and not final,
 * so any code can replace or edit it, and each edit has to keep the three arrays of a catalog the
 * same length and order.
 */
package com.valrinia.indianairlines;

/**
 * Only static data lives here; no instance state exists, so creating an instance gains nothing
 * over reading the fields directly.
 */
public class MyListing {
    public MyListing() {
    }

    /**
     * Names for the domestic catalog, 11 entries; index 3 is the same entry in all three catalogs,
     * sharing one logo resource and one address.
     */
    public static String[] list_domestic_flights =
            {"IndiGo", "SpiceJet", "Air India", "My Games", "Jet Airways", "Air India Express", "Go Air", "Air Vistara", "Air Odisha", "Taj Air", "Ventura AirConnect"};


    /**
     * Logo ids line up one-to-one with the domestic names, 11 entries; an added or removed name
     * needs a matching change here or the logos shift onto the wrong entries.
     */
    public static int[] logo_domestic = {R.mipmap.indigo, R.mipmap.spicejet, R.mipmap.airindia, R.mipmap.gamzapp, R.mipmap.jetairways,
            R.mipmap.airindiaexpress, R.mipmap.goair, R.mipmap.vistara, R.mipmap.airodisha, R.mipmap.tajair,
     R.mipmap.airconnect};

    /**
     * Addresses use the domestic index; for example index 1 gives the second name, its logo and
     * the second address here, so all three arrays must stay at 11 entries.
     */
    public static String[] list_domestic_urls = {"https://www.goindigo.in",
            "https://www.spicejet.com",
            "https://www.airindia.com/",
            "https://PARTNER_ID.play.gamezop.com/",
            "https://www.yatra.com/domestic-airlines/jet-airways.html",
            "https://www.airindiaexpress.in/home",
            "https://www.goair.in",
            "https://airvistara.com",
            "https://www.alternativeairlines.com/air-odisha",
            "https://www.tajhotels.com/en-in/taj-air/",
            "https://www.flyairconnect.com/ebooking/home/"};


    //INTERNATIONAL Flights
    public static String[] list_international_flights =
            {"Emirates Air", "Lufthansa", "Swiss International Airlines", "My Games", "Singapore Airlines", "Thai Airways",
                    "Malaysia Airlines", "Qatar Airways", "Cathay Pacific Airways", "Turkish Airlines", "Qantas Airways",
                    "Korean Air", "Air New Zealand", "British Airways", "China Southern Airlines", "Airasia", "Finnair",
                    "KLM", "Virgin Atlantic", "Air France", "Asiana Airlines"};

    /**
     * Logos for the 21 international names, in the same order; index 3 reuses the same resource as
     * the other catalogs.
     */
    public static int[] logo_international = {R.mipmap.emirates, R.mipmap.lufthansa, R.mipmap.swiss, R.mipmap.gamzapp,
            R.mipmap.singapore, R.mipmap.thai, R.mipmap.malaysia, R.mipmap.qatar, R.mipmap.cathay, R.mipmap.turkish,
            R.mipmap.qantas, R.mipmap.korean, R.mipmap.newzealand, R.mipmap.britishairways, R.mipmap.china,
            R.mipmap.airasia, R.mipmap.finnair, R.mipmap.klm, R.mipmap.virgin, R.mipmap.airfrance,
            R.mipmap.asiana};


    /**
     * 21 addresses matching the international names by position; a shorter array would make a
     * lookup at the last name index go out of bounds.
     */
    public static String[] list_international_urls = {"https://www.emirates.com/in/english/",
            "https://www.lufthansa.com/de/en/homepage",
            "https://www.swiss.com/in/en",
            "https://PARTNER_ID.play.gamezop.com/",
            "https://www.singaporeair.com/en_UK/in/home#/book/bookflight",
            "https://www.thaiairways.com/",
            "https://www.malaysiaairlines.com/in/en.html",
            "https://www.qatarairways.com/en/homepage.html",
            "https://www.cathaypacific.com/cx/en_IN.html",
            "https://www.turkishairlines.com",
            "https://www.qantas.com/in/en.html",
            "https://www.koreanair.com/global/en.html",
            "https://www.airnewzealand.com",
            "https://www.britishairways.com/travel/home/public/en_in",
            "https://www.csair.com/en/index.shtml",
            "https://www.airasia.com/en/gb",
            "https://www.finnair.com",
            "https://www.klm.com",
            "https://www.virginatlantic.com/in/en",
            "https://www.airfrance.com/indexCom_en.html",
            "https://flyasiana.com/C/pc/gateway/gateway.html"};


    //Online Flights
    public static String[] list_online = {"IRCTC", "MakeMyTrip", "EaseMyTrip", "My Games", "PAYTM", "via.com", "momondo", "Trip.com",
    "cleartrip", "FareCompare", "GulfAir", "Yatra", "goibibo", "Skyscanner", "Expedia", "Alternative Airlines", "Insanely CheapFlights",
    "CheapFlights", "Akbartravels", "American Airlines", "SouthWest", "WeGo", "Etihad Airways", "United Airlines", "saudia", "Air China",
    "GOOMO", "eSky", "webjet", "GlobeHunters", "AirFare"};


    /**
     * 31 logo ids for the online catalog, aligned with the 31 names above it.
     */
    public static int[] logo_online = {R.mipmap.irctc, R.mipmap.makemytrip, R.mipmap.easymytrip, R.mipmap.gamzapp,
            R.mipmap.paytm, R.mipmap.via, R.mipmap.momondo, R.mipmap.trip, R.mipmap.cleartrip, R.mipmap.farecomapre,
            R.mipmap.gulfair, R.mipmap.yatra, R.mipmap.goibibo, R.mipmap.skyscanner, R.mipmap.expedia, R.mipmap.alternativeairlines,
            R.mipmap.insanely, R.mipmap.cheapflights, R.mipmap.akbartravels, R.mipmap.americanairlines, R.mipmap.southwest,
            R.mipmap.wego, R.mipmap.etihadairways, R.mipmap.unitedairlines, R.mipmap.saudia, R.mipmap.airchina, R.mipmap.goomo,
            R.mipmap.esky, R.mipmap.webjet, R.mipmap.globehunters, R.mipmap.airfare};


    /**
     * 31 addresses in the same order as the online names and logos; entries are packed several to
     * a line, so count positions rather than lines when matching an address to a name.
     */
    public static String[] list_online_urls = {"https://www.air.irctc.co.in/", "https://www.makemytrip.com/flights", "https://www.easemytrip.com",
            "https://PARTNER_ID.play.gamezop.com/", "https://paytm.com/flights", "https://in.via.com/",
            "https://www.momondo.in/", "https://www.trip.com/flights", "https://www.cleartrip.com", "https://www.farecompare.com/",
            "https://www.gulfair.com/", "https://www.yatra.com/", "https://www.goibibo.com", "https://www.skyscanner.co.in",
            "https://www.expedia.co.in/", "https://www.alternativeairlines.com", "https://www.insanelycheapflights.com/",
            "https://www.in.cheapflights.com/", "https://www.akbartravels.com/", "https://www.americanairlines.in/",
            "https://www.southwest.com/", "https://www.wego.co.in/flights", "https://www.etihad.com/en-in/book",
            "https://www.united.com/en/us", "https://www.saudia.com/", "https://www.airchina.co.in",
            "https://www.goomo.com/", "https://www.esky.com", "https://www.webjet.com.au/",
            "https://www.globehunters.com", "https://www.airfare.com/"};
}
