/*
 * Runs a wallpaper browser in three layers over a category list: picking a category fills a
 * three-column grid, picking a wallpaper opens a carousel over the same list, and the wallpaper
 * button opens a blurred detail panel with preview, download and apply actions. The companion
 * object holds state that outlives one view: the filter flags, the category, wallpaper and back
 * callbacks, and a one-time ad flag. onViewCreated rebinds those callbacks to closures over two
 * Ref.ObjectRef holders, the filtered list and the current selection, which the companion helpers
 * replace in place. A category must be chosen before a wallpaper, because only filterWallpapers
 * fills the list that the carousel and selection index into. Locked wallpapers are unlocked
 * through a polled rewarded ad, and downloads are written through MediaStore or, below Android 10,
 * to a public file after a permission check.
 */
package galnovo.fengshui.tarotfengshui

import androidx.navigation.Navigation

import adapters.CategoryAdapter
import adapters.WallpaperCarouselAdapter
import adapters.WallpaperGridAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

import databinding.WallpapersBinding

import imaging.BitmapBlur

import network.PostRequest

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import kotlin.jvm.internal.Ref

class wallpapers : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that span.
     */
    private var binding: WallpapersBinding? = null
    private val permissionRequestCode = 1001
    /**
     * The bitmap and file name are held while the legacy storage permission request is pending,
     * and they are used only if onRequestPermissionsResult reports a grant.
     */
    private var pendingBitmap: Bitmap? = null
    private var pendingFileName: String? = null
    /**
     * Rebuilt on each wallpaper selection; the reward listener refreshes it so the carousel can
     * show a newly unlocked item.
     */
    private var carouselAdapter: WallpaperCarouselAdapter? = null

    companion object {
        /*region variables*/
        private var initialized = false
        /**
         * When not empty at view creation, onViewCreated opens this category at once; it must
         * equal getPosition of some entry in categoryList, or the !! there throws. onDestroyView
         * resets it.
         */
        private var pendingCategory = ""
        /**
         * Both flags are set back to true each time the detail panel opens; the apply button needs
         * at least one of them on.
         */
        private var colorEnabled = true
        private var blurEnabled = true
        /**
         * Set by installBackHandler when a category opens, and cleared when a back press leaves
         * the grid, when handling fails, or when the view is destroyed.
         */
        private var backHandler: (() -> Unit)? = null
        /**
         * Both select callbacks are reassigned on every onViewCreated, so they always capture the
         * holders of the latest view.
         */
        private var categorySelectCallback: ((MenuFragment.CardEntry) -> Unit)? = null
        private var wallpaperSelectCallback: ((MenuFragment.AppEntry) -> Unit)? = null
        /*endregion*/

        /*region helpers */
        fun isColorEnabled(): Boolean {
            return colorEnabled
        }
        fun isBlurEnabled(): Boolean {
            return blurEnabled
        }
        fun getWallpaperSelectCallback(): ((MenuFragment.AppEntry) -> Unit)? {
            return wallpaperSelectCallback
        }
        fun getCategorySelectCallback(): ((MenuFragment.CardEntry) -> Unit)? {
            return categorySelectCallback
        }
        fun getBackHandler(): (() -> Unit)? {
            return backHandler
        }
        fun setBackHandler(handler: (() -> Unit)?) {
            backHandler = handler
        }
        /*endregion*/

        private fun updateButtons(fragment: wallpapers, selected: Ref.ObjectRef<MenuFragment.AppEntry>) {
            val activity = (fragment.getActivity() as MainActivity)

            val unlocked = (activity.getFloatValue("wp" + selected.element.getTitle())!=-1.0f)
            if (!unlocked && !MainActivity.deck.isPremium()) {
                fragment.getBinding().wallpaperText.text = fragment.getString(R.string.equip_wallpaper)
                fragment.getBinding().wallpaperIcon.setImageResource(R.drawable.go_premium)
                fragment.getBinding().wallpaperButton.setBackgroundResource(R.drawable.premium)
            } else {
                fragment.getBinding().wallpaperIcon.setImageResource(R.drawable.waillpaper_active)
                fragment.getBinding().wallpaperText.text = fragment.getString(R.string.wallpaper_enabled)
                fragment.getBinding().wallpaperButton.setBackgroundResource(R.drawable.boton)
            }
        }

        /**
         * Flips the flag and then restyles from its previous value: turning it on gives the accent
         * tint and the bt_dream background, while turning it off removes the background and greys
         * the icon.
         */
        private fun toggleBlur(fragment: wallpapers, view: View) {
            val wasEnabled = blurEnabled
            blurEnabled = !wasEnabled
            if (!wasEnabled) {
                ImageViewCompat.setImageTintList(fragment.getBinding().blurIcon, ColorStateList.valueOf(Color.parseColor("#BE3FF4")))
                fragment.getBinding().blurButton.setBackgroundResource(R.drawable.bt_dream)
                return
            }
            fragment.getBinding().blurButton.setBackgroundDrawable(null)
            ImageViewCompat.setImageTintList(fragment.getBinding().blurIcon, ColorStateList.valueOf(Color.parseColor("#D3BFBFBF")))
        }

        /**
         * Same pattern as toggleBlur, applied to the colour flag and the colour button.
         */
        private fun toggleColor(fragment: wallpapers, view: View) {
            val wasEnabled = colorEnabled
            colorEnabled = !wasEnabled
            if (!wasEnabled) {
                ImageViewCompat.setImageTintList(fragment.getBinding().colorIcon, ColorStateList.valueOf(Color.parseColor("#BE3FF4")))
                fragment.getBinding().colorButton.setBackgroundResource(R.drawable.bt_dream)
                return
            }
            fragment.getBinding().colorButton.setBackgroundDrawable(null)
            ImageViewCompat.setImageTintList(fragment.getBinding().colorIcon, ColorStateList.valueOf(Color.parseColor("#D3BFBFBF")))
        }

        /**
         * Unlocked or premium: hides the panel, logs the view once, resets both filters, and opens
         * the blurred detail panel. Otherwise it runs the rewarded-ad flow, which polls until an
         * ad is ready or ten seconds have passed.
         */
        private fun onWallpaperButtonClick(fragment: wallpapers, selected: Ref.ObjectRef<MenuFragment.AppEntry>, view: View) {
         val activity = (fragment.getActivity() as MainActivity)
            val unlocked = activity.getFloatValue("wp" + selected.element.getTitle())!=-1.0f
            if (unlocked || MainActivity.deck.isPremium()) {
                /*region view for detail*/
                fragment.getBinding().wallpaperpan.visibility = View.INVISIBLE
                /*endregion*/

                /*region log wallpapers*/
                if ((fragment.getActivity() as MainActivity).getFloatValue("logwallpaper" + selected.element.getTitle()) == -1.0f) {
                    try {
                        // The request runs on its own thread because Android rejects network calls
                        // on the main thread.
                        Thread {
                            val keys = arrayOf("id")
                            val values = arrayOf(selected.element.getTitle())

                            val post = PostRequest("https://wallpapers.example/wicca/wallpaperLog.php",
                            "POST", keys, values)

                            if (post.execute()) {
                                if (post.isSuccessful()) {
                                    // The activity taken at the click: the fragment may have left it by now.
                                    activity.runOnUiThread {
                                        // The flag is written back on the UI thread through the
                                        // activity captured at the click.
                                        activity.saveFloatValue(1.0f,"logwallpaper" + selected.element.getTitle())
                                    }
                                }
                            }
                        }.start()
                    }catch (e:Exception){}
                }
                /*endregion*/

                /*region blur and color*/
                    colorEnabled = true
                    blurEnabled = true
                    var parsedColor = Color.parseColor("#BE3FF4")
                    var colorStateList = ColorStateList.valueOf(parsedColor)
                    ImageViewCompat.setImageTintList(fragment.getBinding().colorIcon, colorStateList)
                    fragment.getBinding().colorButton.setBackgroundResource(R.drawable.bt_dream)

                    ImageViewCompat.setImageTintList(fragment.getBinding().blurIcon, colorStateList)
                    fragment.getBinding().blurButton.setBackgroundResource(R.drawable.bt_dream)
                    /*endregion*/

                /*region listeners*/
                    fragment.getBinding().blurButton.setOnClickListener { v -> toggleBlur(fragment,v) }
                    fragment.getBinding().colorButton.setOnClickListener { v -> toggleColor(fragment,v) }
                /*endregion*/

                /*BACKGROUND*/
                Thread {
                    setupBlurBackground(fragment,selected)
                }.start()

            } else {
                (fragment.getActivity() as MainActivity).showLoading(true)

                fragment.getBinding().loadingOverlay.visibility = View.VISIBLE
                fragment.getBinding().wallpaperButton.alpha = 0.5f
                fragment.getBinding().wallpaperButton.setEnabled(false)

                (fragment.getActivity() as MainActivity).setRewardListener(object: MainActivity.RewardListener{
                    // A reward stores 1.0f under "wp" plus the title, so updateButtons and later
                    // clicks treat the wallpaper as unlocked.
                    override fun onRewarded() {
                        (fragment.getActivity() as MainActivity).saveFloatValue(
                            1.0f,"wp" + selected.element.getTitle()
                        )

                        fragment.getBinding().wallpaperIcon.setImageResource(R.drawable.waillpaper_active)
                        fragment.getBinding().wallpaperText.text = fragment.getString(R.string.wallpaper_enabled)
                        fragment.getBinding().wallpaperButton.setBackgroundResource(R.drawable.boton)

                        fragment.carouselAdapter!!.notifyDataSetChanged()
                    }
                })

                // An ad load is requested only when none is ready and the deck is not premium.
                if (!(fragment.getActivity() as MainActivity).isAdReady() &&
                    !MainActivity.deck.isPremium()){
                    (fragment.getActivity() as MainActivity).loadAd()
                }

                // Counts failed polls. The first check runs at once and each later one a second
                // apart, so a check at about ten seconds finds sumSeconds at 10 and gives up:
                // eleven checks in all.
                var sumSeconds = 0

                val handler = Handler(Looper.getMainLooper())
                handler.post(object : Runnable {
                    override fun run() {
                        // The poll ends with the fragment's view.
                        if (fragment.binding == null) return
                        // Ready: the ad is shown, the loading UI is undone, and removeCallbacks
                        // drops any repeat still queued.
                        if((fragment.getActivity() as MainActivity).isAdReady()){
                            (fragment.getActivity() as MainActivity).showAd()
                            (fragment.getActivity() as MainActivity).showLoading(false)
                            fragment.getBinding().loadingOverlay.visibility = View.GONE
                            fragment.getBinding().wallpaperButton.alpha = 1.0f
                            fragment.getBinding().wallpaperButton.setEnabled(true)
                            handler.removeCallbacks(this)
                        }else{
                            // Timeout: a fresh ad load is requested, the button is re-enabled, and
                            // the admbonusfail message is shown.
                            if(sumSeconds >= 10){
                                (fragment.getActivity() as MainActivity).loadAd()

                                fragment.getBinding().wallpaperButton.alpha = 1.0f
                                fragment.getBinding().wallpaperButton.setEnabled(true)

                                (fragment.getActivity() as MainActivity).showLoading(false)
                                fragment.getBinding().loadingOverlay.visibility = View.GONE

                                (fragment.getActivity() as MainActivity)
                                .showMessage(fragment.getString(R.string.admbonusfail))

                                handler.removeCallbacks(this)
                            }else{
                                sumSeconds += 1
                                handler.postDelayed(this, 1000)
                            }
                        }

                    }
                })
            }
        }

        /**
         * Blurs the panel with the deck's radius and downsample. The post then queues the detail
         * setup on the panel's UI thread, so it runs after this call returns, whatever thread
         * called it.
         */
        private fun setupBlurBackground(fragment: wallpapers, selected: Ref.ObjectRef<MenuFragment.AppEntry>) {
            fragment.getBinding().wallpaperpan.blur(
                fragment.requireActivity(),
                fragment.getBinding().wallpaperpan,
                MainActivity.deck.getBlurRadius(), MainActivity.deck.getBlurDownsample()
            )

            fragment.getBinding().wallpaperpan.post {
                showWallpaperDetails(fragment,selected)
            }
        }

        /**
         * Shows and animates the panel and loads the preview and its background from getImageUrl.
         * Download and apply use getLink instead, so the preview and the saved image can come from
         * different addresses.
         */
        private fun showWallpaperDetails(fragment: wallpapers, selected: Ref.ObjectRef<MenuFragment.AppEntry>) {
            fragment.getBinding().wallpaperpan.visibility = View.VISIBLE

            fragment.getBinding().wallpaperpan.startAnimation(
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.desEntrance)
            )
            fragment.getBinding().detailPanel.startAnimation(
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.from_right)
            )

            Glide.with(fragment.requireActivity())
                .load(selected.element.getImageUrl()!!)
                .centerCrop()
                .thumbnail(0.5f)
                .into(fragment.getBinding().previewImage)

            Glide.with(fragment.requireActivity())
                .load(selected.element.getImageUrl()!!)
                .centerCrop()
                .thumbnail(0.5f)
                .into(fragment.getBinding().previewBackground)

            (fragment.getActivity() as MainActivity).addAnimToBtnShare(fragment.getBinding().downloadButton)
            (fragment.getActivity() as MainActivity).addAnimToBtnShare(fragment.getBinding().closeButton)
            (fragment.getActivity() as MainActivity).addAnimToBtnShare(fragment.getBinding().applyButton)

            // Loads the full image from getLink as a Bitmap. The loading indicator stays up until
            // it is ready or fails, and each save gets a random UUID name such as
            // "wallpaper<uuid>.jpg", so downloads never overwrite one another.
            fragment.getBinding().downloadButton.setOnClickListener { v ->
                (fragment.getActivity() as MainActivity).showLoading(true)
            Glide.with(fragment.requireActivity())
                .asBitmap()
                .load(selected.element.getLink()!!)
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        (fragment.getActivity() as MainActivity).showLoading(false)

                        fragment.saveWallpaper(
                            fragment.requireContext(),
                            resource,
                            "wallpaper" + UUID.randomUUID() + ".jpg"
                        )
                    }

                    // Nothing to release, because the bitmap goes straight to saveWallpaper and no
                    // view holds it.
                    override fun onLoadCleared(
                        placeholder: Drawable?
                    ) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        (fragment.getActivity() as MainActivity).showLoading(false)
                        (fragment.getActivity() as MainActivity)
                            .showMessage(fragment.getString(R.string.error_saving))
                    }

                })
            }

            // Hides only the panel; the carousel beneath stays as it was.
            fragment.getBinding().closeButton.setOnClickListener { v ->
                fragment.getBinding().wallpaperpan.visibility = View.GONE
            }

            // Applies the getLink image only when at least one filter is on; with both off it
            // shows select_some_filter instead.
            fragment.getBinding().applyButton.setOnClickListener { v ->

                if (isColorEnabled() || isBlurEnabled()) {
                    (fragment.getActivity() as MainActivity).setWallpaper(selected.element.getLink()!!)
                }else{
                    (fragment.getActivity() as MainActivity).showMessage(fragment.getString(R.string.select_some_filter))
                }

            }
        }

        /**
         * Installs the back handler and sets the action bar title from the category's
         * getImagePath. It then replaces the shared list with the matching wallpapers and shows
         * them in the grid.
         */
        private fun filterWallpapers(
            fragment: wallpapers,
            apps: Ref.ObjectRef<ArrayList<MenuFragment.AppEntry>>,
            category: MenuFragment.CardEntry
        ) {
            fragment.installBackHandler()

            if (fragment.getActivity() is AppCompatActivity) {
                (fragment.getActivity() as AppCompatActivity).supportActionBar?.setTitle(category.getImagePath())
            }

            val filtered = MainActivity.deck.wallpaperList().filter { item ->

                if(category.getPosition()!="all"){
                    if(category.getPosition()=="sabbats") {
                        item.getAppId()!!.contains("samhain") ||
                        item.getAppId()!!.contains("yule") ||
                            item.getAppId()!!.contains("imbolc") ||
                            item.getAppId()!!.contains("ostara") ||
                            item.getAppId()!!.contains("beltane") ||
                            item.getAppId()!!.contains("litha") ||
                            item.getAppId()!!.contains("lammas") ||
                            item.getAppId()!!.contains("mabon") ||
                            item.getAppId()!!.contains("sabbats")
                    }else{
                        item.getAppId()!!.contains(category.getPosition()!!)
                    }
                }else true
            }

            // The holder is replaced, not the list inside it, so the wallpaper callback and
            // carousel listener read the new list through the same Ref.
            apps.element = ArrayList(filtered)

            fragment.getBinding().gridContainer.visibility = View.VISIBLE

            fragment.getBinding().wallpapersGrid.setHasFixedSize(true)
            // Three columns.
            fragment.getBinding().wallpapersGrid.layoutManager = GridLayoutManager(
                fragment.getContext(), 3
            )

            // With no context, no adapter is built and the grid stays empty.
            val adaptador = fragment.getContext()?.let {
                WallpaperGridAdapter(
                        it, fragment.getActivity() as MainActivity,
                        apps.element
                    )
            }

            fragment.getBinding().wallpapersGrid.adapter = adaptador
            adaptador?.notifyDataSetChanged()

        }

        /**
         * Records the chosen wallpaper, restyles the button, and swaps the grid for a carousel.
         * The carousel gets a new adapter over the same filtered list, so its positions line up
         * with apps.element.
         */
        private fun onWallpaperSelected(
            selected: Ref.ObjectRef<MenuFragment.AppEntry>,
            fragment: wallpapers,
            apps: Ref.ObjectRef<ArrayList<MenuFragment.AppEntry>>,
            wallpaper: MenuFragment.AppEntry
        ) {
            selected.element = wallpaper
            updateButtons(fragment,selected)

            fragment.getBinding().gridContainer.visibility = View.GONE
            fragment.getBinding().carouselContainer.visibility = View.VISIBLE

            fragment.carouselAdapter = fragment.getContext()?.let {
                WallpaperCarouselAdapter(
                    it,
                    fragment.getActivity() as MainActivity,apps.element,
                    fragment.getBinding().carouselRecyclerview,
                )
            }

            // Throws when getContext returned null above.
            fragment.carouselAdapter!!.notifyDataSetChanged()

            fragment.getBinding().carouselRecyclerview.setAdapter(fragment.carouselAdapter)
            fragment.getBinding().carouselRecyclerview.set3DItem(false)
            fragment.getBinding().carouselRecyclerview.setInfinite(false)
            fragment.getBinding().carouselRecyclerview.setAlpha(true)
            fragment.getBinding().carouselRecyclerview.setFlat(false)
            fragment.getBinding().carouselRecyclerview.setIntervalRatio(0.7f)
            fragment.getBinding().carouselRecyclerview.setIsScrollingEnabled(true)

            // As the carousel settles, the selection follows the centred item; an index outside
            // the list leaves the selection unchanged.
            fragment.getBinding().carouselRecyclerview.setItemSelectListener(object : CarouselLayoutManager.OnSelected {
                override fun onItemSelected(position: Int) {
                    try {
                        selected.element = apps.element.get(position)
                        updateButtons(fragment, selected)
                    } catch (e: Exception) {
                    }
                }

            })

            // Posted so the scroll runs after the RecyclerView has taken its new adapter.
            fragment.getBinding().carouselRecyclerview.post {
                scrollToWallpaper(fragment,apps,selected)
            }
        }

        /**
         * Looks up the selection with indexOf, which uses AppEntry equality, and returns -1 when
         * the entry is not in the list.
         */
        private fun scrollToWallpaper(
            fragment: wallpapers,
            apps: Ref.ObjectRef<ArrayList<MenuFragment.AppEntry>>,
            selected: Ref.ObjectRef<MenuFragment.AppEntry>,
        ) {
            fragment.getBinding().carouselRecyclerview.scrollToPosition(
                apps.element.indexOf(
                    selected.element))
        }

        /**
         * Steps back one layer per press: nothing while the loading overlay shows, then panel,
         * then carousel to grid, then grid closed. Closing the grid restores the title and clears
         * backHandler, so this fragment stops taking back presses. Any exception, such as a
         * destroyed binding, clears the handler and navigates home.
         */
        private fun handleBackPressed(
            fragment: wallpapers
        ) {
            try {
                if (fragment.getBinding().loadingOverlay.visibility != View.VISIBLE) {
                    if (fragment.getBinding().wallpaperpan.visibility == View.VISIBLE) {
                        fragment.getBinding().wallpaperpan.visibility = View.GONE
                    } else if (fragment.getBinding().carouselContainer.visibility == View.VISIBLE) {
                        fragment.getBinding().carouselContainer.visibility = View.GONE
                        fragment.getBinding().gridContainer.visibility = View.VISIBLE
                    } else if (fragment.getBinding().gridContainer.visibility == View.VISIBLE) {

                        if (fragment.getActivity() is AppCompatActivity) {
                            (fragment.getActivity() as AppCompatActivity).supportActionBar?.setTitle(fragment.getString(R.string.wallpapers))
                        }

                        fragment.getBinding().gridContainer.visibility = View.GONE

                        backHandler = null
                    }
                }
            } catch (e: java.lang.Exception) {
                backHandler = null
                Navigation
                    .findNavController(fragment.requireView())
                    .navigate(R.id.action_wallpapers_to_nav_home)
            }
        }
    }

    /**
     * Throws while no view exists; callers must run only between onCreateView and onDestroyView.
     */
    private fun getBinding(): WallpapersBinding {
        return binding!!
    }


    /**
     * Legacy save path: writes a quality-100 JPEG into the public Pictures directory, then sends a
     * media-scan broadcast so galleries pick it up. Only IOException is caught.
     */
    private fun saveBitmapToPictures(context: Context, bitmap: Bitmap, fileName: String) {
        try {
            // Obtén el directorio de imágenes públicas en el almacenamiento externo
            val picturesDir =
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)

            // Crea el archivo donde se guardará el bitmap
            val imageFile = File(picturesDir, fileName)

            // Guarda el bitmap en un archivo
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            // Asociar el archivo guardado con MediaStore para que aparezca en la galería
            val uri = android.net.Uri.fromFile(imageFile)
            val scanIntent = android.content.Intent(
                android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri
            )
            context.sendBroadcast(scanIntent)

            (getActivity() as MainActivity).showMessage(
                getString(R.string.saved)
            )
        } catch (e: java.io.IOException) {
            (getActivity() as MainActivity).showMessage(
                getString(R.string.error_saving)
            )
        }
    }


    /**
     * On Android 10 and later it inserts a MediaStore row under Pictures and needs no storage
     * permission. Below that it saves directly when WRITE_EXTERNAL_STORAGE is granted, or else
     * parks the bitmap and asks for the permission.
     */
    fun saveWallpaper(context: Context, bitmap: Bitmap, fileName: String) {
        // Para Android 10 (API 29) y superior
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Definir los parámetros de la imagen (nombre y tipo MIME)
            val contentValues = android.content.ContentValues().apply {
                put(
                    android.provider.MediaStore.Images.Media.DISPLAY_NAME,
                    fileName
                ) // Nombre del archivo
                put(
                    android.provider.MediaStore.Images.Media.MIME_TYPE,
                    "image/jpeg"
                ) // Tipo MIME para guardar como JPEG
                put(
                    android.provider.MediaStore.Images.Media.RELATIVE_PATH,
                    android.os.Environment.DIRECTORY_PICTURES
                ) // Directorio donde se guarda
            }

            // Insertar la imagen en el almacenamiento público de MediaStore
            val uri = context.contentResolver.insert(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            try {
                // insert can return null, and so can openOutputStream; either way the else branch
                // below reports the error.
                val outputStream = uri?.let { context.contentResolver.openOutputStream(it) }
                if (outputStream != null) {
                    outputStream.use {
                        // Comprimir el bitmap y escribir en el OutputStream
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
                            // Error si no se pudo guardar
                            (getActivity() as MainActivity).showMessage(
                                getString(R.string.error_saving)
                            )
                            // use is inline, so this return leaves saveWallpaper itself, and the
                            // stream is still closed on the way out.
                            return
                        }
                    }
                } else {
                    // Error si no se pudo abrir el OutputStream
                    (getActivity() as MainActivity).showMessage(
                        getString(R.string.error_saving)
                    )
                    return
                }

                val scanIntent = android.content.Intent(
                    android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri
                )
                context.sendBroadcast(scanIntent)

                (getActivity() as MainActivity).showMessage(
                    getString(R.string.saved)
                )
            } catch (e: java.io.IOException) {
                // Manejo de excepción si algo falla al guardar la imagen
                (getActivity() as MainActivity).showMessage(
                    getString(R.string.error_saving)
                )
            }
        } else {
            if (androidx.core.content.ContextCompat
                    .checkSelfPermission(
                        context,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                == android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                // Si ya tenemos permisos, guardar la imagen
                saveBitmapToPictures(context, bitmap, fileName)
            } else {
                // Si no tenemos permisos, guardar el bitmap y solicitar permisos
                this.pendingBitmap = bitmap
                this.pendingFileName = fileName
                requestPermissions(
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        }
    }

    /**
     * The lambda captures this instance; onDestroyView clears it so no back press reaches a
     * destroyed view.
     */
    fun installBackHandler() {
        backHandler = {
            handleBackPressed(this)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {
        binding = WallpapersBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the FLAG_SECURE that onViewCreated set, so later screens can be captured again.
        getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        binding = null
        // A pending category applies only to the next view creation, and back presses no longer
        // reach this view.
        pendingCategory = ""
        backHandler = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on this fragment's request code. A grant saves only if both pending values are
        // present, and a denial shows a message picked by device language, falling back to
        // Spanish.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                pendingBitmap?.let { bitmap ->
                    pendingFileName?.let { fileName ->
                        saveBitmapToPictures(requireContext(), bitmap, fileName)
                    }
                }
            } else {
                // Permiso denegado, manejar el caso
                (getActivity() as MainActivity).showMessage(
                    when (java.util.Locale.getDefault().language) {
                        "en" -> "Permissions to save the image not granted"
                        "de" -> "Berechtigungen zum Speichern des Bildes nicht erteilt"
                        "fr" -> "Permissions pour enregistrer l'image non accordées"
                        "it" -> "Permessi per salvare l'immagine non concessi"
                        "pt" -> "Permissões para salvar a imagem não concedidas"
                        else -> "Permisos para guardar la imagen no otorgados"
                    }
                )
            }
        }
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The header uses the first wallpaper whose id contains the deck filter, or else the first
        // wallpaper of all, so wallpaperList must not be empty here.
        val tagged = MainActivity.deck.wallpaperList().filter { item ->
            item.getAppId()!!.contains(MainActivity.deck.getFilter())
        }

        val imgTop = if(tagged.isNotEmpty()) tagged[0].getImageUrl()!!
        else MainActivity.deck.wallpaperList()[0].getImageUrl()!!

        // Decodes at a small 150 by 300 size because the image is only shown blurred. submit()
        // hands the result to the listener instead of a view, and returning false keeps Glide's
        // normal handling.
        Glide.with(requireView())
            .load(imgTop)
            .apply(RequestOptions()
                .override(150,300))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        val bitmap = BitmapBlur
                            .blur(
                                getActivity(), resource.toBitmap(), 1.0f
                            )

                        // submit() calls this listener on Glide's thread: the view is set on
                        // the UI thread.
                        val header = getBinding().headerImage
                        header.post {
                            header.setImageDrawable(
                                BitmapDrawable(
                                    header.resources,
                                    bitmap
                                )
                            )

                            header.startAnimation(
                                AnimationUtils.loadAnimation(header.context, R.anim.desEntrance)
                            )
                        }

                    } catch (e: java.lang.Exception) {
                        return false
                    }
                    return false
                }
            })
            .submit()

        if(getActivity() is AppCompatActivity){
            (getActivity() as AppCompatActivity).supportActionBar
                ?.setTitle(getString(R.string.wallpapers))
        }

        // FLAG_SECURE blocks screenshots and non-secure displays while this view exists.
        getActivity()?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)

        getBinding().loadingOverlay.visibility = View.GONE
        if (!initialized) {
            initialized = true
            (getActivity() as MainActivity).loadAd()
        }

        // A new view starts with only the category list showing.
        getBinding().gridContainer.visibility = View.GONE
        getBinding().carouselContainer.visibility = View.GONE
        getBinding().wallpaperpan.visibility = View.GONE

        // Ref holders let the companion helpers swap the list and the selection while every
        // closure below sees the current value.
        var apps = Ref.ObjectRef<ArrayList<MenuFragment.AppEntry>>()
        apps.element = ArrayList<MenuFragment.AppEntry>()

        categorySelectCallback =  { category ->
            filterWallpapers(this, apps,category)
        }

        // Opens the stored category at once, through the same callback the category list uses.
        if(pendingCategory!=""){
            categorySelectCallback?.let { action ->
                action(
                    MainActivity.deck.categoryList()
                    .firstOrNull {
                        it.getPosition() == pendingCategory
                    }!!
                )
            }
        }

        // A blank entry stands until a wallpaper is chosen, so the wallpaper button before any
        // selection works on it.
        var selected = Ref.ObjectRef<MenuFragment.AppEntry>()
        selected.element = MenuFragment.AppEntry()

        wallpaperSelectCallback = {
            onWallpaperSelected(selected,this, apps,it)
        }

        getBinding().wallpaperButton.setOnClickListener { v ->
            onWallpaperButtonClick(this,selected,v)
        }

        getBinding().categoriesList.setHasFixedSize(true)
        // One column of categories.
        getBinding().categoriesList.layoutManager = GridLayoutManager(getContext(), 1)

        val adaptador = getContext()?.let {
            CategoryAdapter(
                it,
                getActivity() as MainActivity,
                MainActivity.deck.categoryList()
            )
        }

        getBinding().categoriesList.adapter = adaptador
        adaptador?.notifyDataSetChanged()
    }
}
