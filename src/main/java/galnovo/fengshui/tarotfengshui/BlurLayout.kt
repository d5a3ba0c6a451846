package galnovo.fengshui.tarotfengshui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import imaging.BitmapBlur
import java.util.concurrent.CountDownLatch

/** A panel whose background is a blurred copy of what the activity shows behind it. */
class BlurLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Draws the activity's window scaled down by [downsample], blurs it by [radius] pixels of
     * the full size and sets the result as [view]'s background on the UI thread.
     */
    fun blur(activity: Activity, view: View, radius: Float, downsample: Float) {
        val root = activity.window.decorView
        val width = Math.max(1, (root.width / downsample).toInt())
        val height = Math.max(1, (root.height / downsample).toInt())
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Views are drawn on the UI thread only; the blur itself may run on the caller's thread.
        val drawn = CountDownLatch(1)
        activity.runOnUiThread {
            val canvas = Canvas(bitmap)
            canvas.scale(1f / downsample, 1f / downsample)
            root.draw(canvas)
            drawn.countDown()
        }
        drawn.await()
        val blurred = BitmapBlur.blur(activity, bitmap, radius / downsample)
        view.post { view.background = BitmapDrawable(view.resources, blurred) }
    }
}
