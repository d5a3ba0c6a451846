package imaging

import android.content.Context
import android.graphics.Bitmap

/** A box blur on a bitmap's pixels. */
object BitmapBlur {

    /**
     * Returns a blurred copy of [bitmap]; each pixel becomes the mean of the square around it,
     * [scale] pixels to each side (at least one).
     */
    @JvmStatic
    fun blur(context: Context?, bitmap: Bitmap, scale: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val radius = Math.max(1, Math.round(scale))
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val pass = IntArray(pixels.size)
        boxPass(pixels, pass, width, height, radius, 1, width)
        boxPass(pass, pixels, height, width, radius, width, 1)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    /** Averages each line of [length] pixels (step [step]); lines start [lineStep] apart. */
    private fun boxPass(src: IntArray, dst: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in Math.max(0, i - radius)..Math.min(length - 1, i + radius)) {
                    val p = src[base + k * step]
                    a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
                    n++
                }
                dst[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
