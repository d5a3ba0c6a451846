/*
 * Binds the wallpapers layout. It holds a header image, a category list, and a grid and a carousel
 * each in its own container. A preview area has blur and color toggles, and there are download,
 * apply and close buttons and a loading overlay. The carousel is typed as CarouselRecyclerview and
 * wallpaperpan as BlurLayout, so the layout must declare those exact classes. Everything is found
 * once at construction.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import galnovo.fengshui.tarotfengshui.BlurLayout
import galnovo.fengshui.tarotfengshui.R

/** The views of R.layout.wallpapers, found by id. */
class WallpapersBinding private constructor(val root: FrameLayout) {
    val headerImage: ImageView = root.findViewById(R.id.headerImage)
    val categoriesList: RecyclerView = root.findViewById(R.id.categoriesList)
    val gridContainer: View = root.findViewById(R.id.gridContainer)
    val wallpapersGrid: RecyclerView = root.findViewById(R.id.wallpapersGrid)
    val carouselContainer: View = root.findViewById(R.id.carouselContainer)
    /**
     * A plain RecyclerView under this id would fail the cast to CarouselRecyclerview.
     */
    val carouselRecyclerview: CarouselRecyclerview = root.findViewById(R.id.carouselRecyclerview)
    val wallpaperButton: View = root.findViewById(R.id.wallpaperButton)
    val wallpaperIcon: ImageView = root.findViewById(R.id.wallpaperIcon)
    val wallpaperText: TextView = root.findViewById(R.id.wallpaperText)
    val wallpaperpan: BlurLayout = root.findViewById(R.id.wallpaperpan)
    val previewBackground: ImageView = root.findViewById(R.id.previewBackground)
    val detailPanel: View = root.findViewById(R.id.detailPanel)
    val previewImage: ImageView = root.findViewById(R.id.previewImage)
    /**
     * blurButton and colorButton are plain Views, each paired with its own icon view.
     */
    val blurButton: View = root.findViewById(R.id.blurButton)
    val blurIcon: ImageView = root.findViewById(R.id.blurIcon)
    val colorButton: View = root.findViewById(R.id.colorButton)
    val colorIcon: ImageView = root.findViewById(R.id.colorIcon)
    val downloadButton: Button = root.findViewById(R.id.downloadButton)
    val applyButton: Button = root.findViewById(R.id.applyButton)
    val closeButton: Button = root.findViewById(R.id.closeButton)
    val loadingOverlay: View = root.findViewById(R.id.loadingOverlay)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            WallpapersBinding(inflateRoot(inflater, R.layout.wallpapers, container, attachToParent))
    }
}
