/*
 * Checks that BitmapBlur.blur with radius 1 replaces each pixel by the mean of its 3x3 square,
 * clipped at the image edges.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapBlurTest {

    @Test
    fun eachPixelBecomesTheMeanOfItsSquareClippedAtTheEdges() {
        val bitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLACK)
        bitmap.setPixel(2, 2, Color.WHITE)
        bitmap.setPixel(0, 4, Color.WHITE)
        val blurred = BitmapBlur.blur(null, bitmap, 1f)
        assertEquals(5, blurred.width)
        // (2,2) and (3,1) each have one white pixel among nine: 255/9 is 28.3, truncated to 28.
        assertEquals(Color.rgb(28, 28, 28), blurred.getPixel(2, 2))
        assertEquals(Color.rgb(28, 28, 28), blurred.getPixel(3, 1))
        assertEquals(Color.BLACK, blurred.getPixel(4, 0))
        // at the corner the square holds four pixels
        assertEquals(Color.rgb(63, 63, 63), blurred.getPixel(0, 4))
        // blur returns a new bitmap and leaves its input unchanged.
        assertEquals(Color.WHITE, bitmap.getPixel(2, 2))
    }
}
