/*
 * Sets up default emission settings for one KonfettiView. The angle and speed generators share a
 * single Random. Particles are red, with one size and the default shape, and have a timeToLive of
 * 2000 without fading. They get a small vertical acceleration, and emitter starts as null.
 */
package obfuscated

import android.graphics.Color
import java.util.Random
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.emitters.RenderSystem
import nl.dionsegijn.konfetti.models.ConfettiConfig as ConfettiSettings
import nl.dionsegijn.konfetti.models.Shape as ConfettiShape
import nl.dionsegijn.konfetti.models.Size as ConfettiSize
import nl.dionsegijn.konfetti.models.Vector as ConfettiVector
import nl.dionsegijn.konfetti.modules.LocationModule as AngleGenerator
import nl.dionsegijn.konfetti.modules.VelocityModule as SpeedGenerator

class ConfettiController(konfettiView: KonfettiView) {
    val angleGenerator: AngleGenerator
    val speedGenerator: SpeedGenerator
    var colors: IntArray
    var sizes: Array<ConfettiSize>
    var shapes: Array<ConfettiShape>
    val emitterConfig: ConfettiSettings
    val acceleration: ConfettiVector
    val konfettiView: KonfettiView
    var emitter: RenderSystem? = null

    init {
        // Sharing one Random means angle and speed values are drawn from the same sequence.
        val rand = Random()
        angleGenerator = AngleGenerator(rand)
        speedGenerator = SpeedGenerator(rand)
        colors = intArrayOf(Color.RED)
        sizes = arrayOf(ConfettiSize(16, 5f))
        shapes = arrayOf<ConfettiShape>(ConfettiShape.Square)
        emitterConfig = ConfettiSettings().apply {
            fadeOut = false
            timeToLive = 2000L
        }
        acceleration = ConfettiVector(0f, 0.01f)
        this.konfettiView = konfettiView
    }
}
