/*
 * Runs the main menu screen: header images taken from the shared deck, a three-column grid of
 * other apps, buttons that record a reading method and navigate, and a panel for picking and
 * unlocking a reverse card. onViewCreated wires these in a fixed order: deck callbacks, a polling
 * runnable that scrolls the app grid, the app list (bundled per-language JSON at once, a server
 * copy later) and the restored card selection. State is shared through the static
 * MainActivity.deck, which holds the current card and callbacks into this view, and through
 * strings stored under "sel_rev" and "reverse" plus a card key. onDestroyView clears those
 * callbacks and pending posts, because the deck outlives the view.
 */
package galnovo.fengshui.tarotfengshui

import adapters.AppsAdapter
import adapters.CardsAdapter
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import databinding.FragmentMenuBinding
import network.PostRequest
import org.json.JSONArray
import java.util.Calendar
import java.util.Locale

/**
 * One instance can outlive several views, for example while it sits on the back stack. Fields such
 * as appsJson and adapter therefore carry over between view creations, while everything reached
 * through binding must be rebuilt in onViewCreated.
 */
class MenuFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can fire after the view is
     * gone check this field directly instead of going through binding.
     */
    private var _binding: FragmentMenuBinding? = null
    /**
     * Throws a NullPointerException when read after onDestroyView, so it is only used from code
     * that runs while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until populateApps runs with a non-null context. The polling runnable in
     * onViewCreated treats null as zero items.
     */
    private var adapter: AppsAdapter? = null
    /**
     * Handler() with no arguments binds to the looper of the thread that builds the fragment,
     * which is the main thread here. Only the grid-polling runnable is posted on it, and
     * onDestroyView removes everything it holds.
     */
    val handler = Handler()
    /**
     * Holds three kinds of value: an empty string before any server reply has been accepted,
     * "error" after a reply failed to parse, and otherwise the raw JSON of the last accepted
     * reply. loadAppList starts a fetch only while this is empty. After "error" no new fetch
     * starts for this fragment instance, and the bundled list is used instead.
     */
    private var appsJson = ""

    /**
     * The companion object is named SharedData, so selection is reachable as
     * MenuFragment.selection or MenuFragment.SharedData.selection.
     */
    companion object SharedData {
        /**
         * chooseMethod writes "sino", "carta" or "gitano" here just before navigating. Because it
         * lives in the companion object, the value stays in place after this fragment and its view
         * are gone.
         */
        var selection = ""
    }

    /**
     * A mutable holder whose three fields each default to an empty string and accept null. Reads
     * and writes go through the explicit accessor methods below rather than Kotlin properties,
     * because the fields are private.
     */
    class CardEntry(
        private var title: String? = "",
        private var imagePath: String? = "",
        private var position: String? = ""
    ) {

        /**
         * Returns the stored value as is, which may be null if it was set to null.
         */
        fun getPosition(): String? {
            return this.position
        }

        fun getImagePath(): String? {
            return this.imagePath
        }


        /**
         * Only a setter is declared for title. Callers can change it but cannot read it back
         * through this class.
         */
        fun setTitle(title: String?) {
            this.title = title
        }


        fun setPosition(position: String?) {
            this.position = position
        }

        fun setImagePath(imagePath: String?) {
                this.imagePath = imagePath
        }
    }

    /**
     * All fields are nullable, but setupHeader calls getAppId with !!, so every entry in the
     * deck's wallpaper list needs an appId.
     */
    class AppEntry(
        private var title: String? = "",
        private var imageUrl: String? = "",
        private var link: String? = "",
        private var appId: String? = "",
        private var imgLink: String? = ""
    ) {
        /**
         * populateApps fills every field of each entry from one JSON object. imgLink is an empty
         * string when the object has no "imglink" key. Entries read from the deck's wallpaper list
         * are expected to carry a non-null appId, because setupHeader dereferences it.
         */
        fun getLink(): String? = link
        fun getTitle(): String? = title
        fun getImageUrl(): String? = imageUrl
        fun getAppId(): String? = appId
        fun getImgLink(): String? = imgLink
        /**
         * The setters exist because populateApps builds each entry with all nulls and then fills
         * the fields one by one.
         */
        fun setLink(link: String?) {
            this.link = link
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setImageUrl(imageUrl: String?) {
            this.imageUrl = imageUrl
        }

        fun setAppId(appId: String?) {
            this.appId = appId
        }

        fun setImgLink(imgLink: String?) {
            this.imgLink = imgLink
        }
    }

    /**
     * An extension on Context, declared inside the fragment, so it can only be called within this
     * class's scope. Resources.getIdentifier looks up the name in the app's own package and
     * returns 0 when no resource of that type matches. For example, a drawable named "original"
     * gives its id, and an unknown name gives 0.
     */
    fun Context.getResourceIdentifier(resourceName: String?,
                                      resType: String): Int {
        // A null name throws NotFoundException instead of returning 0. Callers therefore see a
        // missing name as an exception but an unmatched name as 0.
        if (resourceName == null) throw Resources.NotFoundException()
        return resources.getIdentifier(resourceName, resType, packageName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // The binding is kept so later lifecycle methods can reach the views.
        _binding = FragmentMenuBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    /**
     * The order matters here. _binding is cleared first, so any callback that still runs and
     * checks _binding returns early. The handler is then emptied so the polling runnable cannot
     * reach a dead binding.
     */
    override fun onDestroyView() {
        _binding = null
        handler.removeCallbacksAndMessages(null)
        // Undoes the "menu" screen set in onViewCreated.
        MainActivity.deck.setScreen("")
        // The static deck keeps no callback into this view.
        MainActivity.deck.whenReady = null
        // The listener installed by initSelection calls onCardSelected, which touches this view.
        // With it set to null, the deck can no longer route a key into a destroyed fragment view.
        MainActivity.deck.setOnCardSelectedListener(null)
        // Called last, so the cleanup above runs while the view is still being torn down.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MainActivity.deck is one shared object. Every callback assigned to it below captures
        // this fragment, which is why onDestroyView resets them.
        val deck = MainActivity.deck

        // The cast throws ClassCastException if the host activity is not MainActivity. Every
        // activity call in this class makes the same assumption.
        if (deck.isIntroPending()) {
            (activity as MainActivity).showIntro()
        }

        // Marks this screen as active on the deck. onDestroyView sets it back to an empty value.
        deck.setScreen("menu")
        // The header stays hidden until setupHeader gets through every image load. Its last step
        // makes the view visible.
        binding.contentView.visibility = View.GONE

        // Stored on the deck so it can be invoked again when wallpapers become available. The
        // lambda calls setupHeader on this fragment, so onDestroyView sets it back to null.
        deck.whenReady = { setupHeader() }

        // whenReady runs here only once the deck already holds wallpapers.
        if (deck.wallpaperList().isNotEmpty()) {
            deck.whenReady?.invoke()
        }
        // Starting at -1 means the first run always counts as growth, even when the grid is empty.
        // For example, if populateApps has already put 40 items in the grid, the first run sets
        // lastCount to 40 and waits 1500 ms. If a server reply brings it to 45 meanwhile, another
        // 1500 ms wait follows. The first run that sees no growth scrolls to position count and
        // stops reposting.
        var lastCount = -1
        // Polls until the app list stops growing, then scrolls it
        val initialRunnable = object : Runnable {
            override fun run() {
                // The count is read again on each run because loadAppList's server reply can swap
                // the adapter while polling is in progress.
                val count = adapter?.itemCount ?: 0
                if (count > lastCount) {
                    lastCount = count
                    handler.postDelayed(this, 1500)
                } else {
                    binding.appList.smoothScrollToPosition(count)
                }
            }
        }
        // A delay of 0 still queues the runnable behind the rest of onViewCreated. By the time it
        // first runs, loadAppList below has already set the bundled or cached app list.
        handler.postDelayed(initialRunnable, 0)
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // so the grid skips relayout of itself on data changes.
        binding.appList.setHasFixedSize(true)
        binding.appList.layoutManager = GridLayoutManager(context, 3)

        // Each method button records its method string through chooseMethod before navigating to
        // the method screen.
        binding.sinoButton.setOnClickListener { chooseMethod("sino") }
        binding.cartaButton.setOnClickListener { chooseMethod("carta") }
        binding.gitanoButton.setOnClickListener { chooseMethod("gitano") }
        binding.settingsButton.setOnClickListener { findNavController().navigate(R.id.action_menuFragment_to_settingsFragment) }

        // Both seasonal views are hidden first, so they only show when the date check below
        // passes.
        binding.seasonalBadge.visibility = View.GONE
        binding.seasonalView.visibility = View.GONE

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        val month = calendar.get(Calendar.MONTH)+1
        // True only from 8 to 31 December. For example, 7 December leaves both views hidden, while
        // 8 December shows the badge and the blinking view.
        if (month == 12 && calendar.get(Calendar.DAY_OF_MONTH)>7) {
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.blink)
            binding.seasonalView.startAnimation(animation)
            binding.seasonalBadge.visibility = View.VISIBLE
            binding.seasonalView.visibility = View.VISIBLE
        }
        // Runs before initSelection. The app grid is filled synchronously here, and a server fetch
        // may start in the background.
        loadAppList()

        // Installs the deck's card-selected listener and restores the last confirmed card, so it
        // must run after the binding exists.
        initSelection()
    }

    /**
     * Everything runs inside one catch-all try. Any failure skips the rest, and contentView then
     * stays GONE, since making it visible is the final step. The failure can come from fewer than
     * two wallpapers or card items, a null appId, or requireContext on a detached fragment. The
     * two navigation listeners are set before any of that and stay in place even on failure.
     */
    private fun setupHeader() {
        try {
            binding.startButton.setOnClickListener {
                findNavController().navigate(R.id.action_menuFragment_to_mainFragment)
            }

            binding.infoButton.setOnClickListener {
                findNavController().navigate(R.id.action_menuFragment_to_aboutFragment)
            }

            // Keeps the wallpapers whose appId begins with the deck's filter string. For example,
            // the filter "tarot" keeps "tarot.x.y" but not "x.tarot.y". getAppId()!! throws for an
            // entry with a null appId, and the outer catch swallows it.
            var apps: List<AppEntry> = MainActivity.deck.wallpaperList().filter { it.getAppId()!!.startsWith(MainActivity.deck.getFilter()) }

            // If no wallpaper matches the filter, the whole list is used, so the header still gets
            // images whenever the deck holds at least two wallpapers.
            if (apps.isEmpty()) {
                apps = MainActivity.deck.wallpaperList()
            }
            // Indexes 0 and 1 are read without a size check. A list with fewer than two entries
            // throws IndexOutOfBoundsException into the catch below. override caps the decoded
            // size at 200 by 400 pixels, and thumbnail(0.5f) first shows a half-size version while
            // the full request loads.
            Glide.with(requireContext()).load(apps[0].getImageUrl())
                    .apply(RequestOptions().override(200, 400))
                .thumbnail(0.5f).into(binding.cardImage1)

            Glide.with(requireContext()).load(apps[1].getImageUrl())
                    .apply(RequestOptions().override(200, 400))
                .thumbnail(0.5f).into(binding.cardImage2)

            // The third and fourth header images come from the deck's card items rather than
            // wallpapers, decoded at 300 by 300. They also need at least two card items.
            Glide.with(requireContext()).load(MainActivity.deck.getCardItems()[0].image)
                    .apply(RequestOptions().override(300, 300))
                .thumbnail(0.5f).into(binding.cardImage3)

            Glide.with(requireContext()).load(MainActivity.deck.getCardItems()[1].image)
                    .apply(RequestOptions().override(300, 300))
                .thumbnail(0.5f).into(binding.cardImage4)

            // Set only after all four image requests have been made without throwing.
            binding.contentView.visibility = View.VISIBLE
        } catch (e: Exception) {}
    }

    /**
     * Parses a JSON array of app objects into entries and replaces the grid's adapter with a new
     * one. getString throws JSONException when "title", "image", the link key or "appId" is
     * missing, and that aborts the whole call before any adapter is set. handleServerResponse
     * catches this and records "error"; the bundled path relies on the bundled strings being
     * well-formed.
     */
    private fun populateApps(value: String) {
        val apps = ArrayList<AppEntry>()
        val array = JSONArray(value)
        for (i in 0 until array.length()) {
            // Each entry starts with all fields null and is filled by the setters below. None of
            // them stays null after a successful pass.
            val item = AppEntry(null, null, null, null, null)
            val title = array.getJSONObject(i).getString("title")
            val image = array.getJSONObject(i).getString("image")
            val link = array.getJSONObject(i).getString("BitlyLink")
            val appId = array.getJSONObject(i).getString("appId")
            var imgLink = ""
            // "imglink" is optional. When it is absent, getString throws, the empty string stays,
            // and the entry is still kept.
            try {
                imgLink = array.getJSONObject(i).getString("imglink")
            } catch (e: Exception) {}

            item.setTitle(title)
            item.setImageUrl(image)
            item.setLink(link)
            item.setAppId(appId)
            item.setImgLink(imgLink)
            // Entries whose appId is this app's own package id are dropped, so the app never lists
            // itself. For example, the bundled English list has two entries with this id, and
            // neither appears in the grid.
            if (appId != "galnovo.fengshui.tarotfengshui") apps.add(item)
        }

        val ctx = context
        // With no context, because the fragment is detached, the adapter becomes null and the grid
        // shows nothing. The polling runnable then reads zero items.
        adapter = if (ctx != null) {
            AppsAdapter(ctx, activity as MainActivity, apps)
        } else null

        // Assigning a new adapter already makes the RecyclerView rebind every item. The following
        // notifyDataSetChanged runs on that same fresh adapter.
        binding.appList.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Chooses a bundled app list by the default locale's language code, such as "en", "es", "pt",
     * "fr", "de", "it" or "pl". Every if is checked, but the codes do not share a prefix, so at
     * most one matches. Any other language leaves json empty, and the English list is used. For
     * example, "ja" falls through to the English list.
     */
    private fun getDefaultApps(): String {
        var json = ""
        // The English list doubles as the fallback for unmatched languages. Each object carries a
        // title, an image key, a link key and an appId, which is exactly the shape populateApps
        // reads. None of the bundled objects carries "imglink".
        val deflt = "[{\"title\":\"Original Tarot\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"},{\"title\":\"3D Fortune Cookie\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"},{\"title\":\"3D Crystal Ball\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"},{\"title\":\"3D Tarot\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"},{\"title\":\"Tarot of Angels\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"},{\"title\":\"Gypsy Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"},{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Love Tarot\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"},{\"title\":\"Fortune Cookie\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"},{\"title\":\"Hand Reading\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},{\"title\":\"Magic Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},{\"title\":\"Wicca Community\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Numerology\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"},{\"title\":\"Daily Horoscope\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/hor\u00f3scopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"},{\"title\":\"Moon Calendar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"},{\"title\":\"Lucky Clover\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"},{\"title\":\"Lucky Horseshoe\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},{\"title\":\"Spanish Tarot\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"},{\"title\":\"Egyptian Tarot\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"},{\"title\":\"White Magic Spells\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"},{\"title\":\"Crystal Ball\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"},{\"title\":\"Love Calculator\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"},{\"title\":\"Tarot reader\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"},{\"title\":\"Divination Fingerprint\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"},{\"title\":\"Seer Pendulum\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"},{\"title\":\"Fortune Teller\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"},{\"title\":\"Magic Mirror\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"},{\"title\":\"Gypsy Fortune Teller\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"},{\"title\":\"3D Runic Divination\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},{\"title\":\"Witches Runes\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Witches Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"},{\"title\":\"Black Tarot\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},{\"title\":\"I Ching Divination\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},{\"title\":\"Tarot Goddesses\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"},{\"title\":\"Runes Divination\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"},{\"title\":\"Fairy Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"},{\"title\":\"Feng Shui Tarot\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Lenormand Tarot\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"},{\"title\":\"Career Tarot\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"},{\"title\":\"Rider Waite Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"},{\"title\":\"Crystal Gemstones\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"},{\"title\":\"Black Magic Spells\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"},{\"title\":\"Medicinal Plants\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"},{\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},{\"title\":\"Relaxing Sounds\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},{\"title\":\"Meaning of dreams\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"},{\"title\":\"Meaning of Names\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"},{\"title\":\"Love Calculator\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        // Locale.getDefault().language returns the lowercase ISO 639 code. startsWith therefore
        // behaves the same as an equality test for these two-letter codes.
        if (Locale.getDefault().language.startsWith("en")) json = deflt
        // The translated lists use the same keys as the English one, so populateApps parses them
        // identically. Only the titles differ per language.
        if (Locale.getDefault().language.startsWith("es")) json = "[{\"title\":\"Tarot Original\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"},{\"title\":\"Galleta Fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"},{\"title\":\"Bola Cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"},{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"},{\"title\":\"Tarot Los \u00c1ngeles\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"},{\"title\":\"Tarot Gitano\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"},{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Tarot del Amor\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"},{\"title\":\"Galleta Fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"},{\"title\":\"Lectura de Manos\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},{\"title\":\"Tarot M\u00e1gico\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},{\"title\":\"Comunidad Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Numerolog\u00eda\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"},{\"title\":\"Hor\u00f3scopo Diario\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/hor\u00f3scopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"},{\"title\":\"Calendario Lunar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"},{\"title\":\"Tr\u00e9bol Suerte\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"},{\"title\":\"Herradura Suerte\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},{\"title\":\"Tarot Espa\u00f1ol\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"},{\"title\":\"Tarot Egipcio\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"},{\"title\":\"Hechizos Magia Blanca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"},{\"title\":\"Bola de Cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"},{\"title\":\"Calculadora del Amor\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"},{\"title\":\"Tarotista 3D\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"},{\"title\":\"Adivinaci\u00f3n Huella\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"},{\"title\":\"P\u00e9ndulo Vidente\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"},{\"title\":\"Vidente Adivino\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"},{\"title\":\"Espejo M\u00e1gico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"},{\"title\":\"Vidente Gitana\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"},{\"title\":\"Adivinaci\u00f3n R\u00fanica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},{\"title\":\"Runas de las Brujas\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Tarot Brujas\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"},{\"title\":\"Tarot Negro\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},{\"title\":\"I Ching Adivinaci\u00f3n\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},{\"title\":\"Tarot Diosas\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"},{\"title\":\"Adivinaci\u00f3n R\u00fanica\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"},{\"title\":\"Tarot Hadas\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"},{\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"},{\"title\":\"Tarot Trabajo\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"},{\"title\":\"Tarot Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"},{\"title\":\"Piedras y Atribuciones\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"},{\"title\":\"Hechizos Magia Negra\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"},{\"title\":\"Plantas Medicinales\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"},{\"title\":\"Ritmos Binaurales\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},{\"title\":\"Sonidos Relajantes\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},{\"title\":\"Significado Sue\u00f1os\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"},{\"title\":\"Significado Nombres\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"},{\"title\":\"Calculadora Amor\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        if (Locale.getDefault().language.startsWith("pt")) json = "[{\"title\":\"Tarot Original\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"},{\"title\":\"Biscoito Fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"},{\"title\":\"Bola de Cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"},{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"},{\"title\":\"Tarot de Anjos\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"},{\"title\":\"Tarot cigano\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"},{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Tarot do amor\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"},{\"title\":\"Biscoito da Fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"},{\"title\":\"Leitura \u00e0 m\u00e3o\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},{\"title\":\"Magic Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},{\"title\":\"Comunidade Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"},{\"title\":\"Hor\u00f3scopo Di\u00e1rio\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/hor\u00f3scopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"},{\"title\":\"Calend\u00e1rio Lunar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"},{\"title\":\"Trevo da Sorte\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"},{\"title\":\"Ferradura Sorte\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},{\"title\":\"Tarot espanhol\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"},{\"title\":\"Tarot eg\u00edpcio\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"},{\"title\":\"Magia Branca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"},{\"title\":\"Bola de Cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"},{\"title\":\"Calculadora do amor\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"},{\"title\":\"Tarotista\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"},{\"title\":\"Divina\u00e7\u00e3o de dedos\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"},{\"title\":\"P\u00eandulo Vid\u00eancia\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"},{\"title\":\"Vidente\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"},{\"title\":\"Espelho M\u00e1gico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"},{\"title\":\"Cigana Vidente\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"},{\"title\":\"Adivinha\u00e7\u00e3o R\u00fanica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},{\"title\":\"Runas de Bruxas\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Tarot Bruxas\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"},{\"title\":\"Tarot Preto\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},{\"title\":\"I Ching Adivinha\u00e7\u00e3o\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},{\"title\":\"Tarot das Deusas\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"},{\"title\":\"Adivinha\u00e7\u00e3o Runes\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"},{\"title\":\"Tarot de fada\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"},{\"title\":\"Tar\u00f4 Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Tarot de Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"},{\"title\":\"Tar\u00f4 de trabalho\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"},{\"title\":\"Tarot Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"},{\"title\":\"Pedras Preciosas\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"},{\"title\":\"Feiti\u00e7os Magia Negra\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"},{\"title\":\"Plantas medicinais\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"},{\"title\":\"Ondas Binaurais\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},{\"title\":\"Sons Relaxantes\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},{\"title\":\"Significado Sonhos\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"},{\"title\":\"Significado Nomes\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"},{\"title\":\"Calculadora do amor\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        if (Locale.getDefault().language.startsWith("fr")) json = "[{\"title\":\"Tarot original\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"Biscuit chinois 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"Boule de cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Tarot des Anges\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Tarot tzigane\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Tarot de l'amour\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Biscuit chinois\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Lecture des paumes\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},{\"title\":\"Tarot Magique\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}, {\"title\":\"Communaut\u00e9 Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Num\u00e9rologie\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Horoscope du jour\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/hor\u00f3scopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Calendrier lunaire\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, {\"title\":\"Tr\u00e8fle chanceux\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Fer \u00e0 cheval chanceux\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},  {\"title\":\"Tarot espagnol\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, {\"title\":\"Tarot \u00e9gyptien\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Sorts Magie Blanche\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Boule de cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Calculatrice d'amour\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Voyant 3D\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Divination des doigts\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, {\"title\":\"Pendule du voyant\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Zoltar\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Miroir magique\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, {\"title\":\"Voyant gitan\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"Divination runique 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},{\"title\":\"Runes de Sorci\u00e8res\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Sorci\u00e8res du Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, {\"title\":\"Tarot noir\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}, {\"title\":\"Divination I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},{\"title\":\"D\u00e9esses du Tarot\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Divination runique\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, {\"title\":\"Tarot des f\u00e9es\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, {\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"galnovo.fengshui.tarotfengshui\"}, {\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, {\"title\":\"Tarot du travail\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, {\"title\":\"Tarot de Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, {\"title\":\"Pierres et attributions\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, {\"title\":\"Sorts de magie noire\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Plantes m\u00e9dicinales\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},{\"title\":\"Sons relaxants\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},{\"title\":\"Signification des r\u00eaves\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, {\"title\":\"Signification des noms\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, {\"title\":\"Calculatrice d'amour\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        if (Locale.getDefault().language.startsWith("de")) json = "[{\"title\":\"Tarot\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"3D Gl\u00fcckskeks\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"3D-Kristallkugel\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"3D-Tarot\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Engel Tarot\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Zigeuner-Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Liebes-Tarot\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Gl\u00fcckskeks\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Handlesen\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},{\"title\":\"Magisches Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}, {\"title\":\"Wicca-Gemeinschaft\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Numerologie\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Tageshoroskop\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/hor\u00f3scopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Mondkalender\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, {\"title\":\"Gl\u00fccksklee\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Hufeisen\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},  {\"title\":\"Tarot Spanisch \",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, {\"title\":\"\u00c4gyptisches Tarot\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Wei\u00dfmagische Zauberspr\u00fcche\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Kristallkugel\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Liebes-Rechner\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Tarot-Leser\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Wahrsagerei Fingerabdruck\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, {\"title\":\"Seher Pendel\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Wahrsagerin\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Magischer Spiegel\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, {\"title\":\"Zigeuner-Wahrsagerin\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"3D Runen Weissagung\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},{\"title\":\"Hexen Runen\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Hexen Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, {\"title\":\"Schwarzes Tarot\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},{\"title\":\"I Ching Weissagung\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"}, {\"title\":\"Tarot G\u00f6ttinnen\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Runen Weissagung\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, {\"title\":\"Feen-Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, {\"title\":\"Feng-Shui-Tarot\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"galnovo.fengshui.tarotfengshui\"}, {\"title\":\"Lenormand-Tarot\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, {\"title\":\"Karriere-Tarot\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, {\"title\":\"Rider Waite-Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, {\"title\":\"Edelsteine\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, {\"title\":\"Schwarzmagische Zauberspr\u00fcche\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Arzneipflanzen\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Binaurale Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},{\"title\":\"Entspannende Kl\u00e4nge\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},{\"title\":\"Bedeutung der Tr\u00e4ume\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, {\"title\":\"Bedeutung der Namen\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, {\"title\":\"Liebes-Rechner\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        if (Locale.getDefault().language.startsWith("it")) json = "[{\"title\":\"Tarocchi\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"biscotto della fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"sfera di cristallo 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"Tarocchi 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Tarocchi degli angeli\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Tarocchi zingari\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Tarocchi dell'amore\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Biscotto della fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Lettura della mano\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},{\"title\":\"Tarocchi magici\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}, {\"title\":\"Comunit\u00e0 Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Oroscopo quotidiano\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/hor\u00f3scopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Calendario lunare\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, {\"title\":\"Trifoglio fortunato\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Ferro di cavallo\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},  {\"title\":\"Tarocchi spagnoli \",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, {\"title\":\"Tarocchi egiziani\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Incantesimi di magia bianca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Sfera di cristallo\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Calcolatrice dell'amore\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Lettore di tarocchi\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Impronta divinatoria\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, {\"title\":\"Pendolo del veggente\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Cartomante\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Specchio magico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, {\"title\":\"Chiromante zingaro\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"Divinazione runica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},{\"title\":\"Rune delle streghe\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Tarocchi delle streghe\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, {\"title\":\"Tarocchi neri\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}, {\"title\":\"Divinazione I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},{\"title\":\"Tarocchi Dee\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Rune divinazione\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, {\"title\":\"Fata Tarocchi\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, {\"title\":\"Tarocchi Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"galnovo.fengshui.tarotfengshui\"}, {\"title\":\"Tarocchi Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, {\"title\":\"Tarocchi della carriera\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, {\"title\":\"Tarocchi Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, {\"title\":\"Pietre preziose\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, {\"title\":\"Incantesimi di magia nera\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Piante medicinali\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Battiti binaurali\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},{\"title\":\"Suoni rilassanti\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},{\"title\":\"Significato dei sogni\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, {\"title\":\"Significato dei nomi\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, {\"title\":\"Calcolatrice dell'amore\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        if (Locale.getDefault().language.startsWith("pl")) json = "[{\"title\":\"Tarot\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"3D Fortune Cookie\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"Kryszta\u0142owa kula 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Anio\u0142y Tarot\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Cyga\u0144ski Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"galnovo.fengshui.tarotfengshui\"},{\"title\":\"Tarot Mi\u0142o\u015bci\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Ciasteczko z wr\u00f3\u017cb\u0105\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Czytanie z r\u0119ki\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},{\"title\":\"Magiczny Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}, {\"title\":\"Wsp\u00f3lnota Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Horoskop dzienny\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/hor\u00f3scopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Kalendarz ksi\u0119\u017cycowy\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, {\"title\":\"Szcz\u0119\u015bliwa Koniczynka\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Szcz\u0119\u015bliwa podkowa\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},  {\"title\":\"Hiszpa\u0144ska talia tarota\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, {\"title\":\"Tarot egipski\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Zakl\u0119cia Bia\u0142ej Magii\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Kryszta\u0142owa Kula\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Kalkulator mi\u0142o\u015bci\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Czytnik tarota\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Wr\u00f3\u017cenie odcisk palca\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, {\"title\":\"Wahad\u0142o jasnowidza\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Wr\u00f3\u017cbita\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Magiczne lustro\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, {\"title\":\"Cyga\u0144ski wr\u00f3\u017cbita\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"Wr\u00f3\u017cenie z run 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},{\"title\":\"Runy czarownic\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Czarownice Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, {\"title\":\"Czarny Tarot\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}, {\"title\":\"Wr\u00f3\u017cenie z I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},{\"title\":\"Tarot Boginie\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Runy Wr\u00f3\u017cenie\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, {\"title\":\"Wr\u00f3\u017cka Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, {\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"galnovo.fengshui.tarotfengshui\"}, {\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, {\"title\":\"Tarot kariery\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, {\"title\":\"Rider Waite Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, {\"title\":\"Kamienie szlachetne\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, {\"title\":\"Zakl\u0119cia Czarnej Magii\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Ro\u015bliny lecznicze\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},{\"title\":\"D\u017awi\u0119ki relaksuj\u0105ce\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},{\"title\":\"Znaczenie sn\u00f3w\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, {\"title\":\"Znaczenie imion\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, {\"title\":\"Kalkulator mi\u0142o\u015bci\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"

        // Only reached when no language branch above matched.
        if (json == "") json = deflt
        return json
    }

    /**
     * Shows an app list at once and may start one background fetch for a server copy. The bundled
     * or cached list is populated synchronously, so the grid is never empty while the fetch runs.
     */
    private fun loadAppList() {
        // Runs on the UI thread through runOnUiThread, after the worker thread has finished the
        // request.
        fun handleServerResponse(post: PostRequest) {
            // With the view gone appsJson stays empty, so the next view creation fetches again.
            if (_binding == null) return
            // A null response makes response!! throw, and the catch then records "error" in the
            // same way as invalid JSON.
            val response = post.getResponse()
            try {
                // Only a reply that populateApps accepts is cached. A reply that throws partway
                // through populateApps leaves the grid as it was, because the adapter is assigned
                // only after the whole array has been parsed.
                populateApps(response!!)
                // Caching the raw reply lets the next view creation skip the fetch and show the
                // server list at once through the branch below.
                appsJson = response
            } catch (e: Exception) { appsJson = "error" }
        }

        // Sends the device language and this app's package id as two form fields. keys and values
        // are matched by position: "lang" with the language code, "appid" with the package id.
        fun fetchAppsFromServer() {
            val keys = arrayOf("lang","appid")
            val values = arrayOf(Locale.getDefault().language, "galnovo.fengshui.tarotfengshui")

            val post = PostRequest("https://appcatalog.example/wicca/getApps.php", "POST", keys, values)

            // Both execute and isSuccessful must return true before the reply is used. Otherwise
            // nothing happens, and the list already on screen stays.
            if (post.execute()) {
                if (post.isSuccessful()) {
                    // populateApps writes to views, so the reply is handed to the UI thread. The
                    // fetch itself runs on the worker thread started in loadAppList.
                    // A fragment that has left its activity drops the reply.
                    activity?.runOnUiThread {handleServerResponse(post)}
                }
            }
        }
        // Started before the synchronous populateApps below. runOnUiThread, called from a worker
        // thread, queues the reply behind the current main-thread work, so the server list always
        // replaces the bundled one and never the other way round.
        if (appsJson == "") Thread(::fetchAppsFromServer).start()

        // The cached server JSON is reused only when a reply was accepted earlier. Both the empty
        // value and "error" fall back to the bundled list for the current locale.
        val json: String = if (appsJson != "" && appsJson != "error") {
            appsJson
        } else {
        getDefaultApps()
        }
        populateApps(json)
    }

    /**
     * Connects the deck's card selection to this view, restores the last confirmed card, and sets
     * up the reveal button, which opens the card-choosing panel.
     */
    private fun initSelection() {
        // Stays hidden until onCardSelected completes, which is what makes it visible. A failed
        // restore therefore leaves no reveal button.
        binding.revealButton.visibility = View.GONE
        val deck = MainActivity.deck
        // Every key the deck reports goes through onCardSelected. The same listener is called
        // directly below and again after each confirm.
        deck.setOnCardSelectedListener { onCardSelected(it) }

        try {
            // The last confirmed card is restored from "sel_rev". With nothing stored, it falls
            // back to the card with an empty key. Any lookup failure is swallowed and nothing is
            // selected.
            var key = (activity as MainActivity).getStoredString("sel_rev")
            // find returns null when no card has an empty key, and !! then throws into the catch.
            // With a match the key is simply the empty string, which onCardSelected shows as the
            // placeholder state.
            if (key == null) key = deck.getCards().find { it.getKey() == "" }!!.getKey()

            // Invokes the listener installed just above, so the restored key goes through the same
            // path as a live selection.
            deck.getOnCardSelectedListener()?.invoke(key!!)
        } catch (e: Exception) {}

        // Both overlays start hidden. startReading and the reveal button are the only places that
        // show them again.
        binding.loadingView.visibility = View.GONE
        binding.reverseView.visibility = View.GONE

        // Each tap blurs the panel, builds a fresh card grid and installs fresh choose and confirm
        // listeners. All of these replace the ones from any earlier tap.
        binding.revealButton.setOnClickListener {
            // Starts loading an ad as soon as the panel opens, so one may be ready by the time a
            // locked card is confirmed.
            if(!(activity as MainActivity).isAdReady()) {
                (activity as MainActivity).loadAd()
            }
            // INVISIBLE keeps the panel's layout space but does not draw it, so the blur can work
            // on laid-out views before the panel is shown.
            binding.reverseView.visibility = View.INVISIBLE

            // blur is called off the main thread. Everything inside post below runs back on the
            // view's UI thread.
            Thread {
                binding.reverseView.blur(requireActivity(), binding.reverseView, deck.getBlurRadius(), deck.getBlurDownsample())
                // Runs once blur has returned. It reveals the panel with a fade-in and then wires
                // its contents.
                binding.reverseView.post {
                    binding.reverseView.visibility = View.VISIBLE

                    val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
                    binding.reverseView.startAnimation(fadeIn)

                    binding.dismissButton.setOnClickListener {
                        binding.reverseView.visibility = View.GONE
                    }

                    // Looks up the deck's own card object with the current card's key, so the
                    // confirm button starts out matching the card currently selected.
                    val card = deck.getCards().find { it.getKey() == deck.getCurrentCard()!!.getKey() }!!
                    updateConfirmButton(card.getKey()!!)

                    // Stays null when the context is gone. The choose listener below still
                    // dereferences it with !!.
                    var cardsAdapter: CardsAdapter? = null

                    binding.cardGrid.setHasFixedSize(true)
                    binding.cardGrid.layoutManager = GridLayoutManager(context, 3)

                    val ctx = context
                    if (ctx != null) {
                        // The grid lists every card in the deck. A new adapter is made on each
                        // reveal tap, and the listeners below capture this one.
                        cardsAdapter = CardsAdapter(ctx, activity as MainActivity, deck.getCards())
                    }

                    binding.cardGrid.adapter = cardsAdapter

                    cardsAdapter?.notifyDataSetChanged()

                    // Choosing a card in the grid only makes it current. The grid is redrawn and
                    // the button shows check or lock. Nothing is stored until confirm.
                    deck.setOnCardChosenListener {
                        deck.setCurrentCard(it)

                        cardsAdapter!!.notifyDataSetChanged()
                        updateConfirmButton(it.getKey()!!)
                    }

                    // Reads the current card at tap time, so it acts on whatever was last chosen
                    // in the grid.
                    binding.confirmButton.setOnClickListener {
                        val selected = deck.getCards().find { it.getKey() == deck.getCurrentCard()!!.getKey() }
                        val stored = (activity as MainActivity).getStoredString("reverse" + selected!!.getKey())
                        // This condition is the exact negation of the one in updateConfirmButton,
                        // so the lock icon and this branch always agree. A card counts as locked
                        // only when nothing is stored under "reverse" plus its key, its type is
                        // neither 1 nor 2, premium is not bought, and its key is not empty.
                        // Change both places together.
                        if (stored.isNullOrEmpty() && selected.getType() != 1 && selected.getType() != 2 && !deck.isPremium() && selected.getKey() != "") {
                            // For a locked card the activity receives a choice listener. When it
                            // later reports a non-null card, that card's title is stored under
                            // "reverse" plus the selected key, and from then on
                            // updateConfirmButton and this branch treat the card as unlocked. For
                            // example, with key "k3" and a reported title "T", "reversek3" becomes
                            // "T". A null choice changes nothing.
                            val act = activity as MainActivity
                            act.setChoiceListener(object : ChoiceListener {
                                override fun onChoice(c: MainActivity.Card?) {
                                    c?.let {
                                        (activity as MainActivity).storeString("reverse" + selected.getKey(), it.getTitle()!!)
                                        (activity as MainActivity).storeString("sel_rev", deck.getCurrentCard()!!.getKey()!!)
                                        // Re-running the selection listener updates the header
                                        // text and images for the newly confirmed card.
                                        deck.getOnCardSelectedListener()?.invoke(deck.getCurrentCard()!!.getKey()!!)
                                        cardsAdapter?.notifyDataSetChanged()
                                        updateConfirmButton(selected.getKey()!!)
                                        binding.reverseView.visibility = View.GONE
                                    }
                                }
                            })
                            // When a rewarded ad is ready, it is shown instead and no reading
                            // starts. The choice listener stays registered either way.
                            if (act.isAdReady()) {
                                // Shows the ad and returns without starting the loading view. The
                                // choice listener registered above stays in place for whatever the
                                // activity reports next.
                                act.showAd()
                                return@setOnClickListener
                            }
                            // Without a ready ad, the loading view and counter run instead. This
                            // path also returns, so no selection is stored at this point.
                            startReading()
                            return@setOnClickListener
                        }

                        // This path is for cards that are not locked: the selection is stored and
                        // selected straight away.
                        val act = activity as MainActivity
                        // sel_rev is the value initSelection reads on the next view creation, so
                        // the card confirmed here is the one restored later.
                        act.storeString("sel_rev", deck.getCurrentCard()!!.getKey()!!)
                        deck.getOnCardSelectedListener()?.invoke(deck.getCurrentCard()!!.getKey()!!)
                        // The panel closes only after the selection has been stored and applied.
                        binding.reverseView.visibility = View.GONE
                    }
                }
            }.start()

        }
    }

    /**
     * Looks up the card by key, makes it current, and fills the header. Any exception is
     * swallowed, and the reveal button then stays as it was: an unknown key, a null image path or
     * a host that is not MainActivity. On the first call from initSelection it stays hidden.
     */
    private fun onCardSelected(key: String) {
        try {
            val deck = MainActivity.deck
            // !! throws when no card has this key. The catch below turns that into no change at
            // all.
            val value = deck.getCards().find { it.getKey() == key }!!
            // Set before the views are touched, so the deck's current card is updated even if
            // loading an image fails afterwards.
            deck.setCurrentCard(value)

            // An empty key is the "no card" state. It shows a prompt string and the same back
            // image in both slots.
            if (value.getKey() == "") {
                binding.selectionText.text = getString(R.string.card_queria)
                binding.reverseImage1.setImageResource(R.drawable.ic_baseline_back_white)
                binding.reverseImage2.setImageResource(R.drawable.ic_baseline_back_white)
            } else {
                // Both reverse slots show the same card image, loaded through the activity from
                // the card's image path.
                binding.selectionText.text = value.getTitle()
                (activity as MainActivity).loadCardImage(value.getImagePath()!!, binding.reverseImage1)
                (activity as MainActivity).loadCardImage(value.getImagePath()!!, binding.reverseImage2)
            }
            // Reached only when every step above succeeded.
            binding.revealButton.visibility = View.VISIBLE
        } catch (e: Exception) {}
    }

    // Shows whether the given card can be confirmed directly or has to be unlocked first
    private fun updateConfirmButton(key: String) {
        val deck = MainActivity.deck
        // The key must belong to one of the deck's cards. Otherwise !! throws, and no caller
        // catches it here.
        val card = deck.getCards().find { it.getKey() == key }!!
        val stored = (activity as MainActivity).getStoredString("reverse" + card.getKey())
        // Any single condition is enough to show the plain select state. For example, a card of
        // type 3 with nothing stored, no premium and a non-empty key shows the lock, while the
        // same card with type 1, or with a stored "reverse" value, shows the check.
        if (!stored.isNullOrEmpty() || card.getType() == 1 || card.getType() == 2 || deck.isPremium() || card.getKey() == "") {
            binding.confirmIcon.setImageResource(R.drawable.ic_check)
            binding.confirmText.text = getString(R.string.select)
            binding.confirmButton.setBackgroundResource(R.drawable.bg_button)
            return
        }
        // The locked look tells the user that confirm will go through the ad or loading path in
        // the confirm handler.
        binding.confirmIcon.setImageResource(R.drawable.baseline_lock)
        binding.confirmText.text = getString(R.string.card_unlock)
        binding.confirmButton.setBackgroundResource(R.drawable.bg_button_locked)
    }

    /**
     * Writes the method before navigating, so the static value is already set when the next screen
     * is created.
     */
    private fun chooseMethod(method: String) {
        selection = method
        // requireView throws once the view is gone, but clicks only arrive while the view and its
        // buttons exist.
        val view = requireView()
        view.findNavController().navigate(R.id.action_menuFragment_to_methodFragment)
    }

    /**
     * Starts the locked-card flow without an ad: begins loading one, shows the blurred loading
     * overlay, and runs a counter on it.
     */
    private fun startReading() {

        val act = (activity as MainActivity)
        // The ad starts loading before the loading view and counter appear.
        act.loadAd()

        // true makes resetLoadingView blur and fade in the overlay on a worker thread.
        resetLoadingView(true)

        // Lives only in this call's closure. A second startReading starts another counter from
        // zero, with its own runnable on its own handler.
        var counter = 0
        // This handler is separate from the field handler, so onDestroyView's
        // removeCallbacksAndMessages does not stop it. The _binding check below ends the loop
        // instead.
        val loopHandler = Handler(Looper.getMainLooper())
        // Counts the loading indicator up while the ad loads
        val runnableCode = object : Runnable {
            override fun run() {
                // Returning without reposting ends the loop for good once the view is destroyed.
                val currentBinding = _binding ?: return
                // The limit is read from storage on every tick, so the counter stops at the
                // current stored value. For example, with 20 stored, it reaches 20 after 20 ticks,
                // about 3 seconds at 150 ms each, and then keeps redrawing 20.
                if (counter < act.getStoredInt("intText")) counter++
                currentBinding.intText.text = counter.toString()
                // Keeps reposting even after the limit is reached, redrawing the same number every
                // 150 ms until the view goes away.
                loopHandler.postDelayed(this, 150)
            }
        }
        loopHandler.post(runnableCode)

    }

    /**
     * Called on the worker thread started in resetLoadingView. blur runs there, and showing the
     * overlay is posted back to the UI thread.
     */
    private fun blurLoadingView() {
        val deck = MainActivity.deck
        binding.loadingView.blur(requireActivity(), binding.loadingView, deck.getBlurRadius(), deck.getBlurDownsample())
        binding.loadingView.post {
            showLoadingView()
        }
    }

    /**
     * Must run on the UI thread. blurLoadingView reaches it through post.
     */
    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE

        val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        binding.loadingView.startAnimation(fadeIn)
        // Starts the loading animation together with the fade-in, so both begin at the same
        // moment.
        binding.loadingAnim.playAnimation()
    }

    /**
     * Any previous fade is cleared and the overlay is made INVISIBLE, keeping its layout for the
     * blur. With start false it only hides. The only call in this class passes true.
     */
    private fun resetLoadingView(start: Boolean) {
        binding.loadingView.clearAnimation()
        binding.loadingView.visibility = View.INVISIBLE

        if(start) {
            // The blur runs off the main thread. blurLoadingView posts the visible step back.
            Thread {
                blurLoadingView()
            }.start()
        }
    }

}
